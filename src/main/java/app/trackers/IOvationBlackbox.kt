/*
 * Static entry point passing through the provider's blackbox as a Single string.
 */
package app.trackers

import app.address.FraudBlackboxProvider
import io.reactivex.Single

object IOvationBlackbox {

    @JvmStatic
    fun observeBlackbox(iOvationHelper: FraudBlackboxProvider): Single<String> {
        return iOvationHelper.fetchBlackbox()
    }
}
