/*
 * MissionManager holds the logged-in user's missions in a relay and derives streams for the UI
 * from it: missions with their children, an account-activation amount, tooltip-claimable missions
 * and banner missions. Fetches are triggered by login, foreground events, a drop in the bets
 * count, acknowledged bets, a timer aimed at the next mission start or end, and claim or opt-out
 * results. A successful fetch reschedules that timer, notifies the three trackers, then publishes
 * the list. Claims and opt-ins publish the identifiers in flight, and failed claims are counted
 * per mission. Logout clears missions, claim counts and closed banners.
 */
package com.jaldavex.mission.manager

import placebet.PlaceBetStatus
import com.jaldavex.mission.MissionRepository
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.ui.banners.MissionBannerFilter
import com.jaldavex.sdk.animation.BalanceParticlesHelper as BalanceAnimationHelper
import com.jaldavex.sdk.extension.discardDisposable
import com.jaldavex.sdk.extension.isNullOrFalse as isFalseOrNull
import com.jaldavex.sdk.extension.replaceWhere as replace
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import app.cache.Option as MaybeItem
import mission.mapping.MissionStatus as MissionDisplayType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import mission.MissionEligibilities
import mission.MissionReward
import mission.MissionStatus2 as MissionStatus
import mission.MissionTnc
import mission.isActive
import app.injection.RegulationFeatureGate
import app.ui2.SystemWrapper
import java.util.concurrent.TimeUnit

