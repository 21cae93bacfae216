/*
 * One-off notices the streaming presenter sends its view: user clicks, orientation changes and
 * ineligibility.
 */
package com.jaldavex.streaming.ui

sealed class StreamingViewEvent {
    object PipClicked : StreamingViewEvent()
    object RefreshClicked : StreamingViewEvent()
    object LandscapeOrientation : StreamingViewEvent()
    object PortraitOrientation : StreamingViewEvent()
    object NotEligible : StreamingViewEvent()
}
