/*
 * Thin adapters give view-state constructors, domain fields and helper functions the parameter and
 * property names their callers use. Each one forwards straight to the real constructor, getter or
 * function and keeps no state. The two row builders turn a receiver into the first argument of the
 * createRows and createRowsForType overloads, and the nullable one adds an empty-list fallback.
 */
package com.jaldavex.scoreboard.ui.view

import app.scoreboard.StandardScoreViewState
import com.jaldavex.scoreboard.domain.EventScoreboard
import contestant.ui.StandardContestantViewState
import date.dayDifference
import media.SportsImageUrls
import viewstate.MarketNumberViewState
import viewstate.ReferenceContent
import java.util.Date

// The view states under the names that ScoreboardViewStateMapper2 gives their fields.

internal fun StandardContestantViewState(
    contestantContent: ReferenceContent<CharSequence?>,
    showLogo: Boolean,
    imageUrl: String?
) = StandardContestantViewState(title = contestantContent, displayLogo = showLogo, logoUrl = imageUrl)

/** firstTeamCard is the red card count, secondTeamCard the yellow one. */
internal fun StandardScoreViewState(
    content: String,
    secondTeamCard: ScoreboardViewState,
    firstTeamCard: ScoreboardViewState
) = StandardScoreViewState(score = content, yellowCards = secondTeamCard, redCards = firstTeamCard)

/**
 * highlight becomes visible; textColor defaults to 0 and text to null, so
 * ReferenceContent<CharSequence?>(true) is visible with no text.
 */
internal fun <T : CharSequence?> ReferenceContent(highlight: Boolean, textColor: Int = 0, text: T? = null) =
    ReferenceContent(visible = highlight, textColor = textColor, text = text)

/**
 * The is-prefixed names read the plain boolean fields.
 */
internal val EventScoreboard.Full.isOpponent1DisplayImage: Boolean get() = opponent1DisplayImage
internal val EventScoreboard.Full.isOpponent2DisplayImage: Boolean get() = opponent2DisplayImage

/**
 * Forwards to the Date extension so callers can pass the date as an argument.
 */
internal fun dayDifference(date: Date): Int = date.dayDifference()

/**
 * Returns the receiver itself, so x.instance is x.
 */
internal val SportsImageUrls.instance: SportsImageUrls get() = this

/**
 * True for null and for false, and false only for true.
 */
internal val Boolean?.isNullOrFalse: Boolean get() = this == null || !this
internal val com.jaldavex.scoreboard.domain.ScoreboardType.endedPeriods get() = endedPeriod
/**
 * Both restricted aliases read isRestricted, on the type and on the sets score.
 */
internal val com.jaldavex.scoreboard.domain.ScoreboardType.restricted get() = isRestricted
internal val com.jaldavex.scoreboard.domain.ScoreboardState.SetsScore.restricted get() = isRestricted
/**
 * There is no backing field, so each read calls isEnabled() again.
 */
internal val app.meldalio.FeatureFlip.isEnabled: Boolean get() = isEnabled()

/** The row builders in the receiver form the converter calls; no state gives no rows. */
internal fun com.jaldavex.scoreboard.domain.ScoreboardState?.createRows(
    isEventLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> = this?.let { createRows(it, isEventLive, isEnded, isLogged, config) }.orEmpty()

/**
 * Unlike createRows above, the receiver is not nullable, so there is no empty fallback.
 */
internal fun com.jaldavex.scoreboard.domain.ScoreboardType.createRowsForType(
    isEventLive: Boolean,
    isEnded: Boolean,
    isLogged: Boolean,
    config: LightScoreboardViewStateConfig
): List<ScoreboardItem> = createRowsForType(this, isEventLive, isEnded, isLogged, config)
