/*
 * Drives the master mission screen. It loads one mission by the id in its saved state and turns
 * that mission and its direct children into a header card followed by child cards. It also answers
 * taps on the call-to-action, child cards and rules links. Each successful fetch is kept in the
 * mission field, and every click handler reads that copy, so handlers act on the last loaded data
 * and do nothing before the first fetch succeeds. Opting in reloads the mission directly, while
 * claiming emits animation events and later a Retry event.
 */
package com.jaldavex.mission.ui.mastermission

import android.content.Context
import android.view.View
import androidx.lifecycle.SavedStateHandle
import app.format.CurrencyFormatter
import app.format.OddsFormatter
import app.injection.factory.ViewModelAssistedFactory
import app.missions2.MissionTracker
import balance2.BalanceManager
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.manager.MissionProgressTracker
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.mission.ui.mastermission.items.MasterMissionListController
import com.jaldavex.sdk.animation.BalanceParticlesHelper
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import mission.MissionStatus2 as MissionStatus
import java.util.concurrent.TimeUnit

class MasterMissionViewModel(
    appContext: Context,
    savedStateHandle: SavedStateHandle,
    private val manager: MissionManager,
    private val progressManager: MissionProgressTracker,
    private val analyticsManager: MissionTracker,
    private val balanceManager: BalanceManager
) : ActivityBaseViewModel<MasterMissionViewState, MasterMissionEvent>(
    appContext = appContext,
    initialViewState = MasterMissionViewState(),
    savedStateHandle
) {
    /**
     * Reads the entry that createArguments builds; if the entry is absent, the !! throws
     * NullPointerException while the view model is being constructed.
     */
    private val masterMissionId: String = savedStateHandle[MISSION_ID_KEY]!!

    /**
     * Starts as true, is set false in onPause and true again in onResume, and is handed to the
     * list controller builder.
     */
    private val refreshingRelay = BehaviorRelay.createDefault<Boolean>(true)

    /**
     * Last successfully fetched master mission; it stays null until the first fetch succeeds and
     * is replaced on each later success.
     */
    private var mission: Mission? = null

    override fun onPause() {
        refreshingRelay.accept(false)
    }

    /**
     * Each resume tracks a screen view and refetches the mission, then sets the relay back to
     * true.
     */
    override fun onResume() {
        analyticsManager.trackOpenScreen("Missions/Master")
        fetchMasterMission()
        refreshingRelay.accept(true)
    }

    /**
     * Sets isRefreshing before fetching; both the success handler and the error handler clear it
     * again, so the flag cannot stay on after a finished fetch.
     */
    fun refresh() {
        updateState(StartRefreshingState)
        fetchMasterMission()
    }

    /**
     * The callbacks are bound method references, so they always read the current mission field
     * rather than the mission at build time.
     */
    fun createListController() = MasterMissionListController.MasterMissionListControllerBuilder(
        progressManager,
        ::onRulesClicked,
        ::onChildCardClicked,
        refreshingRelay
    )

    /**
     * Claims the mission, then plays the reward animation that matches its first claimable. After
     * the animation time it refreshes the balance and emits Retry. A Claimable.None reward ends
     * the success handler early, with no event, no claim tracking and no timer. A failed claim is
     * ignored and leaves the state as it was.
     */
    private fun claimMission(mission: Mission) {
        addToPauseDisposables(
            manager
                .claimMission(mission)
                .subscribe({ list ->
                    val claimable = mission.claimables.first()

                    val animationEvent = when (claimable) {
                        is Claimable.Freebet -> MasterMissionEvent.AnimateFreebetClaim(claimable.amount)
                        is Claimable.BonusMoney -> MasterMissionEvent.AnimateBonusMoneyClaim(claimable.amount)
                        is Claimable.None -> return@subscribe
                    }

                    sendEffect(animationEvent)

                    analyticsManager.trackMissionClaim(
                        missionId = mission.concreteMissionIdentifier,
                        claimed = true,
                        status = mission.display?.type
                    )

                    // The claim animation does not start right away, hence the extra 400 ms
                    addDisposable(
                        Completable
                            .timer(
                                BalanceParticlesHelper.totalDuration() + 400,
                                TimeUnit.MILLISECONDS
                            )
                            .doOnEvent(::onAnimationTimerError)
                            .subscribe {
                                // RxJava calls doOnEvent with a null throwable on completion, so
                                // the balance refresh runs first and Retry follows; if
                                // totalDuration() returned 1000, both would happen about 1400 ms
                                // after the claim succeeds.
                                onAnimationFinished()
                            }
                    )
                }, { }))
    }

    /**
     * The parameter is ignored: this runs when the timer completes (e is null) and when it fails,
     * forcing a balance refresh either way.
     */
    private fun onAnimationTimerError(e: Throwable?) {
        balanceManager.refresh(true)
    }

    /**
     * Emits Retry once the claim animation window has passed.
     */
    private fun onAnimationFinished() {
        sendEffect(MasterMissionEvent.Retry)
    }

    /**
     * On success the whole card list is rebuilt; on failure only the refreshing flag is cleared.
     */
    private fun fetchMasterMission() {
        addToPauseDisposables(
            manager.fetchMission(masterMissionId)
                .subscribe(
                    ::onMasterMissionFetched,
                    ::onFetchMasterMissionError
                )
        )
    }

    /**
     * Builds one header card from the master, then one card per child whose status has a card
     * type. Statuses other than OPTED_OUT, STARTED and FINISHED are dropped by mapNotNull, and a
     * null children list leaves only the header.
     */
    private fun onMasterMissionFetched(mission: Mission) {
        this.mission = mission

        val masterIsOptedOut = mission.status == MissionStatus.OPTED_OUT
        val masterIsClaimable = mission.status == MissionStatus.READY_TO_CLAIM

        val masterDisplay = mission.display
        val missionCard = masterDisplay?.card
        val imageUrl = masterDisplay?.images?.medium

        val masterProgression = missionCard?.progress
        val masterMaxProgression = missionCard?.quantity

        // The header reward shows the amount of the first claimable, or 0 without one.
        val claimable = mission.claimables.firstOrNull()

        // Only a Freebet claimable turns on the reward type label; BonusMoney, None or no
        // claimable at all leave it off.
        val hasFreebet = claimable is Claimable.Freebet

        // When the master is READY_TO_CLAIM, its rules, countdown and reward are hidden and the
        // CTA stays for claiming. Missing progress or quantity fall back to 0.
        val masterCardViewState = MasterHeaderCardViewState(
            id = mission.identifier,
            body = missionCard?.body,
            imageUrl = imageUrl,
            endLocalTimestamp = mission.endLocalTimestamp,
            reward = CurrencyFormatter.formatAmountAdaptive(claimable?.amount ?: 0.0),
            progression = masterProgression ?: 0,
            maxProgression = masterMaxProgression ?: 0,
            showRules = !masterIsClaimable,
            showChrono = !masterIsClaimable,
            showReward = !masterIsClaimable,
            showRewardType = hasFreebet
        )

        val listViewStates = mission.children?.mapNotNull {
            val isOptedOut = it.status == MissionStatus.OPTED_OUT
            val childDisplay = it.display
            val childCard = childDisplay?.card
            val childImageUrl = childDisplay?.images?.small
            val progression = childCard?.progress
            val maxProgression = childCard?.quantity
            val conditions = childDisplay?.conditions
            val editorialConditions = childDisplay?.editorialConditions

            // An opted-out child still gets an ongoing card, but it is shaded, shows no progress
            // and cannot be clicked. For example, a STARTED child with progress 2, quantity 5 and
            // a deeplink shows 2 of 5 and is clickable. Rules appear only when both conditions and
            // editorialConditions exist.
            when (it.status) {
                MissionStatus.OPTED_OUT, MissionStatus.STARTED -> MasterChildCardOngoingViewState(
                    id = it.identifier,
                    body = childCard?.body,
                    imageUrl = childImageUrl,
                    progression = progression ?: 0,
                    maxProgression = maxProgression ?: 0,
                    minOdds = OddsFormatter.formatOdds(
                        conditions?.minOdds ?: 0.0
                    ),
                    minStake = CurrencyFormatter.formatAmountAdaptive(
                        conditions?.minStake ?: 0.0
                    ),
                    minSelectionsCount = conditions?.minSelectionsCount,
                    showShadow = isOptedOut,
                    showProgress = !isOptedOut && progression != null && maxProgression != null,
                    showRules = conditions != null && editorialConditions != null,
                    clickable = !isOptedOut && childCard?.deeplink != null
                )
                // Finished children carry only the id, the body and the small image.
                MissionStatus.FINISHED -> MasterChildCardFinishedViewState(
                    id = it.identifier,
                    body = childCard?.body,
                    imageUrl = childImageUrl,
                )
                else -> null
            }
        }.orEmpty()

        // The header is always first in the list. The CTA shows when the master can be claimed or
        // is opted out, which are the two statuses onCtaClicked acts on.
        updateState {
            copy(
                isRefreshing = false,
                cardViewStates = listOf(masterCardViewState) + listViewStates,
                showCta = masterIsClaimable || masterIsOptedOut,
                ctaTitle = missionCard?.ctaTitle
            )
        }
    }

    /**
     * Keeps the previous cards and mission, so a failed refresh leaves the last loaded data in
     * place.
     */
    private fun onFetchMasterMissionError(throwable: Throwable) {
        updateState(ClearRefreshingState)
    }

    /**
     * Searches only the direct children of the last fetched master; an unknown id or no loaded
     * mission makes the click a no-op, with no tracking.
     */
    private fun onChildCardClicked(missionId: String) {
        withChildMission(missionId) { mission ->
            val missionDisplay = mission.display
            val missionType = missionDisplay?.type
            val missionConditions = missionDisplay?.conditions
            val hasPlacedBet = missionConditions?.hasPlacedBet

            analyticsManager.trackCardClicked(
                missionId = mission.concreteMissionIdentifier,
                status = missionType,
                showMyBets = hasPlacedBet
            )

            sendEffect(MasterMissionEvent.NavigateTo(mission))
        }
    }

    /**
     * Dispatches on the status as of the last fetch; every other status, or no loaded mission,
     * does nothing.
     */
    fun onCtaClicked() {
        mission?.let { mission ->
            when (mission.status) {
                MissionStatus.READY_TO_CLAIM -> claimMission(mission)
                MissionStatus.OPTED_OUT -> optInMission(mission)
                else -> {}
            }
        }
    }

    /**
     * Opens rules for the master when the id matches it, otherwise for the matching direct child;
     * with no loaded mission or no match, nothing happens.
     */
    private fun onRulesClicked(missionId: String, title: String, animatedView: View?) {
        mission?.let { mission ->
            return if (mission.identifier == missionId) {
                openMissionDetails(mission, title, animatedView)
            } else {
                withChildMission(missionId) {
                    openMissionDetails(it, title, animatedView)
                }
            }
        }
    }

    /**
     * Failures are ignored and leave the CTA as it was.
     */
    private fun optInMission(mission: Mission) {
        addToPauseDisposables(
            manager.optInMission(mission).subscribe({ onOptInSuccess() }, { })
        )
    }

    /**
     * Hides the CTA at once so it cannot be tapped again while the reload runs; the reload then
     * recomputes showCta from the new status.
     */
    private fun onOptInSuccess() {
        updateState(HideCtaState)
        sendEffect(MasterMissionEvent.Dismiss)
        fetchMasterMission()
    }

    /**
     * Tracks the rules view as a non-banner open, then emits ShowRules with the mission id, the
     * title and the optional view.
     */
    private fun openMissionDetails(mission: Mission, title: String, animatedView: View?) {
        val display = mission.display
        analyticsManager.trackMissionRules(
            missionId = mission.concreteMissionIdentifier,
            isBanner = false,
            status = display?.type
        )

        sendEffect(MasterMissionEvent.ShowRules(mission.identifier, title, animatedView))
    }

    /**
     * Runs block on the first direct child with the given id; grandchildren are not searched, and
     * block is skipped when nothing matches.
     */
    private fun withChildMission(missionId: String, block: (Mission) -> Unit) {
        mission
            ?.children
            ?.firstOrNull { child -> child.identifier == missionId }
            ?.let(block)
    }

    interface Factory : ViewModelAssistedFactory<MasterMissionViewModel>

    companion object {
        private const val MISSION_ID_KEY = "materMissionId"

        /**
         * Builds the single-entry argument map that masterMissionId reads back from the saved
         * state.
         */
        fun createArguments(missionId: String): Map<String, String> = mapOf(MISSION_ID_KEY to missionId)
    }
}
