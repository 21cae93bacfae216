/*
 * Base web view activity whose layout adds a footer to the web view and turns in-app navigation
 * off. Its state callback reveals the footer one second after a page finishes or fails, and sets
 * the web view to wrap its content height once the page has loaded.
 */
package com.jaldavex.androidsportmodule.core.webview

import android.view.View
import android.view.ViewGroup
import com.jaldavex.footer.ui.FooterView
import com.jaldavex.sdk.extension.makeVisible
import app.res.LayoutIds
import app.res.ViewIds

abstract class FooterWebViewActivity : WebViewActivity() {

    override val layoutResId = LayoutIds.activity_footer_web_view

    override val inAppNavigationEnabled
        get() = false

    /**
     * Looks up both views by id, so this must run after the content layout is set.
     */
    override fun setupWebClient() {
        webViewStateListener =
            FooterHidingState(
                inAppNavigationEnabled,
                findViewById<SportWebView>(ViewIds.sport_web_view),
                findViewById<FooterView>(ViewIds.sport_web_view_footer_view)
            )
    }

    private class FooterHidingState(
        inAppNavigationEnabled: Boolean,
        private val sportWebView: SportWebView,
        private val sportFooterView: View
    ) : WebViewStateCallback(inAppNavigationEnabled, sportWebView) {

        override fun onLoadError(url: String, errorCode: Int) {
            super.onLoadError(url, errorCode)
            scheduleFooterHide()
        }

        override fun onLoadFinished() {
            super.onLoadFinished()
            scheduleFooterHide()
            sportWebView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        private fun scheduleFooterHide() {
            // The runnable is posted to the footer's own queue, so it runs on the main thread
            // after 1000 ms.
            sportFooterView.postDelayed({ sportFooterView.makeVisible() }, 1000)
        }
    }
}
