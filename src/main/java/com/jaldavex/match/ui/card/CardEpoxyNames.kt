package com.jaldavex.match.ui.card

// The card models under the names the list controllers use.
internal typealias EventBannerEpoxyItem = EventBannerViewItemEpoxy
internal typealias LayoutOddsEpoxyItem = LayoutOddsViewItemEpoxy
internal typealias ListScoreboardEpoxyItem = ListScoreboardViewEpoxy
internal typealias StandardScoreboardViewEpoxy = StandardScoreboardCard
internal typealias NoContestantScoreboardViewEpoxy = NoContestantScoreboardCard
