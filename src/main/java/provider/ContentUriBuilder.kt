package provider

import android.net.Uri

/**
 * Turns one of the configured content URIs into the Uri a ContentResolver queries.
 */
object ContentUriBuilder {
    fun build(contentUri: String): Uri = Uri.parse(contentUri)
}
