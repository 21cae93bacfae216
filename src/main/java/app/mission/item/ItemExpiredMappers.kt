/*
 * Maps three mission card view states onto the shared expired-item view state. Only challenge
 * cards carry progression values; the others keep the defaults of zero.
 */
package app.mission.item

import com.jaldavex.mission.ui.ChallengeCardViewState
import com.jaldavex.mission.ui.MasterCardViewState
import com.jaldavex.mission.ui.SafeBetCardViewState

fun MasterCardViewState.toItemExpiredViewState() = ItemExpiredViewState(
    smallImageUrl, iconUrl, title, subTitle
)

fun SafeBetCardViewState.toItemExpiredViewState() = ItemExpiredViewState(
    smallImageUrl, iconUrl, title, subTitle
)

/**
 * Challenge cards pass no icon URL.
 */
fun ChallengeCardViewState.toItemExpiredViewState() = ItemExpiredViewState(
    smallImageUrl, null, title, subTitle, progression, maxProgression
)
