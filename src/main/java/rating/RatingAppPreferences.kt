/*
 * Stores rating-popup state in SharedPrefsStore under fixed keys: a rated flag, a "never" flag,
 * placed and won bet counts, a display count and a display time. The session flag is the only
 * value kept in memory. Reads fall back to 0 or false when a key is missing. Construction first
 * runs RatingAppReset and then removes the rated flag when Play services are available and the
 * regulation allows in-app review, so isAppRated reads false again.
 */
package rating

import android.content.Context
import com.jaldavex.sdk.extension.isExpired
import com.jaldavex.sdk.extension.isGooglePlayServicesAvailable
import com.jaldavex.sdk.storage.SharedPrefsStore
import config.AppRegulation
import app.datadog3.ProductVertical as AppUniverse
import java.util.Date
import java.util.concurrent.TimeUnit

class RatingAppPreferences(
        appContext : Context,
        regulation: AppRegulation,
        universe: AppUniverse,
        private val storage: SharedPrefsStore
    ) {

    companion object {
        private const val KEY_APP_IS_RATED = "AppIsRated"
        private const val KEY_RATE_APP_NEVER = "RateAppNever"
        private const val KEY_PLACED_BETS = "PlacedBets"
        private const val KEY_RATE_APP_POP_UP_DISPLAY_NUMBER = "RateAppPopupDisplayNumber"
        private const val KEY_RATING_POPUP_DISPLAY = "RatingPopupDisplay"
        private const val KEY_WON_BETS = "WonBets"
    }

    /**
     * After 4 or more displays, and once isExpired reports the display time past 365 days, this
     * returns the counters, display time and never flag to their defaults.
     */
    class RatingAppReset(private val ratingPreferences: RatingAppPreferences) {
        fun resetIfExpired() {
            if (ratingPreferences.getRatingPopupDisplayNumber() >= 4 &&
                    Date(ratingPreferences.getRatingPopupDisplay()).isExpired(365, TimeUnit.DAYS)) {
                ratingPreferences.resetRatingState()
            }
        }
    }

    /**
     * Starts false on each instance and is never stored, yet isRatingEligible requires it to be
     * true.
     */
    private var isSessionRated = false

    private fun setRatingPopupDisplayNumber(ratingPopupDisplayNumber: Long) {
        storage.putLong(KEY_RATE_APP_POP_UP_DISPLAY_NUMBER, ratingPopupDisplayNumber)
    }

    fun isAppRated(): Boolean = storage.getBoolean(KEY_APP_IS_RATED, false)

    fun isRatingDismissedForever(): Boolean = storage.getBoolean(KEY_RATE_APP_NEVER, false)

    fun getPlacedBets(): Long = storage.getLong(KEY_PLACED_BETS, 0)

    fun getRatingPopupDisplayNumber(): Long = storage.getLong(KEY_RATE_APP_POP_UP_DISPLAY_NUMBER, 0)

    fun getRatingPopupDisplay(): Long = storage.getLong(KEY_RATING_POPUP_DISPLAY, 0)

    fun getWonBets(): Long = storage.getLong(KEY_WON_BETS, 0)

    fun incrementRatingPopupDisplayNumber() {
        // Adds one to the stored count. Going from 0 to 1 switches eligibility to the stricter
        // thresholds and the 7-day wait.
        setRatingPopupDisplayNumber(getRatingPopupDisplayNumber() + 1)
    }

    fun isSessionRated(): Boolean = isSessionRated

    fun setSessionRated(isSessionRated: Boolean) {
        this.isSessionRated = isSessionRated
    }

    /**
     * Leaves KEY_APP_IS_RATED as stored; every other key is reset.
     */
    fun resetRatingState() {
        setRatingPopupDisplay(0L)
        setRatingPopupDisplayNumber(0L)
        setPlacedBets(0L)
        setWonBets(0L)
        setRatingDismissedForever(false)
    }

    fun setAppRated(isAppRated: Boolean) {
        storage.putBoolean(KEY_APP_IS_RATED, isAppRated)
    }

    fun setRatingDismissedForever(isRatingDismissedForever: Boolean) {
        storage.putBoolean(KEY_RATE_APP_NEVER, isRatingDismissedForever)
    }

    fun setPlacedBets(placedBets: Long) {
        storage.putLong(KEY_PLACED_BETS, placedBets)
    }

    fun setRatingPopupDisplay(ratingPopupDisplay: Long) {
        storage.putLong(KEY_RATING_POPUP_DISPLAY, ratingPopupDisplay)
    }

    fun setWonBets(wonBets: Long) {
        storage.putLong(KEY_WON_BETS, wonBets)
    }

    init {
        // The reset reads the stored values before the rated flag may be removed below.
        RatingAppReset(this).resetIfExpired()
        if (appContext.isGooglePlayServicesAvailable() && regulation.isInAppReviewAllowed()) {
            storage.remove(KEY_APP_IS_RATED)
        }
    }
}
