/*
 * Extensions on the header domain model: one reads a restriction flag from the scoreboard data,
 * and the other packs the match's live flag and identifiers, together with a given feature, into
 * an analytics action event.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header

import analytics.match.MatchFeature
import analytics.match.MatchPageActionEvent
import jalvedor.selection.MatchHeaderDomain
import com.jaldavex.sdk.extension.isTrue

/**
 * Any null along the chain from the receiver to isRestricted reaches isTrue as null.
 */
fun MatchHeaderDomain?.isScoreboardLive(): Boolean = this?.scoreboard?.data?.type?.isRestricted.isTrue()

fun MatchHeaderDomain.toMatchPageState(matchPageAction: MatchFeature) =
    MatchPageActionEvent(
        action = matchPageAction,
        isLive = isLive,
        sportId = sportId,
        competitionId = competitionId.toLong(),
        eventId = eventId
    )
