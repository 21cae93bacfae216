package app.timer

import java.util.concurrent.TimeUnit

/**
 * Holder for time duration in [TimeUnit] and amount value.
 */
data class Duration(val duration: Long, val unit: TimeUnit)
