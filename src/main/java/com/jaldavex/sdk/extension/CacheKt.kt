@file:JvmName("CacheKt")

package com.jaldavex.sdk.extension

import okhttp3.Cache

/**
 * Removes from the HTTP cache every response whose URL contains one of [urlParts], such as
 * "v1/me/bets/ongoing", so the next request goes to the network.
 */
fun Cache.invalidateCache(urlParts: List<String>) {
    val urls = urls()
    while (urls.hasNext()) {
        val url = urls.next()
        if (urlParts.any { url.contains(it) }) urls.remove()
    }
}
