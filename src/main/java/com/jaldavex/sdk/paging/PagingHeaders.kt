/*
 * Reads the X-TOTAL-COUNT header as an Int; missing headers give null.
 */
@file:JvmName("PagingHeaders")

package com.jaldavex.sdk.paging

import okhttp3.Headers

fun Headers?.parseTotalCount(): Int? {
    val header = this?.get("X-TOTAL-COUNT")
    return header?.toInt()
}
