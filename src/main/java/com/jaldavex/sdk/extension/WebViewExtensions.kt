/*
 * Renders an HTML string in a WebView as UTF-8 with no base URL.
 */
package com.jaldavex.sdk.extension

import android.webkit.WebView

fun WebView.loadHtml(htmlText: String) {
    loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null)
}
