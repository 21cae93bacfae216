/*
 * Shows an AppMessageData with HTML content in a web view inside an animated dialog activity.
 * createIntent puts the data into the intent, and onCreate reads it back; without it the activity
 * finishes at once. Any configuration change it receives also ends it.
 */
package com.jaldavex.androidusermodule.android.message

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.resources3.R
import com.jaldavex.sdk.dialogs.AnimatedResizeDialogActivity
import com.jaldavex.sdk.extension.loadHtml
import com.jaldavex.sdk.extension.makeGone
import com.jaldavex.sdk.message.AppMessageData
import logging.DebugLog.info as logI
import logging.DebugLog.warn as logW

/**
 * Displays a dialog inside an activity that finishes itself on configuration change.
 */
class TransientWebviewDialogActivity : AnimatedResizeDialogActivity() {

    @get:LayoutRes
    override var contentLayoutRes = R.layout.dialog_webview_adaptative

    /**
     * Only invoked for changes the activity declares it handles; here it closes instead of laying
     * out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        logI("Detected a configuration changed: self-finishing")
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appMessage = intent.getParcelableExtra<AppMessageData?>(KEY_APP_MESSAGE)

        if (appMessage != null) {

            showAppMessage(appMessage)

            // The title is shown when present; otherwise its view is hidden.
            appMessage.title?.let {
                findViewById<TextView>(R.id.webview_animated_dialog_webview_title).text = it
            } ?: run {
                findViewById<TextView>(R.id.webview_animated_dialog_webview_title).makeGone()
            }

            // The body is loaded only when htmlContent is non-null.
            findViewById<WebView>(R.id.webview_animated_dialog_webview).isHorizontalScrollBarEnabled = false
            appMessage.htmlContent?.let {
                findViewById<WebView>(R.id.webview_animated_dialog_webview).loadHtml(
                    it
                )
            }
            // Long presses on the WebView are consumed here
            findViewById<WebView>(R.id.webview_animated_dialog_webview).setOnLongClickListener {
                true
            }
        } else {
            logW("Was waiting a AppMessageParcelable...")
            finish()
        }
    }

    override fun onDestroy() {
        // Releases the web view's resources before the base teardown runs.
        findViewById<WebView>(R.id.webview_animated_dialog_webview).destroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_APP_MESSAGE = "AppMessage"

        /**
         * The data travels as a parcelable extra under KEY_APP_MESSAGE, which onCreate reads back.
         */
        fun createIntent(
            activity: Activity,
            appMessageData: AppMessageData
        ) = Intent(activity, TransientWebviewDialogActivity::class.java).also {
            it.putExtra(KEY_APP_MESSAGE, appMessageData)

        }
    }
}
