/*
 * The defaults show empty texts, no spinner and a hidden link.
 */
package com.jaldavex.server_state.ui

data class ServerStateViewState(
    val isLoading: Boolean = false,
    val title: String = "",
    val text: String = "",
    val url: String? = null,
    val urlTitle: String? = null,
    val urlVisible: Boolean = false
)
