package app.experiment

/**
 * Single shared instance.
 */
object SwipeWithoutVariant : SwipeVariant("swipe_q321.without_swipe")
