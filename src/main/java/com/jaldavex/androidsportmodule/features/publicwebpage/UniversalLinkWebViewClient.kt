package com.jaldavex.androidsportmodule.features.publicwebpage

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.ProgressBar
import com.jaldavex.androidsportmodule.core.webview.DepositWebViewClient

/**
 * A special [WebViewClient] which check if url need to be treated as a universal link
 * @param checkInterceptUniversalLinks a callback to indicate if a link should be managed as universal link
 */
class UniversalLinkWebViewClient(
    progressBar: ProgressBar,
    private val checkInterceptUniversalLinks: (String) -> Boolean,
) : DepositWebViewClient(progressBar) {

    /**
     * Used from API 24 on. A null request yields the string "null" for url.
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        // The callback runs first, and if it returns true the superclass is never consulted.
        return checkInterceptUniversalLinks(url) || super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Older overload: a null url reaches the callback as an empty string.
        return checkInterceptUniversalLinks(url.orEmpty()) || super.shouldOverrideUrlLoading(view, url)
    }
}
