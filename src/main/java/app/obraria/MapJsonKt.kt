/*
 * Serializes a string-keyed map to JSON text with org.json's JSONObject.
 */
package app.obraria

import org.json.JSONObject

fun Map<String, Any>.toJson(): String = mapToJsonString()


private fun Map<String, Any>.mapToJsonString(): String {
    return JSONObject(this as Map<*, *>).toString()
}
