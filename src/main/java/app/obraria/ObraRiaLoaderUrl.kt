package app.obraria

class ObraRiaLoaderUrl(private val obraRiaBaseUrl: String) {

    /**
     * No separator is added, so the base URL must end with a slash.
     */
    fun buildLoaderUrl() = "${obraRiaBaseUrl}sportradarwidgetloader.html"


}
