/*
 * Decides whether the rating popup may be shown, using the counters and timestamps held in
 * RatingAppPreferences. The stored popup display count selects both the bet thresholds and the
 * waiting interval, and both grow stricter after the first display. isRatingEligible also needs
 * the in-memory session flag that is set through setSessionRated.
 */
package rating

import com.jaldavex.sdk.extension.isExpired
import java.util.Date
import java.util.concurrent.TimeUnit

class RatingAppEligibility(private val preferences: RatingAppPreferences) {

    companion object

    /**
     * && short-circuits, so a later check is read only when every earlier one has passed.
     */
    fun isRatingEligible(): Boolean = isNotRatedOrOptedOut() && isDisplayIntervalElapsed() && hasEnoughWonBets() && hasEnoughPlacedBets() && preferences.isSessionRated()

    fun isNotRatedOrOptedOut(): Boolean = !preferences.isAppRated() && !preferences.isRatingDismissedForever()

    /**
     * Before the first display (count 0), one placed bet is enough; from then on three are needed.
     */
    fun hasEnoughPlacedBets(): Boolean =
            when (preferences.getRatingPopupDisplayNumber().toInt()) {
                0 -> preferences.getPlacedBets() >= 1
                else -> preferences.getPlacedBets() >= 3
            }

    /**
     * Before the first display one won bet is enough, and after it two are needed.
     */
    fun hasEnoughWonBets(): Boolean =
            when (preferences.getRatingPopupDisplayNumber().toInt()) {
                0 -> preferences.getWonBets() >= 1
                else -> preferences.getWonBets() >= 2
            }

    /**
     * Count 0 passes at once. Counts 1, 2 and 3 pass the stored display time to isExpired with 7,
     * 30 and 120 days. A count of 4 or more never passes until RatingAppReset clears it.
     */
    fun isDisplayIntervalElapsed(): Boolean {
        val popUpDisplayNumber = preferences.getRatingPopupDisplayNumber().toInt()
        return when (popUpDisplayNumber) {
            0 -> true
            1 -> Date(preferences.getRatingPopupDisplay()).isExpired(7, TimeUnit.DAYS)
            2 -> Date(preferences.getRatingPopupDisplay()).isExpired(30, TimeUnit.DAYS)
            3 -> Date(preferences.getRatingPopupDisplay()).isExpired(120, TimeUnit.DAYS)
            else -> false
        }
    }
}
