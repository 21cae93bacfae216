/*
 * One-off view-model commands: check a set of chips, or scroll to one.
 */
package com.jaldavex.sport.ui.chips

sealed class ChipsGroupAction {
    data class SelectIds(val selectedIds: Set<String>) : ChipsGroupAction()
    data class SmoothScrollTo(val tag: String) : ChipsGroupAction()
}
