package app.meldalio

import app.meldalio.MeldaLioUpdater.MeldaLioUpdaterFactory
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import network.connectivity.ConnectivityMonitor

/**
 * Each flip is private and mutable. Only updaters can change it, while callers get a read-only
 * MeldaLio view. Changing a key breaks matching with the backend. Changing a prefKey drops the
 * stored and forced values saved under the old one.
 */
class MeldaLioRegistry(
    preferences: SharedPrefsStore,
    meldaLioUpdaterProvider: MeldaLioUpdaterFactory,
    appLifecycleObserver: AppLifecycleObserver,
    networkManager: ConnectivityMonitor
) {

    /**
     * initialValue is used until a backend value is stored. The stored value then survives
     * restarts.
     */
    private val missionFrontFeatureEnable = MutableMeldaLio(
        key = "MissionFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:mission"
    )
    val missionFrontFeatureEnableFeature: MeldaLio = missionFrontFeatureEnable
    /**
     * There is no public view. This flip is only fetched and stored.
     */
    private val ocrSdkFrontFeatureEnabledFeature = MutableMeldaLio(
        key = "OcrSdkFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:ocr"
    )
    private val pokerFrontFeatureEnable = MutableMeldaLio(
        key = "PokerFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:poker"
    )
    val pokerFrontFeatureEnableFeature: MeldaLio = pokerFrontFeatureEnable
    private val pokerActiveTableFrontFeatureEnable = MutableMeldaLio(
        key = "PokerActiveTableFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:pokerOngoingTable"
    )
    val pokerActiveTableFrontFeatureEnableFeature: MeldaLio = pokerActiveTableFrontFeatureEnable
    private val endedScoreboardFrontDisplayEnable = MutableMeldaLio(
        key = "EndedScoreboardFrontDisplayEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:evtavioEndedScore"
    )
    val endedScoreboardFrontDisplayEnableFeature: MeldaLio = endedScoreboardFrontDisplayEnable
    private val newWithdrawFrontFeatureEnabled = MutableMeldaLio(
        key = "NewWithdrawFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:newWithdrawFrontFeatureEnabled"
    )
    val newWithdrawFrontFeatureEnabledFeature: MeldaLio = newWithdrawFrontFeatureEnabled
    /**
     * Its prefKey uses the "feature:" prefix, unlike most others. Keep it as is so stored values
     * are still found.
     */
    private val firebaseOcrFrontFeatureEnabled = MutableMeldaLio(
        key = "FirebaseOcrFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "feature:firebaseOcrFrontFeatureEnabled"
    )
    val firebaseOcrFrontFeatureEnabledFeature: MeldaLio = firebaseOcrFrontFeatureEnabled
    /**
     * The only flip that defaults to true. It stays enabled until the backend says otherwise. It
     * is fetched only once the UI is launched.
     */
    private val isAppDynamicsEnabledForNative = MutableMeldaLio(
        key = "IsAppDynamicsEnabledForNative",
        initialValue = true,
        preferences = preferences,
        prefKey = "feature:appDynamicsEnabled"
    )
    val isAppDynamicsEnabledForNativeFeature: MeldaLio = isAppDynamicsEnabledForNative
    private val filtersOnCompetitionPageEnabled = MutableMeldaLio(
        key = "FiltersOnCompetitionPageEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "feature:FiltersOnCompetitionPageEnabled"
    )
    val filtersOnCompetitionPageEnabledFeature: MeldaLio = filtersOnCompetitionPageEnabled
    /**
     * Fetched only in the UI-launched list, never by fetchFeatureFlips.
     */
    private val googlePlacesFrontFeatureEnable = MutableMeldaLio(
        key = "GooglePlacesFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:googlePlaces"
    )
    val googlePlacesFrontFeatureEnableFeature: MeldaLio = googlePlacesFrontFeatureEnable

    /**
     * This and the next four flips are only in the UI-launched list.
     */
    private val reviewPopupFrontFeatureEnabled = MutableMeldaLio(
        key = "ReviewPopupFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:ratingPopup"
    )
    val reviewPopupFrontFeatureEnabledFeature: MeldaLio = reviewPopupFrontFeatureEnabled

    private val loginDateOfBirthFrontFeatureEnabled = MutableMeldaLio(
        key = "LoginDateOfBirthFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "feature:LoginDateOfBirthFrontFeatureEnabled"
    )
    val loginDateOfBirthFrontFeatureEnabledFeature: MeldaLio = loginDateOfBirthFrontFeatureEnabled

    private val welcomeBonusFirstBetLostFrontEnabled = MutableMeldaLio(
        key = "WelcomeBonusFirstBetLostFrontEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:WelcomeBonusFirstBetLostFrontEnabled"
    )
    val welcomeBonusFirstBetLostFrontEnabledFeature: MeldaLio = welcomeBonusFirstBetLostFrontEnabled

    private val registerGodfatherNewDisplayFrontEnabled = MutableMeldaLio(
        key = "RegisterGodfatherNewDisplayFrontEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:RegisterGodfatherNewDisplayFrontEnabled"
    )
    val registerGodfatherNewDisplayFrontEnabledFeature: MeldaLio = registerGodfatherNewDisplayFrontEnabled

    private val registerGodfatherNewDisplayFrontV2Enabled = MutableMeldaLio(
        key = "RegisterGodfatherNewDisplayFrontV2Enabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:RegisterGodfatherNewDisplayFrontV2Enabled"
    )
    val registerGodfatherNewDisplayFrontV2EnabledFeature: MeldaLio = registerGodfatherNewDisplayFrontV2Enabled

    private val androidRecruitPopup = MutableMeldaLio(
        key = "AndroidRecruitPopup",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:recruitPopup"
    )
    val androidRecruitPopupFeature: MeldaLio = androidRecruitPopup
    private val referAFriendFrontEnabled =
        MutableMeldaLio(
            key = "ReferAFriendFrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:ReferAFriendFrontEnabled"
        )
    val referAFriendFrontEnabledFeature: MeldaLio = referAFriendFrontEnabled
    private val dangerStateFrontFeatureEnabled =
        MutableMeldaLio(
            key = "DangerStateFrontFeatureEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:DangerStateFrontFeatureEnabled"
        )
    val dangerStateFrontFeatureEnabledFeature: MeldaLio = dangerStateFrontFeatureEnabled

    private val searchFrontFeatureEnable =
        MutableMeldaLio(
            key = "SearchFrontFeatureEnable",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:SearchFrontFeatureEnable"
        )
    val searchFrontFeatureEnableFeature: MeldaLio = searchFrontFeatureEnable


    private val bettingSlipV2FrontEnabled =
        MutableMeldaLio(
            key = "BettingSlipV2FrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:GalsaVexV2FrontEnabled"
        )
    val bettingSlipV2FrontEnabledFeature: MeldaLio = bettingSlipV2FrontEnabled

    private val frontSwipeEventsEnabled =
        MutableMeldaLio(
            key = "FrontSwipeEventsEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:FrontSwipeEventsEnabled"
        )
    val frontSwipeEventsEnabledFeature: MeldaLio = frontSwipeEventsEnabled
    private val newEventIdRouteFrontEnabled =
        MutableMeldaLio(
            key = "NewEventIdRouteFrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:NewEventIdRouteFrontEnabled"
        )
    val newEventIdRouteFrontEnabledFeature: MeldaLio = newEventIdRouteFrontEnabled

    /**
     * Only in the UI-launched list.
     */
    private val automaticWithdrawalFrontFeatureEnabled =
        MutableMeldaLio(
            key = "AutomaticWithdrawalFrontFeatureEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:automaticWithdrawal"
        )
    val automaticWithdrawalFrontFeatureEnabledFeature: MeldaLio = automaticWithdrawalFrontFeatureEnabled

    /**
     * There is no public view. It is fetched by both updaters.
     */
    private val leaderboardsRankingFrontEnabled =
        MutableMeldaLio(
            key = "LeaderboardsRankingFrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:leaderboardRanking"
        )

    private val uniquePromoCodesFrontEnabled = MutableMeldaLio(
        key = "UniquePromoCodesFrontEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:UniquePromoCodesFrontEnabled"
    )
    val uniquePromoCodesFrontEnabledFeature: MeldaLio = uniquePromoCodesFrontEnabled

    /**
     * Fetched on each fetchFeatureFlips call. Flips in both lists are requested by both updaters,
     * and the later response wins.
     */
    private val standardMeldaLioUpdater = meldaLioUpdaterProvider.create(
        listOf(
            missionFrontFeatureEnable,
            ocrSdkFrontFeatureEnabledFeature,
            pokerFrontFeatureEnable,
            pokerActiveTableFrontFeatureEnable,
            endedScoreboardFrontDisplayEnable,
            newWithdrawFrontFeatureEnabled,
            firebaseOcrFrontFeatureEnabled,
            filtersOnCompetitionPageEnabled,
            androidRecruitPopup,
            bettingSlipV2FrontEnabled,
            referAFriendFrontEnabled,
            dangerStateFrontFeatureEnabled,
            searchFrontFeatureEnable,
            frontSwipeEventsEnabled,
            newEventIdRouteFrontEnabled,
            leaderboardsRankingFrontEnabled,
            uniquePromoCodesFrontEnabled
        )
    )
    /**
     * Fetched once per registry after UI launch. Flips only here keep their stored or default
     * value for the rest of the run.
     */
    private val uiLaunchedRelatedMeldaLioUpdater = meldaLioUpdaterProvider.create(
        listOf(
            missionFrontFeatureEnable,
            ocrSdkFrontFeatureEnabledFeature,
            reviewPopupFrontFeatureEnabled,
            pokerFrontFeatureEnable,
            pokerActiveTableFrontFeatureEnable,
            googlePlacesFrontFeatureEnable,
            firebaseOcrFrontFeatureEnabled,
            isAppDynamicsEnabledForNative,
            filtersOnCompetitionPageEnabled,
            loginDateOfBirthFrontFeatureEnabled,
            welcomeBonusFirstBetLostFrontEnabled,
            registerGodfatherNewDisplayFrontEnabled,
            registerGodfatherNewDisplayFrontV2Enabled,
            androidRecruitPopup,
            bettingSlipV2FrontEnabled,
            referAFriendFrontEnabled,
            dangerStateFrontFeatureEnabled,
            searchFrontFeatureEnable,
            frontSwipeEventsEnabled,
            newEventIdRouteFrontEnabled,
            automaticWithdrawalFrontFeatureEnabled,
            leaderboardsRankingFrontEnabled,
            uniquePromoCodesFrontEnabled
        )
    )

    /**
     * Waits for UI launch, then for the first connected state, and fetches once. Later reconnects
     * do not fetch again.
     */
    init {

        // Fetch once the UI is launched and the network is connected
        val disposable = appLifecycleObserver
            .whenUiLaunched()
            .flatMap { networkManager.connectivityState.filter { it }.firstOrError() }
            .subscribe { _ -> uiLaunchedRelatedMeldaLioUpdater.fetch() }
        disposable.discardDisposable()

    }

    /**
     * Refreshes only the standard list. UI-only flips, such as the review popup, are unchanged.
     */
    fun fetchFeatureFlips(){
        standardMeldaLioUpdater.fetch()
    }

}
