package app.gesture

/**
 * The swipe directions, under the name the detectors and view models use.
 */
typealias SwipeEvent = SwipeDirection
