/*
 * Exception whose message explains the intercepted external url case and ends with that url.
 */
package com.jaldavex.androidsportmodule.core.webview

class UnhandledExternalUrlException(url: String) : Exception(
    "Url with external host name which contains examplebrand keyword is intercepted." +
        " This case is not handled yet. If it happens you need to handle it." +
        " The url : $url"
)
