package app.di.factory

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import com.jaldavex.androidsportmodule.core.webview.DepositWebViewClient
import com.jaldavex.sdk.extension.openUrl

class MoreGamesWebViewClient(progressBar: ProgressBar): DepositWebViewClient(progressBar) {

    companion object {
        private const val HTTPS_PREFIX = "https://"
    }

    // Content and live header pages stay in the web view, other https links are opened outside
    private fun handleUrlLoading(url: String?, view: WebView?): Boolean {
        // Returning false hands the decision to the super implementation. Null arguments and
        // non-https URLs always go there.
        if (url == null || view == null) return false

        if (url.startsWith(HTTPS_PREFIX)) {
            // Only links on the current page's host qualify. The keyword is a plain substring test
            // anywhere in the URL, so a path or query containing "content" also stays in the web view.
            val host = Uri.parse(url).host
            if (host != null && host == view.url?.let { Uri.parse(it).host } &&
                (url.contains("content") || url.contains("liveheader"))) {
                view.loadUrl(url, getHeaders())
                return true
            } else {
                val context = view.context
                // The result of openUrl decides whether the load counts as handled here.
                return context.openUrl(url)
            }
        }

        return false
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null request or URL becomes the string "null". It fails the https check and falls
        // through to super.
        return handleUrlLoading(request?.url.toString(), view) || super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return handleUrlLoading(url, view) || super.shouldOverrideUrlLoading(view, url)
    }
}
