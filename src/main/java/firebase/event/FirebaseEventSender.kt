/*
 * Forwards four kinds of app event to Firebase Analytics. Two independent streams run here. The
 * data stream keeps the latest "user" payload in userInfo, and purchase events read it later. The
 * event stream filters by name, maps each event to a FirebaseEvent, and logs it to Firebase on a
 * computation thread. It then shows a notification on the main thread. Because the streams are not
 * ordered against each other, a deposit handled before any user data produces a purchase event
 * without user id or currency.
 */
package firebase.event

import android.content.Context
import app.analytics4.ContextTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.UnknownEventException
import app.analytics4.joinEntries
import logging.DebugLog
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import user.analytics.UserAnalytics

open class FirebaseEventSender(
    context: Context,
    private val firebaseAnalytics: FirebaseAnalytics
) : ContextTracker<FirebaseEvent>(context) {

    @Volatile
    private var userInfo: UserAnalytics? = null

    private fun isUserEvent(dataEvent: DataEvent): Boolean {
        return dataEvent.name == "user"
    }

    private fun logDataEvent(dataEvent: DataEvent) {
        DebugLog.d("Data event stored $dataEvent")
    }

    /**
     * If the data is not a UserAnalytics, the cast throws. The error is logged and handled by the
     * retry below.
     */
    private fun storeDataEvent(dataEvent: DataEvent): DataEvent {
        if (dataEvent.name == "user") {
            userInfo = dataEvent.data as UserAnalytics?
        }
        return dataEvent
    }

    override fun subscribeEvents(dataEventStream: Observable<DataEvent>) {
        dataEventStream
            .observeOn(Schedulers.computation())
            .filter { isUserEvent(it) }
            .map { storeDataEvent(it) }
            .doOnError(DebugLog::logThrowable)
            // On error the failing element is skipped and the stream is subscribed again
            .retry()
            .subscribe { logDataEvent(it) }
            .discardDisposable()
    }

    override fun subscribeUpdates(eventStream: Observable<Event>) {
        eventStream
            .observeOn(Schedulers.computation())
            .filter(this::acceptEvent)
            .map(this::transformEvent)
            .doOnNext(this::postEvent)
            .doOnError(DebugLog::logThrowable)
            // On error the failing element is skipped and the stream is subscribed again
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::logPostedEvent)
            .discardDisposable()
    }

    /**
     * Keep this list in step with transformEvent. A name accepted here but not handled there
     * throws UnknownEventException, which goes through doOnError and retry.
     */
    open fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "customerRegistered", "customerLoggedIn", "depositSuccess", "withdrawal" ->
                true
            else ->
                false
        }
    }

    /**
     * Runs on the main thread after postEvent has already sent the event. Params are shown one
     * entry per line, or "No Params" when the map is null.
     */
    open fun logPostedEvent(event: FirebaseEvent) {
        notify(
            event,
            "Firebase event : " + event.getName(),
            event.getParams()?.joinEntries("\n") ?: "No Params"
        )
    }

    /**
     * Params are converted to a Bundle before logging. A null map passes a null Bundle.
     */
    open fun postEvent(event: FirebaseEvent) {
        firebaseAnalytics.logEvent(event.getName(),
            event.getParams()?.toBundle())
    }

    @Throws(UnknownEventException::class)
    open fun transformEvent(event: Event): FirebaseEvent {
        // For "depositSuccess", the purchase event takes whatever userInfo holds at this moment.
        return when (event.name) {
            "depositSuccess" ->
                FirebaseEvent.purchaseEvent(event, userInfo)

            "withdrawal" ->
                FirebaseEvent.withdrawalEvent(event)

            "customerRegistered" ->
                FirebaseEvent.registrationEvent(event)

            "customerLoggedIn" ->
                FirebaseEvent.loginEvent(event)

            else ->
                throw UnknownEventException(event.name)
        }
    }
}
