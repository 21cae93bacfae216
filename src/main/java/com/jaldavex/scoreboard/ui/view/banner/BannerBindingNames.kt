package com.jaldavex.scoreboard.ui.view.banner

import app.ui.scoreboard.AnimatedBannerBinding
import app.ui.scoreboard.ScoreboardFullBinding
import app.ui.scoreboard.ScoreboardHeaderBinding
import com.jaldavex.scoreboard.domain.EventScoreboard
import viewstate.MarketNumberViewState

// The names the banners read their bindings and events by.
internal val ScoreboardHeaderBinding.scoreboardBannerCompetitionName get() = textView
internal val AnimatedBannerBinding.scoreboardBannerRightLabel get() = timerView
internal val AnimatedBannerBinding.scoreboardBannerLiveTvText get() = titleText
internal val EventScoreboard.Full.isDisplayCompetitionLogo get() = displayCompetitionLogo
internal val EventScoreboard.isLiveTV get() = liveTV
internal val EventCardBannerRightLabelViewState.visible get() = isVisible
internal val MarketNumberViewState.visible get() = isVisible
internal val ScoreboardFullBinding.eventCardBannerRightLabel get() = timerView
internal val ScoreboardFullBinding.marketNumberGroup get() = infoGroup

// The binding names its images by place only; the roles given here follow the header's reading
// order (logo, flag, live TV), with the event picture on the right.
internal val ScoreboardFullBinding.eventCardBannerCompetitionIcon get() = logoImage
internal val ScoreboardFullBinding.eventCardBannerFlagIcon get() = firstIcon
internal val ScoreboardFullBinding.eventCardBannerLiveTvIcon get() = secondIcon
internal val ScoreboardFullBinding.eventCardImage get() = rightImage
internal val AnimatedBannerBinding.scoreboardBannerCompetitionIcon get() = firstImage
internal val AnimatedBannerBinding.scoreboardBannerFlagIcon get() = secondImage
internal val AnimatedBannerBinding.scoreboardBannerLiveTvIcon get() = thirdImage
