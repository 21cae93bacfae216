/*
 * Builds the slip's collaborators by hand over the backend rule's logged-in Retrofit, for tests
 * that need a BettingSlipManager, session and validator without the app component. Objects are
 * made in dependency order. The shared SystemWrapper clock, lifecycle observer and session feed
 * settings, balance, feature flips and missions, and these in turn feed the manager, status
 * repository and validator. Settings are fetched while the object is built, so constructing a Slip
 * makes a network call and blocks until it returns. PT regulation and PT/pt codes are fixed
 * throughout.
 */
package com.jaldavex.galsavex

import android.content.Context
import app.analytics.galsavex.BettingSlipAnalyticsTracker
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.di.modules.BetsSettingsApiClient
import app.di.modules.BetsSettingsStore
import app.format.CurrencyStore
import app.injection.RegulationFeatureGate
import app.logging2.LogLevelMapper
import app.logging2.Logger
import app.meldalio.FeatureFlipApiClient
import app.meldalio.FeatureFlipRegistry
import app.meldalio.FeatureFlipUpdater.FeatureFlipUpdaterFactory
import app.screenstate.QueryParamsBuilder
import app.ui2.SystemWrapper
import backend.server.StandInBackend
import balance2.BalanceApiClient
import balance2.BalanceManager
import com.jaldavex.galsavex.domain.BettingSlipManager
import com.jaldavex.galsavex.domain.BettingSlipRepository
import com.jaldavex.galsavex.feature.BettingSlipValidator
import com.jaldavex.mission.MissionLocalStorageFactory
import com.jaldavex.mission.MissionRepositoryFactory
import com.jaldavex.mission.manager.ClaimableMissionsTracker
import com.jaldavex.mission.manager.MissionEligibilityManager
import com.jaldavex.mission.manager.MissionLifecycleManagerFactory
import com.jaldavex.mission.manager.MissionProgressTracker
import com.jaldavex.mission.manager.NewMissionTracker
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.paging.PeriodicPager
import com.jaldavex.sdk.storage.SharedPrefsStore
import com.jaldavex.user.UserSessionManager
import config.AppBuildConstants
import config.AppRegulation
import io.reactivex.Observable
import network.connectivity.ConnectivityMonitor
import odds.OddsCalculator
import okhttp3.Interceptor
import regulation.UserRegulationBehaviorImpl
import user.status.UserStatusApiClient
import user.status.UserStatusRepository

/** The slip's collaborators as the DI component builds them (PT build), over the stand-in back end with the data file's account logged in. */
class Slip(backend: StandInBackend, context: Context, vararg interceptors: Interceptor) {
    /**
     * Given interceptors are passed to every call, which lets a test hold or watch requests such
     * as v4/bets.
     */
    val retrofit = backend.loggedIn(*interceptors)
    val clock = SystemWrapper()
    val lifecycle = AppLifecycleObserver()
    val session = UserSessionManager(CurrencyStore(), backend.tokens())
    /**
     * blockingGet makes the constructor wait for the settings, and a failed fetch throws from it.
     */
    val settings = BetsSettingsStore(lifecycle, BetsSettingsApiClient(retrofit), clock, session).also { it.fetchBetsSettings(true).blockingGet() }
    val analytics = BettingSlipAnalyticsTracker(emptySet())
    val balance = BalanceManager(session, settings, BalanceApiClient(retrofit, clock), lifecycle)
    /**
     * The mapper answers null for every throwable.
     */
    private val logger = Logger(object : LogLevelMapper { override fun map(t: Throwable): Int? = null })
    /**
     * Flip values are stored in the context's SharedPreferences, so they outlive a single Slip
     * within the same context.
     */
    private val flips = FeatureFlipRegistry(
        SharedPrefsStore(context), FeatureFlipUpdaterFactory(logger, FeatureFlipApiClient(retrofit, AppBuildConstants("app", "1.0", 1))),
        lifecycle, ConnectivityMonitor(context),
    )
    private val gate = RegulationFeatureGate(flips, AppRegulation.PT)
    private val preferences = MissionLocalStorageFactory.newInstance(context)
    /**
     * The two Observable.never() streams never emit or complete, so the missions manager gets
     * nothing from them.
     */
    val missions = MissionLifecycleManagerFactory.newInstance(
        lifecycle, MissionRepositoryFactory.newInstance(retrofit, clock), clock, NewMissionTracker(preferences),
        MissionProgressTracker(preferences), ClaimableMissionsTracker(), session, gate, Observable.never(), Observable.never(),
    )
    val eligibility = MissionEligibilityManager(session, missions, gate, clock)
    /**
     * The same Retrofit is passed twice to the repository.
     */
    val manager = BettingSlipManager(
        eligibility, PeriodicPager.Factory(), analytics, balance,
        BettingSlipRepository(retrofit, retrofit, QueryParamsBuilder(1, SiteCodeHolder("PT"), LanguageCodeHolder("pt"), CountryCodeHolder("PT"))),
    )
    val regulation = OddsCalculator(AppRegulation.PT)
    val status = UserStatusRepository(session, UserStatusApiClient(retrofit), UserRegulationBehaviorImpl(AppRegulation.PT))
    /**
     * Joins balance, settings, session, account status and the PT odds calculator in one
     * validator.
     */
    val validator = BettingSlipValidator(balance, settings, session, status, regulation)
}
