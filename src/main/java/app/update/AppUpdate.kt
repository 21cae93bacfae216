/*
 * Holds an update's type, texts, button labels and URLs, and picks which URL to open.
 */
package app.update

import android.content.Context
import com.jaldavex.sdk.extension.isGooglePlayServicesAvailable

data class AppUpdate(
    val updateType: UpdateType,
    val textEmergency: String,
    val textUpdate: String,
    val buttons: List<String>,
    val lastVersionUrlApi: String,
    val mobileSiteUrl: String?
) {

    fun getUpdateUrl(context: Context): String {
        return if (context.isGooglePlayServicesAvailable()) lastVersionUrlApi else "market://details?id=${context.packageName}"
    }
}
