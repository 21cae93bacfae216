/*
 * Publishes network availability as a stream of booleans derived from ReactiveNetwork connectivity
 * updates.
 */
package network.connectivity

import android.content.Context
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import io.reactivex.Observable

/**
 * Exposes whether the network is currently available.
 */
class ConnectivityMonitor(appContext: Context) {
    /**
     * Every Connectivity update is reduced to its available() flag, so consecutive equal values
     * can still be emitted.
     */
    val connectivityState: Observable<Boolean> = ReactiveNetwork.observeNetworkConnectivity(appContext)
        .map(::mapAvailable)

    private fun mapAvailable(connectivity: Connectivity): Boolean {
        return connectivity.available()
    }
}
