/*
 * Describes one plain switch row: its label, its value and the callback for a change.
 */
package reg.jaldavex.sport.features.admin

data class AdminSwitch(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val onSelected: (Boolean) -> Unit
)
