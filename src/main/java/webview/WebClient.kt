package webview

import android.os.Handler
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Tells the callback, on the handler's thread, when the page has finished loading.
 */
class WebClient(
    private val callback: WebViewCallback?,
    private val handler: Handler
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        callback?.let { handler.post { it.onMessageLoaded() } }
        super.onPageFinished(view, url)
    }
}
