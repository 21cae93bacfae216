/*
 * Forwards selected app analytics events to the SDK facade. Each incoming stream is filtered,
 * converted to a RoxEvent and posted on the computation scheduler, then logged through notify on
 * the main thread. acceptEvent and transformEvent must list the same names: an accepted name with
 * no conversion throws UnknownEventException, which is logged before retry resubscribes. DataEvent
 * streams pass nothing by default, since acceptDataEvent returns false. postEvent chooses per
 * event name whether to identify the user, set a user id, or track anonymously.
 */
package rox.events

import android.content.Context
import app.analytics4.ContextTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.UnknownEventException
import app.analytics4.joinEntries
import com.jaldavex.rox.SdkFacade
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.DebugLog

/**
 * Send event to Rox.
 */
open class RoxEventPoster(
    context: Context,
    private val appsflyerDataProvider: AppsFlyerDataProvider,
    private val rox: SdkFacade
) : ContextTracker<RoxEvent>(context) {

    /**
     * Uses the same pipeline as subscribeUpdates, but for DataEvent; with the default
     * acceptDataEvent, nothing reaches transformDataEvent.
     */
    override fun subscribeEvents(dataEventStream: Observable<DataEvent>) {
        dataEventStream
            .observeOn(Schedulers.computation())
            .filter(::acceptDataEvent)
            .map(::transformDataEvent)
            .doOnNext(::postEvent)
            .doOnError(DebugLog::error)
            .retry() // No cache or replay upstream: a retry drops the failing element and waits for the next one.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logPostedEvent)
            .discardDisposable()
    }

    /**
     * postEvent runs in doOnNext, so an event still reaches logPostedEvent even when postEvent
     * returns early without tracking.
     */
    override fun subscribeUpdates(eventStream: Observable<Event>) {
        eventStream
            .observeOn(Schedulers.computation())
            .filter(::acceptEvent)
            .map(::transformEvent)
            .doOnNext(::postEvent)
            .doOnError(DebugLog::error)
            .retry() // No cache or replay upstream: a retry drops the failing element and waits for the next one.
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logPostedEvent)
            .discardDisposable()
    }

    open fun acceptDataEvent(dataEvent: DataEvent): Boolean {
        return false
    }

    /**
     * Must stay in step with the branches of transformEvent; a name added here without a branch
     * there makes the map step throw.
     */
    open fun acceptEvent(event: Event): Boolean {
        return when (event.name) {
            "customerLoggedIn" -> true
            "customerRegistered" -> true
            "registerCTA" -> true
            "openScreen" -> true
            "depositSuccess" -> true
            "accountValidation" -> true
            "withdrawal" -> true
            "rateApp" -> true
            "noStoreRatingPopupDisplayCount" -> true
            "rateNoStoreApp" -> true
            "customerService" -> true
            else -> false
        }
    }

    /**
     * Throws for any DataEvent, so a subclass that accepts data events must also override this.
     */
    open fun transformDataEvent(dataEvent: DataEvent): RoxEvent {
        throw UnknownEventException(dataEvent.name)
    }

    /**
     * Maps incoming camelCase names to factory calls; customerRegistered reads
     * appsflyerDataProvider.data at the moment the event is converted.
     */
    open fun transformEvent(event: Event): RoxEvent {
        return when (event.name) {
            "customerLoggedIn" -> RoxEvent.loggedInEvent(event)
            "customerRegistered" -> RoxEvent.registeredEvent(
                event, appsflyerDataProvider.data
            )
            "registerCTA" -> RoxEvent.registerCtaEvent(event)
            "openScreen" -> RoxEvent.openScreenEvent(event)
            "depositSuccess" -> RoxEvent.depositEvent(event)
            "accountValidation" -> RoxEvent.activationCodeEvent(event)
            "withdrawal" -> RoxEvent.withdrawalEvent(event)
            "rateApp" -> RoxEvent.ratingPopupDisplayedEvent(
                event
            )
            "noStoreRatingPopupDisplayCount" -> RoxEvent.launcherRatingPopupEvent(
                event
            )
            "rateNoStoreApp" -> RoxEvent.launcherRatingCtaEvent(event)
            "customerService" -> RoxEvent.customerServiceEvent(event)
            else -> throw UnknownEventException(event.name)
        }
    }

    /**
     * Only a String value counts; a numeric user_id such as 42 yields null, which makes postEvent
     * skip the event.
     */
    private fun extractUserId(event: RoxEvent): String? {
        val userId = event.params?.get("user_id")
        return if (userId is String) userId else null
    }

    open fun postEvent(event: RoxEvent) {
        when (event.name) {
            "registered" -> {
                // If user_id is missing or not a String, the elvis returns early and nothing is
                // tracked. Otherwise identify receives the id and, when its result is non-null,
                // control falls through to trackEvent.
                extractUserId(event)?.let(rox::identify) ?: return
            }
            "logged_in" -> {
                extractUserId(event)?.let(rox::setUserId) ?: return
            }
            "rating_popup_displayed",
            "launcher_rating_popup",
            "open_screen" -> {
                // These three names get anonymous tracking only; the return keeps them from also
                // reaching trackEvent.
                rox.trackAnonymousEvent(event.name, event.params as Map<String, Any>?, event.anonymousKeys)
                return
            }
        }
        // Tracks every other accepted name here, plus registered and logged_in once their id calls
        // have gone through.
        rox.trackEvent(event.name, event.params as Map<String, Any>?, event.anonymousKeys)
    }

    /**
     * Joins the params entries with newlines as detail text; null params give null details.
     */
    open fun logPostedEvent(event: RoxEvent) {
        val details = event.params?.joinEntries("\n")
        notify(event, "Rox event : ${event.name}", details)
    }
}
