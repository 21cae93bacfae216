/*
 * Builds, on the Robolectric application, what the web page view models take, over the Retrofit
 * client that StandInBackend gives for a logged-in user. Properties are set in declaration order,
 * and init then assembles the LoginManager from one prefs store, that Retrofit and the same
 * UserSessionManager, so login and users share one session. Each payments call builds a new
 * withdrawal provider with its own identity and session storage.
 */
package com.jaldavex.androidsportmodule.features

import android.app.Application
import app.analytics.setup.BettingSlipTracker
import app.biometric.BiometricAuthManager
import app.biometric.BiometricPreferences
import app.biometric.FingerprintPreferences
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.factory.SportUrlBuilder
import app.format.CurrencyStore
import app.identification.RoxIdentifierProvider
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.login.LoginGate
import app.login.LoginManager
import app.login.LoginPreferences
import app.login2.LoginRepository
import app.meldalio.FeatureFlip
import app.provider.DialogChromeClient
import app.security.storage.KeystoreAccessor
import app.security.storage.SecureSharedPreferences
import app.session2.SessionManager
import app.ui2.ResourceProvider
import app.ui2.SystemWrapper
import app.user.di.FingerprintManager
import backend.server.StandInBackend
import com.jaldavex.androidusermodule.domain.user.payment.PaymentApiClient
import com.jaldavex.androidusermodule.domain.user.payment.WithdrawalUrlProvider
import com.jaldavex.login.digest.DigestRepository
import com.jaldavex.rox.IdentityStore
import com.jaldavex.rox.storage.PrefsStorage
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserCredentialsStorage
import com.jaldavex.user.UserSessionManager
import configuration.AppConfiguration
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/**
 * What the web page presenters are built of, put together as the DI component does over the
 * stand-in back end: the app's session, login and payment classes. The build's configuration and
 * resources are interfaces that the presenters only hold; they stand as empty proxies here.
 */
class WebPageParts(backend: StandInBackend) {
    /**
     * Needs Robolectric's environment, so these parts can only be built inside a Robolectric test.
     */
    val context: Application = RuntimeEnvironment.getApplication()
    /**
     * One store is shared by the credential, login, fingerprint and biometric preferences and by
     * the withdrawal flip.
     */
    private val prefs = SharedPrefsStore(context)
    val retrofit: Retrofit = backend.loggedIn()
    /**
     * This same instance goes to LoginManager and FingerprintManager, and the tests hand it to the
     * view models.
     */
    val users = UserSessionManager(CurrencyStore(), backend.tokens())
    /**
     * Assigned in init, because it needs the locals built there.
     */
    val login: LoginManager
    val configuration: AppConfiguration = empty()
    val resources: ResourceProvider = empty()
    val chrome = DialogChromeClient()
    val tracker = BettingSlipTracker(emptySet())
    /**
     * Site, language and URL root are shared by every view model; AccountWebPagesTest expects its
     * paths directly after this root.
     */
    val site = SiteCodeHolder("PT")
    val language = LanguageCodeHolder("pt")
    val urls = SportUrlBuilder("https://sport.test/")

    /**
     * Runs after the properties above, as Kotlin runs initializers and init blocks in textual
     * order, so retrofit and users are already set here.
     */
    init {
        // Its mapper returns null for every throwable.
        val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
        val credentials = UserCredentialsStorage(prefs, SecureSharedPreferences.SecureSharedPreferencesFactory(prefs, KeystoreAccessor(context, logger)))
        val loginPreferences = LoginPreferences(prefs)
        val fingerprints = FingerprintPreferences(prefs)
        val biometrics = BiometricAuthManager(context, BiometricPreferences(prefs))
        // The gate always answers true, and the one Retrofit fills both client slots of
        // LoginRepository.
        login = LoginManager(
            LoginRepository(retrofit, retrofit, "android", "sport", "app"), DigestRepository(retrofit), users, credentials,
            loginPreferences, SystemWrapper(),
            FingerprintManager(credentials, loginPreferences, LoginGate { true }, fingerprints, biometrics, users), fingerprints,
        )
    }

    /** The payment pages' provider; [newWithdraw] is the flip between the new withdrawal page and the old cashier. */
    fun payments(newWithdraw: Boolean): WithdrawalUrlProvider {
        // Six storages named rox0 to rox5, one for each IdentityStore slot in index order.
        val stores = Array(6) { PrefsStorage(context, "rox$it") }
        val device = RoxIdentifierProvider(IdentityStore(context, stores[0], stores[1], stores[2], stores[3], stores[4], stores[5]))
        // newWithdraw is the flip's value; with true, the deposit test expects a non-legacy page.
        return WithdrawalUrlProvider(
            PaymentApiClient(retrofit, retrofit, device, SessionManager(PrefsStorage(context, "session"))),
            FeatureFlip(newWithdraw, prefs, "newWithdraw"),
        )
    }

    /**
     * Proxy for interface T where every call returns null; Java's Proxy rejects a type that is not
     * an interface, and a null returned where a primitive is expected becomes a
     * NullPointerException, so these may only be held or have object-returning members called.
     */
    private inline fun <reified T> empty(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T
}
