package rating

/**
 * What the rating dialogs report (app.rating.RatingPresenter implements it).
 */
interface RatingActions {
    fun onRateYes()
    fun onRateNo()
    fun onRateLater()
    fun onRateLaterTracked()
    fun rateNowWithComment(rating: Int, comment: String)
    fun onRatingShown()
}
