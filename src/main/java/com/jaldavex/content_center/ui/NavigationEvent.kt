/*
 * Navigation outcomes: follow a deeplink, open a URL in a browser, or do nothing.
 */
package com.jaldavex.content_center.ui

sealed class NavigationEvent {

    data class NavigateTo(val deeplink: String) : NavigationEvent()
    data class OpenBrowser(val url: String) : NavigationEvent()
    object Idle : NavigationEvent()
}
