package app.trackers

import app.address.FraudBlackboxProvider
import io.reactivex.t_2

object IOvationBlackbox {

    @JvmStatic
    fun observeBlackbox(iOvationHelper: FraudBlackboxProvider): t_2<String> {
        // Returns fetchBlackbox's stream as is, with no error mapping here.
        return iOvationHelper.fetchBlackbox()
    }
}
