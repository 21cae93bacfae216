/*
 * Reads display fields and an optional deep link from a push notification's string data map; a
 * missing title, body or channel_id becomes an empty string.
 */
package app.factory

import org.json.JSONObject

internal object PushNotificationExtractor {

    fun getTitle(data: Map<String, String>): String = data["title"].orEmpty()

    fun getBody(data: Map<String, String>): String = data["body"].orEmpty()

    fun getChannelId(data: Map<String, String>): String = data["channel_id"].orEmpty()

    fun getDeepLink(data: Map<String, String>): String? {
        if (data.containsKey("u")) {
            val extraParamsString = data["u"]

            if (!extraParamsString.isNullOrEmpty()) {
                // Malformed JSON in "u" makes JSONObject throw JSONException, which is not caught
                // here; a missing or empty "u", or JSON without deep_link, returns null.
                val extraParams = JSONObject(extraParamsString)

                if (extraParams.has("deep_link")) {
                    return extraParams.getString("deep_link")
                }
            }
        }

        return null
    }
}
