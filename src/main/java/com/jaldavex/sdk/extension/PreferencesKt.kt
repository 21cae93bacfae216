/*
 * Small SharedPreferences helpers that write through apply(). They also store a map of String to
 * Int under one string key. saveMap writes the serialized form, readMap parses it back, and
 * addEntryToStoredMap and removeMapEntry do a read-modify-write through both. Reads and writes
 * must use the same separators, and keys or values containing a separator will not round-trip.
 */
@file:JvmName("PreferencesKt")

package com.jaldavex.sdk.extension

import android.content.SharedPreferences

fun SharedPreferences.saveString(key: String, value: String) {
    edit().putString(key, value).apply()
}

fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

/**
 * When the key is absent, counting starts from defaultValue or 0, so the first call stores 1 by
 * default.
 */
fun SharedPreferences.incrementInt(key: String, defaultValue: Int? = null) {
    edit().putInt(key, this.getInt(key, defaultValue ?: 0) + 1).apply()
}

fun SharedPreferences.saveStringSet(key: String, set: Set<String>) {
    edit().putStringSet(key, set).apply()
}

/**
 * Example: a to 1 and b to 2 with the default separators gives "a===1###b===2"; an empty map gives
 * "", which readMap reads back as empty.
 */
fun <T, U> Map<T, U>.serializeMap(listSeparator: String, itemSeparator: String): String {
    return entries.joinToString(separator = listSeparator) { "${it.key}$itemSeparator${it.value}" }
}

fun <T, U> SharedPreferences.saveMap(
    key: String,
    value: Map<T, U>,
    listSeparator: String = "###",
    itemSeparator: String = "==="
) {
    val serialized = value.serializeMap(listSeparator, itemSeparator)
    saveString(key, serialized)
}

fun SharedPreferences.addEntryToStoredMap(
    key: String,
    entryKey: String,
    entryValue: Int,
    listSeparator: String = "###",
    itemSeparator: String = "==="
) {
    val map = readMap(key, listSeparator, itemSeparator)
    // Adding a key that already exists replaces its value.
    saveMap(key, map + (entryKey to entryValue), listSeparator, itemSeparator)
}

fun SharedPreferences.removeMapEntry(
    key: String,
    entryKey: String,
    listSeparator: String = "###",
    itemSeparator: String = "==="
) {
    val currentMap = readMap(key, listSeparator, itemSeparator)
    // Removing a missing key saves the same map again.
    val newMap = currentMap - entryKey
    saveMap(key, newMap, listSeparator, itemSeparator)
}

// Entries are stored as "key<itemSeparator>value" joined by listSeparator
fun SharedPreferences.readMap(
    key: String,
    listSeparator: String = "###",
    itemSeparator: String = "==="
): Map<String, Int> {
    val serialized = getString(key, null)
    if (serialized.isNullOrEmpty()) return emptyMap()

    val result = HashMap<String, Int>()
    // The value is the last segment parsed with toInt, which throws for non-integer text; a
    // repeated key keeps the later value.
    serialized.split(listSeparator).forEach { entry ->
        val parts = entry.split(itemSeparator)
        val k = parts.firstOrNull() ?: return@forEach
        val v = parts.last().toInt()
        result[k] = v
    }
    return result
}
