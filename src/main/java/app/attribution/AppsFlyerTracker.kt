/*
 * Sends a fixed set of app events to the AppsFlyer SDK. The tracker keeps the latest user from the
 * data-event stream so that deposit purchases can carry it. subscribeEvents only caches the user.
 * subscribeUpdates filters, transforms and posts events on the computation scheduler, then logs
 * each posted event on the main thread. At construction it also passes the advertising id to
 * AppsFlyer in the background when Google Play services are available.
 */
package app.attribution

import android.content.Context
import app.analytics4.ContextTracker
import app.analytics4.DataEvent
import app.analytics4.Event
import app.analytics4.UnknownEventException
import app.analytics4.joinEntries
import com.appsflyer.AppsFlyerLib
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isGooglePlayServicesAvailable
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import user.analytics.UserAnalytics

open class AppsFlyerTracker(context: Context, private val appsFlyerLib: AppsFlyerLib) : ContextTracker<AppsFlyerEvent>(context) {

    /**
     * Stays null until a "user" data event arrives. It is read only by the depositSuccess branch
     * of transformEvent, so a deposit handled before that event is built with a null user.
     */
    private var user: UserAnalytics? = null

    init {
        // Runs during construction. The id therefore arrives at some later point, and events can
        // be logged before setAndroidIdData is called.
        fetchAdvertisingId(context)
    }

    override fun subscribeEvents(dataEventStream: Observable<DataEvent>) {
        dataEventStream
            .observeOn(Schedulers.computation())
            .filter(::acceptDataEvent)
            .map(::storeDataEvent)
            .doOnError(Timber::e)
            // no replay on the stream: retry drops the failing element and waits for the next one
            .retry()
            .subscribe { event ->
                Timber.d("Data event stored $event")
            }
            .discardDisposable()
    }

    /**
     * acceptEvent and transformEvent are open, and they must agree. An accepted name with no
     * transformEvent branch throws UnknownEventException; doOnError logs it and retry
     * resubscribes. Posting runs before the main-thread hop, so only the notify call runs on the
     * main thread.
     */
    override fun subscribeUpdates(eventStream: Observable<Event>) {
        eventStream
            .observeOn(Schedulers.computation())
            .filter(::acceptEvent)
            .map(::transformEvent)
            .doOnNext(::postEvent)
            .doOnError(Timber::e)
            // no replay on the stream: retry drops the failing element and waits for the next one
            .retry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::logPostedEvent)
            .discardDisposable()
    }

    private fun acceptDataEvent(dataEvent: DataEvent) = dataEvent.name == "user"

    private fun storeDataEvent(dataEvent: DataEvent) = dataEvent.apply {
        if (dataEvent.name == "user") {
            // The unchecked cast throws ClassCastException if the data is not a UserAnalytics.
            // That error is logged and recovered by the retry in subscribeEvents, and the cached
            // user stays unchanged.
            user = dataEvent.data as UserAnalytics?
        }
    }

    private fun fetchAdvertisingId(context: Context) {
        // Without Play services nothing is fetched, and setAndroidIdData is never called by this
        // class.
        if (!context.isGooglePlayServicesAvailable()) return

        Single.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(context) }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ client ->
                appsFlyerLib.setAndroidIdData(client.id)
                Timber.d("Advertising id client set %s", client.id)
            }, { error -> Timber.e(error) })
            .discardDisposable()
    }

    open fun acceptEvent(event: Event) = when (event.name) {
        "withdrawal" -> true
        "customerRegistered" -> true
        "depositSuccess" -> true
        "customerLoggedIn" -> true
        else -> false
    }

    open fun logPostedEvent(event: AppsFlyerEvent) {
        notify(
                event, "AppsFlyer event : ${event.name}", event.params?.joinEntries("\n") ?: "No Params"
        )
    }

    open fun postEvent(event: AppsFlyerEvent) {
        appsFlyerLib.logEvent(context, event.name, event.params)
    }

    /**
     * Returns AppsFlyerEvent and throws for any name that acceptEvent does not list. Subclasses
     * overriding one of the two methods should override the other in step.
     */
    open fun transformEvent(event: Event) = when (event.name) {
        "withdrawal" -> AppsFlyerEvent.withdrawal(event)
        "customerRegistered" -> AppsFlyerEvent.completeRegistration(event)
        "depositSuccess" -> AppsFlyerEvent.purchase(event, user)
        "customerLoggedIn" -> AppsFlyerEvent.login(event)
        else -> throw UnknownEventException(event.name)
    }
}
