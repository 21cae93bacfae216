package resources

import reg.jaldavex.sport.R

/** Drawable resource ids of the event card and scoreboard views, under the names they read. */
object EventCardViewState {
    val scoreboardActionBackground = R.drawable.scoreboard_action_background
    val serverIcon = R.drawable.scoreboard_server_icon
    val liveTvActive = R.drawable.scoreboard_live_tv_active
    val liveTvInactive = R.drawable.scoreboard_live_tv_inactive
}
