/*
 * Window helpers for an Activity: secure or fullscreen window flags, immersive and transparent
 * status bar layouts, screen size from the default display, and a plain-text share chooser. The
 * systemUiVisibility setters replace the whole flag set rather than adding to it, so the last one
 * called decides what is shown.
 */
@file:JvmName("ActivityKt")

package com.jaldavex.sdk.extension

import android.app.Activity
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
import android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN
import android.view.WindowManager.LayoutParams.FLAG_SECURE
import androidx.core.app.ShareCompat

/**
 * Passing the same flag as value and mask turns FLAG_SECURE on and leaves the other window flags
 * as they were.
 */
fun Activity.preventScreenshots(): Unit =
    window.setFlags(FLAG_SECURE, FLAG_SECURE)

fun Activity.shareText(text: String): Unit {
    ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setText(text)
        .startChooser()
}

/**
 * getSize fills the Point in place, and only its y is returned.
 */
fun Activity.getScreenHeight(): Int = Point().apply(window.windowManager.defaultDisplay::getSize).y

fun Activity.getScreenSize(): Point = Point().apply(window.windowManager.defaultDisplay::getSize)

fun Activity.enableFullscreen(): Unit =
    window.setFlags(FLAG_FULLSCREEN, FLAG_FULLSCREEN)

fun Activity.exitFullscreen(): Unit =
    window.clearFlags(FLAG_FULLSCREEN)

fun Activity.showSystemUi() { window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE }

fun Activity.enableImmersiveMode() {
    // The LAYOUT flags let content draw behind the bars, and IMMERSIVE_STICKY lets a swipe show
    // hidden bars briefly without clearing these flags.
    window.decorView.systemUiVisibility = (
        SYSTEM_UI_FLAG_LAYOUT_STABLE
            or SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or SYSTEM_UI_FLAG_FULLSCREEN
            or SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        )
}

fun Activity.makeStatusBarTransparent() {
    window.apply {
        // Translucent status is cleared and bar background drawing is enabled so that the
        // statusBarColor set below takes effect.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        statusBarColor = Color.TRANSPARENT
    }
}