class MissionManager(
    private val appLifecycleObserver: AppLifecycleObserver,
    private val missionApiClient: MissionRepository,
    private val systemWrapper: SystemWrapper,
    private val newMissionManager: NewMissionTracker,
    private val missionProgressManager: MissionProgressTracker,
    private val claimableMissionManager: ClaimableMissionsTracker,
    private val userManager: UserSessionManager,
    private val missionRegulationBehavior: RegulationFeatureGate,
    private val myBetsCountRelay: Observable<Int>,
    private val placedBetsObservable: Observable<PlaceBetStatus>
) {
    /**
     * Holds at most one pending start/end timer; it is disposed before each reschedule so only the
     * latest mission list drives it.
     */
    private var claimsTimer: Disposable? = null
    /**
     * Starts at 0, so a first emitted count of 0 or more never counts as a decrease.
     */
    private var previousMyBetsCount = 0

    /**
     * Set only through setOnboardingPopinShownInSession and reset to false on logout.
     */
    var isOnboardingPopinAlreadyShownInAppSession: Boolean = false
        private set
    private var missionsDisposable: Disposable? = null
    private var tncDisposable: Disposable? = null

    /**
     * Identifiers of banners the user closed, kept in memory only and emptied on logout.
     */
    private val bannerClosed = BehaviorRelay.createDefault<List<String>>(emptyList())

    private val _missionsRelay = BehaviorRelay.createDefault<List<Mission>>(emptyList())
    val missions: Observable<List<Mission>> = _missionsRelay

    /**
     * Appends children one level deep after the top-level list; for example, one parent with two
     * children gives three items.
     */
    val missionsWithChildrenRelay: Observable<List<Mission>> = missions.map { missions ->
        missions + missions.flatMap { mission -> mission.children.orEmpty() }
    }

    /**
     * distinctUntilChanged keeps repeated fetches with the same activation result from
     * re-emitting.
     */
    val accountActivation: Observable<MaybeItem<Int>> =
        missions.map { missions -> findAccountActivation(missions) }
            .distinctUntilChanged()

    /**
     * Has no initial value, so tnc emits nothing until a terms fetch succeeds.
     */
    private val tncRelay = BehaviorRelay.create<MissionTnc>()
    val tnc: Observable<MissionTnc> = tncRelay

    private val _tooltipClaimableMissions = BehaviorRelay.createDefault<List<Mission>>(emptyList())
    val tooltipClaimableMissions: Observable<List<Mission>> = _tooltipClaimableMissions.distinctUntilChanged()

    private val _missionClaimedRelay = PublishRelay.create<Unit>()
    val missionClaimed: Observable<Unit> = _missionClaimedRelay

    private val claimableChangedRelay = PublishRelay.create<Unit>()
    val claimable: Observable<Unit> = claimableChangedRelay

    private val _optinRelay = PublishRelay.create<Unit>()
    val optin: Observable<Unit> = _optinRelay

    private val _betPlacedRelay = PublishRelay.create<Unit>()
    val betPlaced: Observable<Unit> = _betPlacedRelay

    /**
     * The mutable set is the source of truth; the relay re-publishes it after each add or remove.
     */
    private val claimsInProgress = mutableSetOf<String>()
    private val _claimInProgressRelay = BehaviorRelay.createDefault<Set<String>>(emptySet())
    val claimInProgress: Observable<Set<String>> = _claimInProgressRelay

    private val optinsInProgress = mutableSetOf<String>()
    private val _optinInProgressRelay = BehaviorRelay.createDefault<Set<String>>(emptySet())
    val optinInProgress: Observable<Set<String>> = _optinInProgressRelay

    /**
     * Keyed by the Mission value rather than its identifier, so lookups depend on Mission equality
     * between fetches.
     */
    private val claimAttempts = mutableMapOf<Mission, Int>()

    init {
        // skipWhile ignores logged-out values until the first login; after that, each change of
        // login state runs the branch below.
        userManager.loggedRelay
            .distinctUntilChanged()
            // Nothing to reset before the first logged-in value
            .skipWhile { loggedIn -> !loggedIn }
            .subscribe { loggedIn ->
                setMissionsUpdates(!loggedIn)
                if (loggedIn) {
                    fetchTnc()
                    fetchMissions()
                } else {
                    cleanMissions()
                    isOnboardingPopinAlreadyShownInAppSession = false
                }
            }.discardDisposable()

        appLifecycleObserver.foregroundEvents.subscribe {
            fetchMissions()
        }.discardDisposable()

        // Recomputes the tooltip list on every publish, including the empty list pushed on logout.
        missions
            .subscribe { missions ->
                updateClaimableMissions(missions)
            }.discardDisposable()

        myBetsCountRelay.subscribe { betsCount ->
            // Refresh missions when the bets count decreases
            if (betsCount < previousMyBetsCount) {
                // For example, a count of 3 followed by 2 refetches, while 2 followed by 3 does
                // not.
                fetchMissions()
            }
            previousMyBetsCount = betsCount

        }.discardDisposable()

        // Only acknowledged bets signal betPlaced at once and refetch after the default 300 ms.
        placedBetsObservable.filter { it == PlaceBetStatus.ACKNOWLEDGED }
            .subscribe {
                _betPlacedRelay.accept(Unit)
                fetchMissionsDelayed()
            }
            .discardDisposable()
    }

    /**
     * The claimable tracker is reset only when enableAll is true.
     */
    private fun setMissionsUpdates(enableAll: Boolean) {
        newMissionManager.reset(enableAll)
        missionProgressManager.reset(enableAll)
        if (enableAll) {
            claimableMissionManager.reset()
        }
    }

    /**
     * Example with now at 1000: start 5000 and end 9000 give min(4000, 8000) = 4000; start 500 and
     * end 9000 give 8000; an already ended mission gives null. The smallest delay across all
     * missions arms the timer, and an empty result leaves no timer.
     */
    private fun scheduleClaimableTimer(missions: List<Mission>) {
        claimsTimer?.dispose()

        val earliest = missions.mapNotNull { mission ->
            val timeFromStart = mission.startLocalTimestamp - systemWrapper.currentTimeMillis()
            val timeToEnd = mission.endLocalTimestamp - systemWrapper.currentTimeMillis()

            when {
                timeFromStart > 0L && timeToEnd > 0L -> minOf(timeFromStart, timeToEnd)

                timeToEnd > 0L -> timeToEnd
                else -> null
            }
        }.minOrNull()

        if (earliest != null) {
            // When the timer fires, the fetch waits one more second.
            claimsTimer = Completable.timer(earliest, TimeUnit.MILLISECONDS)
                .subscribe { fetchMissionsDelayed(1_000) }
        }
    }

    private fun updateClaimableMissions(missions: List<Mission>) {
        // Keeps missions ready to claim with fewer than three failed claims whose display is
        // absent or of type NONE; missions with a banner-type display are left to
        // getBannerMissions.
        missions.filter { mission -> mission.status == MissionStatus.READY_TO_CLAIM }
            .filter { mission ->
                val maxClaimsReached = claimAttempts[mission]?.let { attempts ->
                    attempts >= 3
                } ?: false
                !maxClaimsReached
            }
            .filter { mission -> mission.display?.type == MissionDisplayType.NONE || mission.display == null }
            .let { missions ->
                _tooltipClaimableMissions.accept(missions)
            }
    }

    /**
     * Only the progress tracker sees this single mission and its children; the new-mission and
     * claimable trackers are untouched.
     */
    private fun checkMissionUpdates(mission: Mission) {
        val mainAndChildrens = mutableListOf(mission)
        mainAndChildrens.addAll(mission.children.orEmpty())
        missionProgressManager.updateMissions(selectClaimableMissions(mainAndChildrens))
    }

    /**
     * The new-mission and claimable trackers get top-level missions only, while progress also sees
     * children; a single claimable event fires if any of the three reports a change.
     */
    private fun notifyMissionChanges(missions: List<Mission>) {
        val claimableMissions = selectClaimableMissions(missions)
        val claimableSubMissions = selectClaimableMissions(missions + missions.flatMap { mission -> mission.children.orEmpty() })
        val newMissionUpdated = newMissionManager.updateMissions(claimableMissions)
        val missionProgressUpdated = missionProgressManager.updateMissions(claimableSubMissions)
        val claimableMissionsUpdated = claimableMissionManager.onMissionsChanged(claimableMissions)
        if (newMissionUpdated || missionProgressUpdated || claimableMissionsUpdated) {
            claimableChangedRelay.accept(Unit)
        }
    }

    private fun cleanMissions() {
        _missionsRelay.accept(emptyList())
        claimAttempts.clear()
        bannerClosed.accept(emptyList())
    }

    /**
     * The timer's disposable is discarded, so pending delayed fetches cannot be cancelled;
     * fetchMissions itself drops any earlier in-flight request.
     */
    private fun fetchMissionsDelayed(delayMs: Long = 300) {
        Completable.timer(delayMs, TimeUnit.MILLISECONDS)
            .subscribe { fetchMissions() }
            .discardDisposable()
    }

    private fun fetchTnc() {
        tncDisposable?.dispose()
        // Each true emission from the regulation gate triggers one terms request; a new login
        // disposes the previous subscription.
        tncDisposable = missionRegulationBehavior.observeEnabled()
            .filter { enabled -> enabled }
            .flatMapSingle { missionApiClient.getMissionTnc() }
            .subscribe { tncRelay.accept(it) }
    }

    /**
     * A mission qualifies only if it has a display, started strictly before now and has an active
     * status; toSet removes duplicates.
     */
    private fun selectClaimableMissions(missions: List<Mission>) =
        missions
            .filter { mission ->
                mission.display != null
            }
            .filter { mission ->
                //Do not display not started missions
                systemWrapper.currentTimeMillis() > mission.startLocalTimestamp
            }
            .filter { mission ->
                mission.status.isActive
            }
            .toSet()

    fun fetchMissions() {
        // Does nothing when logged out, so timers and delayed fetches that fire after logout make
        // no request.
        if (userManager.isLoggedIn()) {
            missionsDisposable?.dispose()
            // Disposing the previous request means only the latest response is published.
            missionsDisposable = missionApiClient.getMissions()
                .subscribe { missions ->
                    scheduleClaimableTimer(missions)
                    notifyMissionChanges(missions)
                    // Published last, after the trackers and timer have seen the same list.
                    _missionsRelay.accept(missions)
                }
        }
    }

    /**
     * The returned Single is cold, so the in-progress bookkeeping below runs once per
     * subscription.
     */
    fun claimMission(mission: Mission): Single<List<MissionReward>> {
        return missionApiClient.getMissionRewards(mission.identifier)
            .doOnSubscribe {
                claimsInProgress.add(mission.identifier)
                _claimInProgressRelay.accept(claimsInProgress)
            }
            .doOnEvent { _, _ ->
                claimsInProgress.remove(mission.identifier)
                _claimInProgressRelay.accept(claimsInProgress)
            }
            .doOnSuccess {
                val animationDuration = BalanceAnimationHelper.totalDuration()
                // Wait for the longer of the balance animation and the post-claim delay
                fetchMissionsDelayed(maxOf(animationDuration, 3000))
                _missionClaimedRelay.accept(Unit)
            }
            .onErrorResumeNext { error ->
                incrementClaimAttempt(mission, error)
            }
    }

    fun closeBanner(missionId: String) {
        // A repeated close appends the identifier again; the banner filter only checks membership.
        val closedBanners = bannerClosed.value.orEmpty().toMutableList()
        closedBanners.add(missionId)
        bannerClosed.accept(closedBanners)
    }

    fun fetchMission(id: String): Single<Mission> = missionApiClient.getMission(id)
        .doOnSuccess { mission ->
            checkMissionUpdates(mission)
            // The relay has a default value, so the replacement runs against the current list and
            // republishes it.
            _missionsRelay.value
                ?.replace(mission) { it.identifier == mission.identifier }
                ?.let(_missionsRelay::accept)
        }

    /**
     * Example: two earlier failures become three, the tooltip list is recomputed without this
     * mission, and the max-attempts exception is returned; from zero failures, the count becomes 1
     * and a ClaimException is returned.
     */
    private fun incrementClaimAttempt(mission: Mission, error: Throwable): Single<List<MissionReward>> {
        val attempts = claimAttempts[mission] ?: 0
        claimAttempts[mission] = attempts + 1
        val errorToSurface =
            if (claimAttempts[mission]?.let { it >= 3 } == true) {
                updateClaimableMissions(_missionsRelay.value!!)
                ClaimMaxAttemptsReachException("Claimed mission ${attempts + 1} times in vain: $mission", error)
            } else {
                ClaimException("Claimed mission ${attempts + 1} times in vain: $mission", error)
            }
        return Single.error(errorToSurface)
    }

    private fun findAccountActivation(missions: List<Mission>): MaybeItem<Int> {
        // Takes the first started mission whose display type is account activation, if there is
        // one.
        val accountActivationMission = missions.firstOrNull {
            it.display?.type == MissionDisplayType.ACCOUNT_ACTIVATION && it.status == MissionStatus.STARTED
        }
        return if (accountActivationMission != null) {
            // Uses the first claimable's amount converted with toInt.
            MaybeItem.Item(accountActivationMission.claimables.first().amount.toInt())
        } else {
            MaybeItem.Empty
        }
    }

    fun getBannerMissions(missionBannerSelector: MissionBannerFilter): Observable<List<Mission>> {
        // Emits only after all three sources have emitted once; a disabled regulation gate turns
        // every list empty.
        return Observable.combineLatest(
                missionsWithChildrenRelay,
                bannerClosed,
                missionRegulationBehavior.observeEnabled(),
                Function3<List<Mission>, List<String>, Boolean, List<Mission>> { backendMissions, closedBanners, featureFlipEnable ->
                    if (featureFlipEnable) {
                        backendMissions.filter { closedBanners.contains(it.identifier).not() }
                    } else {
                        emptyList()
                    }
                }
        )
                .map { missions ->
                    missions.filter { mission ->
                        mission.display != null &&
                                mission.display?.type != MissionDisplayType.NONE &&
                                mission.status == MissionStatus.STARTED &&
                                mission.display?.conditions?.hasPlacedBet.isFalseOrNull() &&
                                systemWrapper.currentTimeMillis() > mission.startLocalTimestamp &&
                                systemWrapper.currentTimeMillis() <= mission.endLocalTimestamp &&
                                missionBannerSelector.shouldShow(mission)
                    }
                }
    }

    fun fetchBetsForEvents(prematchIds: List<Long>, liveIds: List<Long>):
            Single<List<MissionEligibilities>> =
        missionApiClient.getMissionEligibilities(prematchIds, liveIds)

    fun fetchMissionsIfForeground() {
        // Only when the app is visible does it schedule the usual 300 ms delayed fetch.
        if (appLifecycleObserver.isVisible()) {
            fetchMissionsDelayed()
        }
    }

    fun setOnboardingPopinShownInSession() {
        isOnboardingPopinAlreadyShownInAppSession = true
    }

    fun refreshMissions() {
        fetchMissionsDelayed()
    }

    /**
     * Unlike opt-out, a successful opt-in does not refetch missions here; it only signals optin.
     */
    fun optInMission(mission: Mission): Completable {
        return missionApiClient.completeMission(mission.identifier)
            .doOnSubscribe {
                optinsInProgress.add(mission.identifier)
                _optinInProgressRelay.accept(optinsInProgress)
            }
            .doOnEvent {
                optinsInProgress.remove(mission.identifier)
                _optinInProgressRelay.accept(optinsInProgress)
            }
            .doOnComplete {
                _optinRelay.accept(Unit)
            }
    }

    fun optOutMission(mission: Mission): Completable {
        return missionApiClient.dismissMission(mission.identifier)
            .doOnComplete {
                fetchMissions()
                _optinRelay.accept(Unit)
            }
    }

    /**
     * Returned by claimMission while a mission has fewer than three failed claims; it keeps the
     * original error as its cause.
     */
    class ClaimException(msg: String, cause: Throwable) : Exception(msg, cause)

    /**
     * Returned on the third and later failures of the same mission; the original error is kept as
     * the cause.
     */
    class ClaimMaxAttemptsReachException(msg: String, cause: Throwable) : Exception(msg, cause)
}
