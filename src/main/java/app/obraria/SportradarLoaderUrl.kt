/*
 * Appends the loader page's file name straight onto the base URL with no separator, so the base
 * has to end in a slash.
 */
package app.obraria

class SportradarLoaderUrl(private val sportradarBaseUrl: String) {

    fun buildLoaderUrl() = "${sportradarBaseUrl}sportradarwidgetloader.html"


}
