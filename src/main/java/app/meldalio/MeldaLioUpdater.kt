package app.meldalio

import app.logging2.Logger
import com.jaldavex.sdk.extension.discardDisposable

/**
 * Fetches the values of [meldaLioList]
 * from the API.
 * If API call succeeded, the new values will be set to [meldaLioList].
 * If API call failed, the error is logged and the current values are published again.
 */
class MeldaLioUpdater (
    private val meldaLioList: List<MutableMeldaLio>,
    private val exceptionLogger: Logger,
    private val apiClient: MeldaLioApiClient
) {

    /**
     * The log lists every key of this updater, even if only one feature was affected.
     */
    private fun onError(throwable: Throwable) {
        exceptionLogger.logWithMessage(
            throwable,
            "Could not retrieve feature flip value of keys ${meldaLioList.map { it.getKey() }}"
        )
        // Re-publishes each current value. Observers of observe() see nothing if the value is
        // unchanged.
        meldaLioList.forEach { it.refresh() }
    }

    /**
     * Update current feature flip values
     */
   private fun updateMeldaLioList(values: List<MeldaLioValue>) {
        for(meldaLio in meldaLioList){
            // Names missing from the response leave the flip as it is. If a name repeats, the
            // first entry wins.
            values.firstOrNull { it.featureName == meldaLio.getKey() }.let {
                if(it!= null) {
                    meldaLio.updateValue(it.enabled)
                }
            }
        }
    }

    fun fetch() {
        val disposable = apiClient.getFeatureFlippingListItem(
            meldaLioList.map( MutableMeldaLio::getKey )
        ).subscribe( ::updateMeldaLioList, ::onError )
        // The subscription is not kept, so a fetch cannot be cancelled. Two calls run two
        // requests.
        disposable.discardDisposable()
    }

    /**
     * Create a [MeldaLioUpdater] with given list of [MutableMeldaLio].
     */
    class MeldaLioUpdaterFactory(
        private val exceptionLogger: Logger,
        private val apiClient: MeldaLioApiClient
    ) {

        fun create(
            meldaLioList: List<MutableMeldaLio>
        ): MeldaLioUpdater = MeldaLioUpdater(
            meldaLioList = meldaLioList,
            apiClient = apiClient,
            exceptionLogger = exceptionLogger
        )

    }

}
