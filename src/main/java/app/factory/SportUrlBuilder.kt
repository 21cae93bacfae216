/*
 * Builds sport URLs by plain concatenation of the base URL and a path, adding no separator.
 */
package app.factory

import app.urls.UrlSuffixProvider

class SportUrlBuilder(
    private val baseUrlSport: String,
) {
    fun buildUrl(path: String): String =
        "$baseUrlSport$path"

    fun buildWebViewUrl(webViewUrl: UrlSuffixProvider): String =
        buildUrl(webViewUrl.path)
}
