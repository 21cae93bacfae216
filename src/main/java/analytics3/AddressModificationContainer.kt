package analytics3

/**
 * Told by the Rox tracker each time it tracks a session start (RoxTracker.initialize hands it in).
 */
interface AddressModificationContainer {
    fun notifySessionStart()
}
