package app.experiment

/**
 * Single shared instance.
 */
object SwipeWithVariant : SwipeVariant("swipe_q321.with_swipe")
