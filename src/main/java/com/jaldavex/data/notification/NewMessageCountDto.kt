/*
 * Holds a nullable new-message count read from the "newMessagesCount" JSON field.
 */
package com.jaldavex.data.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewMessageCountDto(@param:Json(name = "newMessagesCount") val newMessagesCount: Int?) {
}
