/*
 * Forwards selected analytics events to the Zenvoto SDK. Both incoming streams run the same
 * pipeline on the computation scheduler: filter with an accept method, convert with a transform
 * method and post to Zenvoto, then switch to the main thread to notify about the posted event.
 * Errors are logged and the stream is resubscribed, so one bad event does not stop tracking. By
 * default only the customerRegistered and customerLoggedIn plain events pass, and data events are
 * all rejected unless a subclass overrides acceptDataEvent and transformDataEvent.
 */
package app.zenvoto

import android.content.Context
import app.analytics4.ContextTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.UnknownEventException
import app.analytics4.joinEntries
import com.jaldavex.sdk.extension.discardDisposable
import config.BuildMode
import config.Environment2 as Environment
import com.zenvoto.Zenvoto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.DebugLog

open class ZenvotoEventTracker(
        context: Context,
        private val zenvotoTrackerHelper: ZenvotoTrackerHelper,
        private val buildMode: BuildMode,
        private val environment: Environment
) : ContextTracker<ZenvotoEvent>(context) {
    override fun subscribeEvents(dataEventStream: Observable<DataEvent>) {
        dataEventStream.observeOn(Schedulers.computation())
                .filter(this::acceptDataEvent)
                .map(this::transformDataEvent)
                .doOnNext(this::postEvent)
                .doOnError(DebugLog::d)
                // Without cache or replay, retrying only drops the failing element and waits for the next one
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::logPostedEvent)
                .discardDisposable()
    }

    override fun subscribeUpdates(eventStream: Observable<Event>) {
        eventStream.observeOn(Schedulers.computation())
                .filter(this::acceptEvent)
                .map(this::transformEvent)
                .doOnNext(this::postEvent)
                .doOnError(DebugLog::d)
                // Without cache or replay, retrying only drops the failing element and waits for the next one
                .retry()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::logPostedEvent)
                .discardDisposable()
    }

    /**
     * Runs on the main thread after posting and passes notify a label with the event name plus the
     * params joined one entry per line.
     */
    open fun logPostedEvent(event: ZenvotoEvent) {
        notify(event, "Zenvoto event : ${event.name}", event.params?.joinEntries("\n"))
    }

    open fun postEvent(event: ZenvotoEvent) {
        // True only for a production environment in a release build; it selects the unprefixed
        // contact value, for example 42#u1 instead of a stage-prefixed one.
        val isNotDdTestEnvironment = environment.isProduction && buildMode.isRelease
        when (event.name) {
            "customerLoggedIn", "customerRegistered" -> {
                // An event without user_id sets no contact, while an empty user_id, as produced
                // when the source lacked userId, still sets one.
                extractUserId(event)?.let {
                    Zenvoto.setContact(
                            zenvotoTrackerHelper.getContactFieldId(),
                            zenvotoTrackerHelper.buildContactValue(it, isNotDdTestEnvironment)
                    )
                }
            }
            else                                -> Zenvoto.trackCustomEvent(event.name, event.params)
        }
    }

    private fun extractUserId(event: ZenvotoEvent): String? {
        return event.params?.get("user_id")
    }

    open fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "customerRegistered", "customerLoggedIn" -> true
            else                                     -> false
        }
    }

    @Throws(UnknownEventException::class)
    open fun transformEvent(event: Event): ZenvotoEvent {
        // The error branch is not hit from subscribeUpdates while acceptEvent admits only these
        // two names; a subclass that widens acceptEvent must extend this when too.
        return when (event.name) {
            "customerRegistered" -> ZenvotoEvent.createRegisteredEvent(event)
            "customerLoggedIn"   -> ZenvotoEvent.createLoggedInEvent(event)
            else                 -> throw UnknownEventException(event.name)
        }

    }

    open fun acceptDataEvent(dateEvent: DataEvent): Boolean = false

    @Throws(UnknownEventException::class)
    open fun transformDataEvent(dateEvent: DataEvent): ZenvotoEvent = throw UnknownEventException(dateEvent.name)

}
