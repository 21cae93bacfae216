/*
 * Defines the closed set of commands for the match page header. Some carry the data needed to load
 * a layout resource, an animated tracker, a bottom-sheet configuration, a stream or
 * picture-in-picture for an event. The others are argument-free signals for streaming,
 * full-screen, picture-in-picture, login and motion-layout transitions.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage.header

import app.sport.model.SportEventType
import com.jaldavex.sport.obraria.ui.SportradarConfiguration

/**
 * Because the class is sealed, a when over these cases can be exhaustive without an else branch.
 */
sealed class HeaderBehaviour {
    data class LoadPortraitBehaviour(val behaviourRes: Int) : HeaderBehaviour()
    data class LoadFullScreenBehaviour(val behaviourRes: Int) : HeaderBehaviour()
    data class LoadAnimated(val betRadarId: Int, val eventType: SportEventType) : HeaderBehaviour()
    data class LoadBottomSheetConfig(val configuration: SportradarConfiguration) : HeaderBehaviour()
    data class LoadStreaming(val eventId: Long) : HeaderBehaviour()
    object HideBehaviour : HeaderBehaviour()
    object StopStreaming : HeaderBehaviour()
    object ExitFullScreen : HeaderBehaviour()
    object ExitPictureInPicture : HeaderBehaviour()
    data class StartPictureInPicture(val eventId: Long) : HeaderBehaviour()
    object StopPictureInPicture : HeaderBehaviour()
    object DisplayBottomSheet : HeaderBehaviour()
    object GoToLogin : HeaderBehaviour()
    object TransitionMotionLayoutToStart : HeaderBehaviour()
    object ResetMotionLayoutProgress : HeaderBehaviour()
}
