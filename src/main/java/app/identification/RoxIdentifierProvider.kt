/*
 * Returns the device id from the injected IdentityStore as a plain string.
 */
package app.identification

import com.jaldavex.rox.IdentityStore

class RoxIdentifierProvider(private val roxIdentificationProvider: IdentityStore) {
    fun getRoxIdentifier(): String {
        return roxIdentificationProvider.getDeviceId()
    }
}
