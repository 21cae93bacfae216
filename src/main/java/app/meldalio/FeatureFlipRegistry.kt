/*
 * Builds the app's full set of backend-driven boolean flags; each flag reads its stored or forced
 * value from preferences as it is constructed. Most flags are exposed read-only as FeatureFlip.
 * Two updaters fetch overlapping subsets of the flags: one starts on its own once the UI is
 * launched and the network reports connected, and the other runs only when fetchFeatureFlips is
 * called. Each updater asks the API for its flags by key and writes back only the values whose
 * names match, leaving the other flags untouched. Flags, updaters and the init block must stay in
 * this order, because Kotlin runs initializers from top to bottom.
 */
package app.meldalio

import app.meldalio.FeatureFlipUpdater.FeatureFlipUpdaterFactory
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.sdk.storage.SharedPrefsStore
import network.connectivity.ConnectivityMonitor

/**
 * A second registry over the same preferences would build a separate set of flag objects on the
 * same keys, so values published through one would not reach observers of the other.
 */
class FeatureFlipRegistry(
    preferences: SharedPrefsStore,
    featureFlipUpdaterProvider: FeatureFlipUpdaterFactory,
    appLifecycleObserver: AppLifecycleObserver,
    networkManager: ConnectivityMonitor
) {

    /**
     * key is the name sent to the API and matched in its response; prefKey is only the local
     * storage key, and the two need not match in spelling or prefix.
     */
    private val missionFrontFeatureEnable = MutableFeatureFlip(
        key = "MissionFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:mission"
    )
    /**
     * Exposed as the read-only base type, so callers can read and observe the flag but cannot
     * reach updateValue or updateForcedValue without a cast.
     */
    val missionFrontFeatureEnableFeature: FeatureFlip = missionFrontFeatureEnable
    /**
     * Has no public FeatureFlip alias; it is only used by the two updaters, which both send it.
     */
    private val ocrSdkFrontFeatureEnabledFeature = MutableFeatureFlip(
        key = "OcrSdkFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:ocr"
    )
    private val pokerFrontFeatureEnable = MutableFeatureFlip(
        key = "PokerFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:poker"
    )
    val pokerFrontFeatureEnableFeature: FeatureFlip = pokerFrontFeatureEnable
    /**
     * Changing a prefKey makes existing installs start again from initialValue, because the old
     * stored value is no longer read; changing the key changes which backend entry is matched.
     */
    private val pokerActiveTableFrontFeatureEnable = MutableFeatureFlip(
        key = "PokerActiveTableFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:pokerOngoingTable"
    )
    val pokerActiveTableFrontFeatureEnableFeature: FeatureFlip = pokerActiveTableFrontFeatureEnable
    /**
     * Only the standard updater lists this flag, so it takes backend values only when
     * fetchFeatureFlips runs.
     */
    private val endedScoreboardFrontDisplayEnable = MutableFeatureFlip(
        key = "EndedScoreboardFrontDisplayEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:evtavioEndedScore"
    )
    val endedScoreboardFrontDisplayEnableFeature: FeatureFlip = endedScoreboardFrontDisplayEnable
    /**
     * Like the ended scoreboard flag, this one is refreshed only by fetchFeatureFlips.
     */
    private val newWithdrawFrontFeatureEnabled = MutableFeatureFlip(
        key = "NewWithdrawFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:newWithdrawFrontFeatureEnabled"
    )
    val newWithdrawFrontFeatureEnabledFeature: FeatureFlip = newWithdrawFrontFeatureEnabled
    /**
     * Uses the "feature:" prefix instead of "meldalio:". The prefix is part of the local key only
     * and is not sent to the API.
     */
    private val firebaseOcrFrontFeatureEnabled = MutableFeatureFlip(
        key = "FirebaseOcrFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "feature:firebaseOcrFrontFeatureEnabled"
    )
    val firebaseOcrFrontFeatureEnabledFeature: FeatureFlip = firebaseOcrFrontFeatureEnabled
    /**
     * The only flag here with initialValue true, so it reads as enabled until a stored or fetched
     * value exists. Only the UI-launched updater fetches it.
     */
    private val isAppDynamicsEnabledForNative = MutableFeatureFlip(
        key = "IsAppDynamicsEnabledForNative",
        initialValue = true,
        preferences = preferences,
        prefKey = "feature:appDynamicsEnabled"
    )
    val isAppDynamicsEnabledForNativeFeature: FeatureFlip = isAppDynamicsEnabledForNative
    private val filtersOnCompetitionPageEnabled = MutableFeatureFlip(
        key = "FiltersOnCompetitionPageEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "feature:FiltersOnCompetitionPageEnabled"
    )
    val filtersOnCompetitionPageEnabledFeature: FeatureFlip = filtersOnCompetitionPageEnabled
    /**
     * Fetched only in the UI-launched batch. The review popup, app dynamics, date of birth,
     * welcome bonus, both godfather display and automatic withdrawal flags are fetched the same
     * way.
     */
    private val googlePlacesFrontFeatureEnable = MutableFeatureFlip(
        key = "GooglePlacesFrontFeatureEnable",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:googlePlaces"
    )
    val googlePlacesFrontFeatureEnableFeature: FeatureFlip = googlePlacesFrontFeatureEnable

    private val reviewPopupFrontFeatureEnabled = MutableFeatureFlip(
        key = "ReviewPopupFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:ratingPopup"
    )
    val reviewPopupFrontFeatureEnabledFeature: FeatureFlip = reviewPopupFrontFeatureEnabled

    private val loginDateOfBirthFrontFeatureEnabled = MutableFeatureFlip(
        key = "LoginDateOfBirthFrontFeatureEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "feature:LoginDateOfBirthFrontFeatureEnabled"
    )
    val loginDateOfBirthFrontFeatureEnabledFeature: FeatureFlip = loginDateOfBirthFrontFeatureEnabled

    private val welcomeBonusFirstBetLostFrontEnabled = MutableFeatureFlip(
        key = "WelcomeBonusFirstBetLostFrontEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:WelcomeBonusFirstBetLostFrontEnabled"
    )
    val welcomeBonusFirstBetLostFrontEnabledFeature: FeatureFlip = welcomeBonusFirstBetLostFrontEnabled

    private val registerGodfatherNewDisplayFrontEnabled = MutableFeatureFlip(
        key = "RegisterGodfatherNewDisplayFrontEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:RegisterGodfatherNewDisplayFrontEnabled"
    )
    val registerGodfatherNewDisplayFrontEnabledFeature: FeatureFlip = registerGodfatherNewDisplayFrontEnabled

    /**
     * A separate flag from the non-V2 one, with its own key and storage, so each can be enabled
     * independently.
     */
    private val registerGodfatherNewDisplayFrontV2Enabled = MutableFeatureFlip(
        key = "RegisterGodfatherNewDisplayFrontV2Enabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:RegisterGodfatherNewDisplayFrontV2Enabled"
    )
    val registerGodfatherNewDisplayFrontV2EnabledFeature: FeatureFlip = registerGodfatherNewDisplayFrontV2Enabled

    private val androidRecruitPopup = MutableFeatureFlip(
        key = "AndroidRecruitPopup",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:recruitPopup"
    )
    val androidRecruitPopupFeature: FeatureFlip = androidRecruitPopup
    private val referAFriendFrontEnabled =
        MutableFeatureFlip(
            key = "ReferAFriendFrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:ReferAFriendFrontEnabled"
        )
    val referAFriendFrontEnabledFeature: FeatureFlip = referAFriendFrontEnabled
    private val dangerStateFrontFeatureEnabled =
        MutableFeatureFlip(
            key = "DangerStateFrontFeatureEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:DangerStateFrontFeatureEnabled"
        )
    val dangerStateFrontFeatureEnabledFeature: FeatureFlip = dangerStateFrontFeatureEnabled

    private val searchFrontFeatureEnable =
        MutableFeatureFlip(
            key = "SearchFrontFeatureEnable",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:SearchFrontFeatureEnable"
        )
    val searchFrontFeatureEnableFeature: FeatureFlip = searchFrontFeatureEnable


    private val bettingSlipV2FrontEnabled =
        MutableFeatureFlip(
            key = "BettingSlipV2FrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:GalsaVexV2FrontEnabled"
        )
    val bettingSlipV2FrontEnabledFeature: FeatureFlip = bettingSlipV2FrontEnabled

    private val frontSwipeEventsEnabled =
        MutableFeatureFlip(
            key = "FrontSwipeEventsEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:FrontSwipeEventsEnabled"
        )
    val frontSwipeEventsEnabledFeature: FeatureFlip = frontSwipeEventsEnabled
    private val newEventIdRouteFrontEnabled =
        MutableFeatureFlip(
            key = "NewEventIdRouteFrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:NewEventIdRouteFrontEnabled"
        )
    val newEventIdRouteFrontEnabledFeature: FeatureFlip = newEventIdRouteFrontEnabled

    private val automaticWithdrawalFrontFeatureEnabled =
        MutableFeatureFlip(
            key = "AutomaticWithdrawalFrontFeatureEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:automaticWithdrawal"
        )
    val automaticWithdrawalFrontFeatureEnabledFeature: FeatureFlip = automaticWithdrawalFrontFeatureEnabled

    /**
     * Has no public alias but appears in both updater lists, so it is fetched and stored yet
     * readable only through this private reference.
     */
    private val leaderboardsRankingFrontEnabled =
        MutableFeatureFlip(
            key = "LeaderboardsRankingFrontEnabled",
            initialValue = false,
            preferences = preferences,
            prefKey = "meldalio:leaderboardRanking"
        )

    private val uniquePromoCodesFrontEnabled = MutableFeatureFlip(
        key = "UniquePromoCodesFrontEnabled",
        initialValue = false,
        preferences = preferences,
        prefKey = "meldalio:UniquePromoCodesFrontEnabled"
    )
    val uniquePromoCodesFrontEnabledFeature: FeatureFlip = uniquePromoCodesFrontEnabled

    /**
     * Seventeen flags, fetched only when fetchFeatureFlips is called. A flag object that also
     * appears in the other updater is written by both responses, so the response that arrives last
     * decides its stored value.
     */
    private val standardFeatureFlipUpdater = featureFlipUpdaterProvider.create(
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
     * Twenty-three flags, fetched once the UI is launched and the network is connected. The eight
     * flags listed only here get backend values solely through this path.
     */
    private val uiLaunchedRelatedFeatureFlipUpdater = featureFlipUpdaterProvider.create(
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
     * Placed after both updaters, so the lambda never finds them uninitialized, even if the chain
     * emits during subscribe. filter { it } waits for the first connected state, so a launch while
     * offline delays the fetch until the network returns.
     */
    init {

        // Fetch once the UI is launched and the network is connected
        val disposable = appLifecycleObserver
            .whenUiLaunched()
            .flatMap { networkManager.connectivityState.filter { it }.firstOrError() }
            .subscribe { _ -> uiLaunchedRelatedFeatureFlipUpdater.fetch() }
        // The registry keeps no reference to the subscription, so nothing in this class cancels
        // it.
        disposable.discardDisposable()

    }

    /**
     * Each call starts a new request, with no deduplication of calls already in flight. Values are
     * applied in the response callback, not by the time this method returns.
     */
    fun fetchFeatureFlips(){
        standardFeatureFlipUpdater.fetch()
    }

}
