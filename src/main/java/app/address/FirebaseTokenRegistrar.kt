package app.address

import com.google.firebase.messaging.FirebaseMessaging
import com.jaldavex.rox.SdkFacade
import java.util.Locale

/**
 * Ties the device's push token to the user who just logged in or registered.
 */
class FirebaseTokenRegistrar(private val sdkFacade: SdkFacade) {

    fun registerToken(userId: String, packageName: String) {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            sdkFacade.setUserId(userId)
            sdkFacade.registerPush(token, Locale.getDefault().language, packageName)
        }
    }
}
