/*
 * Holds the footer links visibility flags, both false until FooterLinksViewModel's init sets them.
 */
package com.jaldavex.footer.ui

data class FooterLinksViewState(
    val isMoreGameVisible: Boolean = false,
    val isLinkRgpdVisible: Boolean = false
)
