/*
 * Bundles an update's type, the URL to open and an optional message.
 */
package app.update

import com.jaldavex.sdk.message.AppMessageData

data class UpdateData(
    val updateType: UpdateType,
    val updateUrl: String,
    val messageData: AppMessageData? = null
)
