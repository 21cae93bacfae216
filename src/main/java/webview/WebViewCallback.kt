package webview

/**
 * Told when the in-app message's page has finished loading.
 */
fun interface WebViewCallback {
    fun onMessageLoaded()
}
