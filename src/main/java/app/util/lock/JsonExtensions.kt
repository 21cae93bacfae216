/*
 * Converts arbitrary values into Gson JSON trees, recursing through iterables so nested lists
 * become nested arrays.
 */
package app.util.lock

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.Date

internal fun Iterable<Any?>.toJsonArray(): JsonElement {
    val jsonArray = JsonArray()
    forEach { jsonArray.add(it.toJsonElement()) }
    return jsonArray
}

internal fun Any?.toJsonElement(): JsonElement {
    return when {
        // The lock object and null both become JSON null.
        this == LockHolder.getLock() || this == null -> JsonNull.INSTANCE
        this is Boolean -> JsonPrimitive(this)
        this is Int -> JsonPrimitive(this)
        this is Long -> JsonPrimitive(this)
        this is Float -> JsonPrimitive(this)
        this is Double -> JsonPrimitive(this)
        this is String -> JsonPrimitive(this)
        // Dates become epoch milliseconds, so one second past the epoch is written as 1000.
        this is Date -> JsonPrimitive(this.time)
        // This check runs before the pass-through below, so a JsonArray is rebuilt element by
        // element.
        this is Iterable<*> -> this.toJsonArray()
        // Other Gson elements pass through unchanged; anything else, such as a Map or a Short,
        // becomes its toString() text.
        this is JsonObject || this is JsonArray || this is JsonPrimitive -> this as JsonElement
        else -> JsonPrimitive(this.toString())
    }
}
