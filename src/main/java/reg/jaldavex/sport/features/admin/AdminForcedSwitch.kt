/*
 * Describes one forceable switch row: its value, whether a forced value is in use, and a callback
 * for changing each.
 */
package reg.jaldavex.sport.features.admin

data class AdminForcedSwitch(
    val id: String,
    val text: String,
    val isSelected: Boolean,
    val onSelected: (Boolean) -> Unit,
    val useForcedValue: Boolean,
    val onForcedValueChanged: (Boolean) -> Unit
)
