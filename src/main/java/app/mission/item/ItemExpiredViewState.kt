/*
 * Holds display data for an expired mission item.
 */
package app.mission.item

data class ItemExpiredViewState(
    val imageUrl: String?,
    val iconUrl: String?,
    val title: String,
    val subtitle: String?,
    val progression: Int = 0,
    val maxProgression: Int = 0
)
