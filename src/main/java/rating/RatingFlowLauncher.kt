/*
 * Chooses which rating UI to show. With store rating enabled and Play services present, it asks
 * the Play Core ReviewManager for a ReviewInfo and, if that succeeds, launches the in-app review
 * flow, tracking onRatingShown once the flow completes. Without Play services it shows
 * StoreRatingAppDialogFragment instead. With store rating disabled it shows
 * NoStoreRatingAppDialogFragment. Both dialog paths use a fragment tag.
 */
package rating

import com.jaldavex.sdk.extension.isGooglePlayServicesAvailable
import com.jaldavex.sdk.extension.showFromActivity
import com.jaldavex.sdk.navigation.LocaleWrappingActivity
import com.jaldavex.sdk.navigation.SafeTransactionBase
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.gms.tasks.Task

class RatingFlowLauncher(private val viewModel: RatingActions) {

    fun showRatingDialog(activity: LocaleWrappingActivity, isRatingOnStoreEnabled: Boolean) {
        val fragment: SafeTransactionBase
        val tag: String

        // The early return below skips the fragment show, so fragment and tag are assigned only on
        // the two dialog paths.
        if (isRatingOnStoreEnabled) {
            if (activity.isGooglePlayServicesAvailable()) {
                val manager: ReviewManager = ReviewManagerFactory.create(activity)
                val launcher = this
                val request: Task<ReviewInfo> = manager.requestReviewFlow()
                // The listener runs asynchronously once the request finishes. A failed request
                // ends with no UI and no tracking.
                request.addOnCompleteListener { request -> launchReviewFlow(manager, activity, launcher, request) }
                return
            }
            fragment = StoreRatingAppDialogFragment.create()
            tag = "StoreRatingAppDialogFragment"
        } else {
            fragment = NoStoreRatingAppDialogFragment.create()
            tag = "NoStoreRatingAppDialogFragment"
        }
        fragment.showFromActivity(activity, tag)
    }

    private fun launchReviewFlow(manager: ReviewManager, activity: LocaleWrappingActivity, launcher: RatingFlowLauncher, request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            // request.result is read only after isSuccessful, because reading the result of a
            // failed Task throws.
            val flow: Task<Void> = manager.launchReviewFlow(activity, request.result)
            flow.addOnCompleteListener { launcher.onReviewFlowFinished(launcher, it) }
        }
    }

    /**
     * The result is not inspected, so completion is tracked as shown whether the flow succeeded or
     * not.
     */
    private fun onReviewFlowFinished(launcher: RatingFlowLauncher, result: Task<Void>) {
        launcher.viewModel.onRatingShown()
    }

}
