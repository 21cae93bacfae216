/*
 * Helpers that build a string map while skipping null or empty values, and that turn any map into
 * a Bundle.
 */
package com.jaldavex.sdk.extension

import android.os.Bundle
import androidx.core.os.bundleOf

fun MutableMap<String, String>.putNonEmpty(key: String, value: String?): MutableMap<String, String> {
    return also { value?.takeIf { it.isNotEmpty() }?.let { put(key, value) } }
}

fun Map<String, Any?>.toBundle(): Bundle {
    return bundleOf(*toList().toTypedArray())
}
