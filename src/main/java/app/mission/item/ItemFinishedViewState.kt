/*
 * Holds display data for a finished mission item.
 */
package app.mission.item

data class ItemFinishedViewState(
    val imageUrl: String?,
    val iconUrl: String?,
    val title: String,
    val subtitle: String?,
    val rewardAmount: String,
    val isRewardTypeVisible: Boolean
)
