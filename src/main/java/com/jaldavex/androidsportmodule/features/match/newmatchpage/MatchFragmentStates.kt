/*
 * Renames properties of the header and market list view states to the names the match fragment
 * uses. Each is a getter that forwards to one property, with no backing field and no conversion,
 * so every read sees the state object's current value.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage

import com.jaldavex.androidsportmodule.features.match.newmatchpage.header.MatchHeaderViewState
import com.jaldavex.scoreboard.ui.view.ScoreboardContent

// The names MatchFragment reads the header's state by.
internal val MatchHeaderViewState.headerSpecs get() = loadingVisible
internal val MatchHeaderViewState.headerBackgroundColor get() = headerBackground
internal val MatchHeaderViewState.headerBackgroundSpecs get() = headerBackgroundVisible
internal val MatchHeaderViewState.extendedStatusBannerSpecs get() = scoreboardBannerVisible
internal val MatchHeaderViewState.extendedStatusBanner get() = scoreboardBannerViewState
internal val MatchHeaderViewState.headerButtonsSpecs get() = buttonsVisible
internal val MatchHeaderViewState.headerButtonsViewState get() = buttonsViewState
internal val MatchHeaderViewState.marketFilterViewState get() = goalScorerViewState
/**
 * streamingSpecs reads jaldavexTvVisible, while isStreamingVisible below reads isStreamingPlaying.
 */
internal val MatchHeaderViewState.streamingSpecs get() = jaldavexTvVisible
internal val MatchHeaderViewState.eventInfoSpecs get() = animatedScoreboardVisible
/**
 * isEventInfoVisible reads scoreboardVisible, whereas eventInfoSpecs above reads
 * animatedScoreboardVisible.
 */
internal val MatchHeaderViewState.isEventInfoVisible get() = scoreboardVisible
internal val MatchHeaderViewState.isStreamingVisible get() = isStreamingPlaying
internal val MatchHeaderViewState.actionBadgeSpecs get() = scoreboardViewState
/**
 * These two read ScoreboardContent, not the header state.
 */
internal val ScoreboardContent.container get() = actionVisible
internal val ScoreboardContent.content get() = actionViewState

// The names MatchFragment reads the market list's state by.
internal val MatchFragmentViewState.isRefreshing get() = refreshIsVisible
internal val MatchFragmentViewState.isContentVisible get() = marketListVisible
internal val MatchFragmentViewState.isNoDataVisible get() = emptyViewVisible
internal val MatchFragmentViewState.marketGroupsList get() = itemsList
/**
 * Go by the property, not the name: isSelectionAlwaysSelected is hotMarkets and selectedIdsList is
 * hotMarketsVisible.
 */
internal val MatchFragmentViewState.isSelectionAlwaysSelected get() = hotMarkets
internal val MatchFragmentViewState.selectedIdsList get() = hotMarketsVisible
internal val MatchFragmentViewState.isFilterVisible get() = filtersVisible
/**
 * filtersViewState reads filtersData, and patternDtoList below reads filterSelectedIds.
 */
internal val MatchFragmentViewState.filtersViewState get() = filtersData
internal val MatchFragmentViewState.patternDtoList get() = filterSelectedIds
