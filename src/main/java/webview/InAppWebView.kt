/*
 * Shows HTML in a new WebView built on the handler's thread, with the JavaScript bridge exposed as
 * "Android". A WebClient reports page events to the callback. The WebView is kept in a companion
 * field, so all instances share it, and each load replaces it. getWebView returns the newest one.
 * It returns null before the first posted load runs or after construction fails.
 */
package webview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.webkit.WebView
import app.event.LogCrash
import app.logging.AppLogger
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.zenvoto.mobileengage.iam.jsbridge.IamJsBridge

open class InAppWebView(private val context: Context, private val handler: Handler) {

    companion object {

        private var webView: WebView? = null

        @SuppressLint("SetJavaScriptEnabled")
        private fun loadHtmlOnUi(
            inAppWebView: InAppWebView,
            jsBridge: IamJsBridge,
            callback: WebViewCallback?,
            html: String
        ) {
            try {
                // If construction fails, the field is cleared to null.
                webView = WebView(inAppWebView.context)
            } catch (ex: Exception) {
                AppLogger.logger.log(LogCrash(ex))
                webView = null
            }
            // The bridge is always updated, even with null when construction failed. In that case
            // nothing is loaded.
            jsBridge.setWebView(webView)
            webView?.apply {
                settings.javaScriptEnabled = true
                addJavascriptInterface(jsBridge, "Android")
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = WebClient(callback, inAppWebView.handler)
                InstrumentationCallbacks.setUpWebView(this)
                // With a null base URL, the HTML is loaded directly as UTF-8 text/html.
                loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }

    open fun getWebView(): WebView? = webView

    open fun showHtml(
        html: String,
        jsBridge: IamJsBridge,
        callback: WebViewCallback?
    ) {
        // The work is deferred to the handler's thread, so calling getWebView right after showHtml
        // may still return the previous view.
        handler.post {
            loadHtmlOnUi(this, jsBridge, callback, html)
        }
    }

}
