package network.connectivity

import android.content.Context
import connectivity.NetworkConnectivityState
import connectivity.observeNetworkConnectivity
import io.reactivex.Observable

/**
 * Exposes whether the network is currently available.
 */
class ConnectivityMonitor(appContext: Context) {
    /**
     * Built once per instance, so every subscriber gets this same stream, mapped to true when the
     * network is available.
     */
    val connectivityState: Observable<Boolean> = observeNetworkConnectivity(appContext)
        .map(::mapAvailable)

    private fun mapAvailable(connectivity: NetworkConnectivityState): Boolean {
        return connectivity.available()
    }
}
