/*
 * Handles the choices users make in the app rating popup: each one is saved in rating preferences
 * and sent to analytics, labelled with the constants in Defaults.
 */
package app.rating

import app.analytics4.AnalyticsTracker
import app.sport.ScoreboardState
import rating.RatingActions
import rating.RatingAppPreferences

class RatingPresenter(
    private val ratingPreferences: RatingAppPreferences,
    private val analyticsManager: AnalyticsTracker,
    private val regulationBehavior: ScoreboardState
) : RatingActions {

    /**
     * Declining dismisses the popup for good, whereas onRateYes and rateNowWithComment mark the
     * app as rated.
     */
    override fun onRateNo() {
        ratingPreferences.setRatingDismissedForever(true)
        analyticsManager.trackRateApp(ratingPreferences.getRatingPopupDisplayNumber(), NO)
    }

    override fun onRateYes() {
        ratingPreferences.setAppRated(true)
        analyticsManager.trackRateApp(ratingPreferences.getRatingPopupDisplayNumber(), YES)
    }

    /**
     * Sends the label lowercased, as "later", as a screen event, separate from the rate event that
     * onRateLater sends.
     */
    override fun onRateLaterTracked() = analyticsManager.trackOpenScreenAndSubUniverse(LATER.lowercase())

    override fun rateNowWithComment(rating: Int, comment: String) {
        ratingPreferences.setAppRated(true)
        analyticsManager.trackRateNoStoreApp(NOW.lowercase(), rating, comment)
    }

    override fun onRateLater() = analyticsManager.trackRateApp(ratingPreferences.getRatingPopupDisplayNumber(), LATER)

    /**
     * The display count is incremented before it is read for tracking, so the event reports the
     * count including this display.
     */
    override fun onRatingShown() {
        ratingPreferences.incrementRatingPopupDisplayNumber()
        ratingPreferences.setRatingPopupDisplay(System.currentTimeMillis())
        // The display count event is sent only while the scoreboard state is not visible; the
        // counter and timestamp are updated either way.
        if (!regulationBehavior.isVisible) {
            analyticsManager.trackNoStoreRatingPopupDisplayCount(ratingPreferences.getRatingPopupDisplayNumber())
        }
    }

    companion object Defaults {
        private const val YES = "Yes"
        private const val NO = "No"
        private const val LATER = "Later"
        private const val NOW = "Now"
    }
}
