// Stand-in for the push messaging SDK's device registration that the app starts with its
// tracking component's app code (the SDK is not served under a name the tree gives).
package push

import push.config.PushConfig

/** Keeps the device's registration and the latest messaging token handed to it. */
object PushRegistration {

    /** The configuration the app registered with at start; null before registerDevice. */
    var config: PushConfig? = null
        private set

    val registrar = Registrar()

    fun registerDevice(config: PushConfig) {
        this.config = config
    }

    class Registrar {
        /** The last token the messaging service reported; null until the first one. */
        var token: String? = null
            private set

        fun register(token: String) {
            this.token = token
        }
    }
}
