/*
 * Returns the stored service URL when one is saved, otherwise the default passed at construction.
 */
package app.endpoint

import storage.prefs.ServiceUrlStorage

open class ServiceUrlProvider(
    private val serviceUrlStorage: ServiceUrlStorage<String>,
    private val defaultEndpoint: String,
) {
    open fun endpoint(): String {
        return serviceUrlStorage.get() ?: defaultEndpoint
    }
}
