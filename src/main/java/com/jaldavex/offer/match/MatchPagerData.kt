/*
 * Bundles one match page's event id with optional preloaded data, mission and source.
 */
package com.jaldavex.offer.match

import com.jaldavex.sdk.domain.match.MatchPreloadedData

data class MatchPagerData(
    val eventId: Long,
    val preloadedData: MatchPreloadedData? = null,
    val missionId: String? = null,
    val source: String? = null
)
