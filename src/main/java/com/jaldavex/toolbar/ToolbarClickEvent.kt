package com.jaldavex.toolbar

/**
 * Click events that ToolbarViewModel emits through clickEvents for JaldavexSimpleToolbar.
 */
sealed class ToolbarClickEvent {
    object CloseClick : ToolbarClickEvent()
    object ShareClick : ToolbarClickEvent()
}
