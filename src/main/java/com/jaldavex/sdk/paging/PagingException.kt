/*
 * Paging error carrying a message; logged when incremental merging lacks paging data.
 */
package com.jaldavex.sdk.paging

class PagingException(msg: String) : Exception(msg)
