/*
 * Three events: step the cursor back, step it forward, or supply new stake text.
 */
package com.jaldavex.galsavex.core.ui.widget.stakefield

sealed class FilterEvent {
    object CursorBack : FilterEvent()
    object CursorUp : FilterEvent()
    data class SetText(val text: String) : FilterEvent()
}
