/*
 * Keeps the device's opt-out state with the opt-out client, and the analytics flag on rox, in step
 * with the user's consent. The constructor wires everything up. Changes on the publicity relay add
 * the device to, or remove it from, the opt-out list. A missing stored consent opts the device out
 * at startup, and every audience value is passed to rox. Each list change first waits for
 * advertisingIdSingle, then calls the client on the IO scheduler with the app id stripped of
 * ".qa".
 */
package app.optout

import app.consent.ConsentManager
import app.privacy.AppsFlyersOptOutClient
import com.jaldavex.rox.SdkFacade
import com.jaldavex.sdk.extension.discardDisposable
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

internal class AppsFlyersOptOutManager(
    private val advertisingIdSingle: Single<String>,
    private val appId: String,
    private val appsFlyersOptedOutApiClient: AppsFlyersOptOutClient,
    private val rox: SdkFacade,
    rgpdManager: ConsentManager
) {

    init {
        rgpdManager.publicityEnabledRelay
            // Skip this call, we already know if we should send a request or not at startup.
            .skip(1)
            .subscribe {
                onPublicityChanged(it)
            }
            .discardDisposable()

        // If the user never choose to opted in, then when the application is starting, we will add the device to the
        // opt out list until the user changes their consent.
        if (rgpdManager.hasStoredConsents.not()) {
            addDeviceToOptedOutList()
        }

        // Unlike the publicity relay, this one is not skipped, so every value it emits reaches
        // onAudienceChanged.
        rgpdManager.audienceEnabledRelay
            .subscribe {
                onAudienceChanged(it)
            }
            .discardDisposable()
    }

    private fun onPublicityChanged(enabled: Boolean) {
        if (enabled) {
            removeDeviceToOptedList()
        } else {
            addDeviceToOptedOutList()
        }
    }

    private fun onAudienceChanged(enabled: Boolean) {
        rox.setAnalyticsEnabled(enabled.not())
    }

    private fun addDeviceToOptedOutList() {
        sendDeviceRequest(AddDeviceCall(appsFlyersOptedOutApiClient))
    }

    /**
     * Each call starts its own subscription, and callers ignore the returned Disposable. Requests
     * are therefore never cancelled, and two quick consent changes run concurrently.
     * onErrorComplete swallows failures from both the advertising id and the API call, so a failed
     * request is dropped without a retry.
     */
    private fun sendDeviceRequest(apiCall: (advertisingId: String, appId: String) -> Completable): Disposable {
        return advertisingIdSingle
            .flatMapCompletable { advertisingId ->
                callDeviceApi(apiCall, advertisingId)
            }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }

    private fun callDeviceApi(
        apiCall: (advertisingId: String, appId: String) -> Completable,
        advertisingId: String
    ) = apiCall(advertisingId, appIdForEnvironment(appId))

    // Removes a trailing ".qa" from the application id.
    private fun appIdForEnvironment(appId: String): String {
        // Example: "com.example.qa" becomes "com.example"; ids without the suffix are returned
        // unchanged.
        return appId.removeSuffix(".qa")
    }

    private fun removeDeviceToOptedList() {
        sendDeviceRequest(RemoveDeviceCall(appsFlyersOptedOutApiClient))
    }

    private class RemoveDeviceCall(private val appsFlyersOptedOutApiClient: AppsFlyersOptOutClient) :
        (String, String) -> Completable {
        override fun invoke(advertisingId: String, appId: String): Completable {
            return appsFlyersOptedOutApiClient.optIn(advertisingId, appId)
        }
    }

    private class AddDeviceCall(private val appsFlyersOptedOutApiClient: AppsFlyersOptOutClient) :
        (String, String) -> Completable {
        override fun invoke(advertisingId: String, appId: String): Completable {
            return appsFlyersOptedOutApiClient.optOut(advertisingId, appId)
        }
    }
}
