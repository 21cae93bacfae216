package rating

/**
 * Optional callbacks to the activity that hosts the no-store rating dialog.
 */
interface RatingFragmentListener {
    fun onRatingDisplayed()
    fun onRatingSubmitted(rating: Int, comment: String)
    fun onRatingDismissed()
}
