/*
 * Effects the view model sends to the activity: finish the task, or open match details.
 */
package com.jaldavex.streaming.pip

import com.jaldavex.sdk.domain.match.MatchPreloadedData

sealed class PictureInPictureViewEffect {
    object Close: PictureInPictureViewEffect()

    data class GoToMatchDetails(val eventId: Long, val preloadedData: MatchPreloadedData): PictureInPictureViewEffect()
}
