/*
 * Immutable display state for a multiplus block, hidden with empty text by default.
 */
package com.jaldavex.galsavex.feature.multiple

data class MultiplusBlockViewState(
    val isVisible: Boolean = false,
    val text: String = "",
    val isSystem: Boolean = false,
)
