/*
 * Maps four mission card view states onto the finished-item view state. Account activation and
 * challenge cards pass no icon URL. The reward and reward-type flag are copied unchanged.
 */
package app.mission.item

import com.jaldavex.mission.ui.AccountActivationCardViewState
import com.jaldavex.mission.ui.ChallengeCardViewState
import com.jaldavex.mission.ui.MasterCardViewState
import com.jaldavex.mission.ui.SafeBetCardViewState

fun MasterCardViewState.toItemFinishedViewState() = ItemFinishedViewState(
    smallImageUrl, iconUrl, title, subTitle, reward,
    isRewardTypeVisible = isRewardTypeVisible
)

fun AccountActivationCardViewState.toItemFinishedViewState() = ItemFinishedViewState(
    smallImageUrl, null, title, subTitle, reward,
    isRewardTypeVisible = isRewardTypeVisible
)

/**
 * isRewardTypeVisible is passed by position here; it fills the same last parameter as the named
 * arguments in the other mappers.
 */
fun SafeBetCardViewState.toItemFinishedViewState() = ItemFinishedViewState(
    smallImageUrl, iconUrl, title, subTitle, reward, isRewardTypeVisible
)

fun ChallengeCardViewState.toItemFinishedViewState() = ItemFinishedViewState(
    smallImageUrl, null, title, subTitle, reward,
    isRewardTypeVisible = isRewardTypeVisible
)
