package app.urls

/**
 * A page of the sport site, named by its suffix; [path] is what SportUrlBuilder appends to the base URL.
 */
interface UrlSuffixProvider {
    val suffixUrl: String

    val path: String
        get() = suffixUrl
}
