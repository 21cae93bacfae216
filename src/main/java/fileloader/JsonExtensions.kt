/*
 * Null-tolerant JSON readers. The getters return null when the key is missing or holds
 * JSONObject.NULL, and stringOrNull also turns the literal text "null" into null.
 */
package fileloader

import org.json.JSONObject

fun JSONObject.getLongOrNull(key: String): Long? {
    return if (isNull(key)) {
        null
    } else {
        getLong(key)
    }
}

fun JSONObject.getStringOrNull(key: String): String? {
    return if (isNull(key)) {
        null
    } else {
        getString(key)
    }
}

fun String?.stringOrNull(): String? {
    return nullIfLiteralNull(this)
}

private fun nullIfLiteralNull(value: String?): String? {
    return when (value) {
        "null" -> null
        else -> value
    }
}
