/*
 * Sizing helpers for drawables. fitBounds scales a drawable's intrinsic aspect ratio to fit inside
 * a box, and toBitmap renders the drawable at its intrinsic size into a new ARGB bitmap.
 */
@file:JvmName("DrawableKt")

package com.jaldavex.sdk.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

fun Drawable?.getAspectRatio() = if (this != null) this.intrinsicWidth.toFloat() / this.intrinsicHeight else 0f

fun Drawable.fitBounds(maxWidth: Int, maxHeight: Int) {
    val aspectRatio = maxWidth.toFloat() / maxHeight

    if (getAspectRatio() == 0f)
        return

    var finalWidth = maxWidth
    var finalHeight = maxHeight


    // A relatively narrower drawable keeps the full height. For example, ratio 0.5 in a 200x100
    // box gives bounds of 50x100; otherwise the width is kept and the height is derived from it.
    if (getAspectRatio() < aspectRatio) {
        // Size Width
        finalWidth = (maxHeight * getAspectRatio()).toInt()
    } else {
        // Size Height
        finalHeight = (maxWidth / getAspectRatio()).toInt()
    }

    setBounds(0, 0, finalWidth, finalHeight)
}

fun Drawable.toBitmap(): Bitmap {
    val bitmap = Bitmap.createBitmap(this.intrinsicWidth, this.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    this.setBounds(0, 0, canvas.width, canvas.height)
    this.draw(canvas)
    return bitmap
}
