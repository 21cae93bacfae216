package app.deeplink

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Keeps the deeplink the app was opened with while the user logs in; once logged in, the login
 * flow emits it to the screen that dispatches it.
 */
class DeeplinkHolder {

    var deeplink: String? = null
        private set

    private val deeplinkRelay = PublishRelay.create<String>()

    fun setDeeplink(deeplink: String?) {
        this.deeplink = deeplink
    }

    fun emitDeeplink(deeplink: String) {
        deeplinkRelay.accept(deeplink)
    }

    fun observeDeeplink(): Observable<String> = deeplinkRelay

    fun reset() {
        deeplink = null
    }
}
