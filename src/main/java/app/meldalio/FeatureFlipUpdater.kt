package app.meldalio

import app.logging2.Logger
import com.jaldavex.sdk.extension.discardDisposable

/**
 * Fetches the values of [featureFlipList]
 * from the API.
 * If API call succeeded, the new values will be set to [featureFlipList].
 * If API call failed, the error is logged and the current values are published again.
 */
class FeatureFlipUpdater (
    private val featureFlipList: List<MutableFeatureFlip>,
    private val exceptionLogger: Logger,
    private val apiClient: FeatureFlipApiClient
) {

    /**
     * The log lists every key of this updater, even if only one feature was affected.
     */
    private fun onError(throwable: Throwable) {
        exceptionLogger.logWithMessage(
            throwable,
            "Could not retrieve feature flip value of keys ${featureFlipList.map { it.getKey() }}"
        )
        // Re-publishes each current value. Observers of observe() see nothing if the value is
        // unchanged.
        featureFlipList.forEach { it.refresh() }
    }

    /**
     * Update current feature flip values
     */
   private fun updateFeatureFlipList(values: List<FeatureFlipValue>) {
        for(featureFlip in featureFlipList){
            // Names missing from the response leave the flip as it is. If a name repeats, the
            // first entry wins.
            values.firstOrNull { it.featureName == featureFlip.getKey() }.let {
                if(it!= null) {
                    featureFlip.updateValue(it.enabled)
                }
            }
        }
    }

    fun fetch() {
        val disposable = apiClient.getFeatureFlippingListItem(
            featureFlipList.map( MutableFeatureFlip::getKey )
        ).subscribe( ::updateFeatureFlipList, ::onError )
        // The subscription is not kept, so a fetch cannot be cancelled. Two calls run two
        // requests.
        disposable.discardDisposable()
    }

    /**
     * Create a [FeatureFlipUpdater] with given list of [MutableFeatureFlip].
     */
    class FeatureFlipUpdaterFactory(
        private val exceptionLogger: Logger,
        private val apiClient: FeatureFlipApiClient
    ) {

        fun create(
            featureFlipList: List<MutableFeatureFlip>
        ): FeatureFlipUpdater = FeatureFlipUpdater(
            featureFlipList = featureFlipList,
            apiClient = apiClient,
            exceptionLogger = exceptionLogger
        )

    }

}
