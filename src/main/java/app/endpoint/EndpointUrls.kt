/*
 * Builds addresses on one fixed config host; a null argument appears as "null" in the path.
 */
package app.endpoint

object EndpointUrls {
    fun signatureUrl(signature: String?): String {
        return "https://mobile-sdk-config.gservice.zenvoto.net/signature/$signature"
    }

    fun url(path: String?): String {
        return "https://mobile-sdk-config.gservice.zenvoto.net/$path"
    }
}
