/*
 * Builds the mission screen state and turns list actions into mission operations and one-off UI
 * effects. The init block combines the mission stream with the terms flag, the login state, the
 * opt-in and claim in-progress id sets and the set of flipped cards. Missions that have started,
 * are displayable and are ongoing or ended are kept and mapped to card view states, and that list
 * is cached for the click handlers. Callbacks handed to the list controller find a mission by id
 * in the cache, then opt in, claim or send navigation effects. onResume refetches missions and may
 * schedule the onboarding popin, while onPause marks the list as not visible.
 */
package com.jaldavex.mission.ui

import android.content.Context
import android.view.View
import balance2.BalanceManager
import com.jaldavex.architecture.FragmentBaseViewModel
import com.jaldavex.mission.MissionPreferences
import com.jaldavex.mission.R
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.manager.MissionProgressTracker
import com.jaldavex.mission.manager.NewMissionTracker
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.mission.ui.items.MissionListController
import com.jaldavex.mission.ui.rules.toRulesViewState
import com.jaldavex.sdk.animation.BalanceParticlesHelper as BalanceAnimationHelper
import com.jaldavex.sdk.navigation.NavigationLockManager
import com.jaldavex.sdk.widget.ButtonVariant
import com.jaldavex.user.UserSessionManager
import com.jakewharton.rxrelay2.BehaviorRelay
import mission.mapping.MissionStatus as MissionDisplayType
import app.format.CurrencyFormatter
import app.format.OddsFormatter
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import com.jaldavex.architecture.extensions.exhaustive
import app.ui2.SystemWrapper
import mission.MissionStatus2 as MissionStatus
import mission.isTerminal as isEnded
import mission.isActive as isOngoing
import com.jaldavex.mission.ui.MissionUiAction as MissionViewEffect
import app.missions2.MissionTracker
import app.injection.factory.ViewModelSupplier

/**
 * Screen state is rebuilt only inside the init pipeline; the other methods react to it by calling
 * the manager or sending effects.
 */
class MissionsViewModel(
    appContext: Context,
    private val manager: MissionManager,
    private val progressManager: MissionProgressTracker,
    private val analyticsManager: MissionTracker,
    private val userManager: UserSessionManager,
    private val balanceManager: BalanceManager,
    private val systemWrapper: SystemWrapper,
    private val newMissionManager: NewMissionTracker,
    private val missionsPreferences: MissionPreferences,
    private val lockManager: NavigationLockManager,
    private val missionDateFormatter: MissionTimeframeFormatter
) : FragmentBaseViewModel<MissionViewState, MissionViewEffect>(
    appContext,
    MissionViewState()
) {
    /**
     * Filtered list from the latest combined emission; it stays null until the first emission, and
     * withMissionById ignores clicks until then.
     */
    private var lastMissions: List<Mission>? = null
    private val context: Context = appContext
    /**
     * Starts as true; onResume sets it to true and onPause to false, and it is passed to the list
     * controller factory.
     */
    private val visibleRelay = BehaviorRelay.createDefault(true)
    /**
     * Ids of missions whose card is flipped to its rules side; the init pipeline reads it as
     * showingRulesMissionId.
     */
    private val flippedCardsRelay = BehaviorRelay.createDefault<Set<String>>(emptySet())

    /**
     * Toggles one id in the set: with {"a"}, flipping "a" gives an empty set and flipping "b"
     * gives {"a", "b"}. The !! cannot fail, because the relay is created with a default and only
     * ever receives sets.
     */
    private fun onCardFlipped(missionId: String) {
        val current = flippedCardsRelay.value!!
        val updated = if (missionId in current) current - missionId else current + missionId
        flippedCardsRelay.accept(updated)
    }

    /**
     * The button id is passed on so the claim animation effect can point to the button that was
     * tapped.
     */
    private fun onClaimClicked(missionId: String, claimableButtonId: Int) {
        withMissionById(missionId) { claimMission(it, claimableButtonId) }
    }

    /**
     * The action depends on the status: OPTED_OUT opts in, STARTED acts like a card click,
     * READY_TO_CLAIM claims, and any other status does nothing.
     */
    private fun onMasterButtonClicked(missionId: String, masterButtonId: Int) {
        withMissionById(missionId) { mission ->
            when (mission.status) {
                MissionStatus.OPTED_OUT -> optInMission(mission)
                MissionStatus.STARTED -> sendMissionEffect(mission)
                MissionStatus.READY_TO_CLAIM -> claimMission(mission, masterButtonId)
                else -> Unit
            }
        }
    }

    private fun onCardClicked(missionId: String) {
        withMissionById(missionId) { sendMissionEffect(it) }
    }

    /**
     * Runs once the opt-in animation of a master card ends, so navigation waits for that
     * transition.
     */
    private fun onMasterOptinTransitionEnded(missionId: String) {
        withMissionById(missionId) { sendEffect(MissionViewEffect.NavigateToMasterMission(it.identifier)) }
    }

    private fun onOptinClicked(missionId: String) {
        withMissionById(missionId) { optInMission(it) }
    }

    /**
     * Rules analytics is tracked for any mission that is found, but a rules effect is sent only
     * for MASTER missions with a non-null anchor. Other cards flip through onCardFlipped.
     */
    private fun onRulesClicked(missionId: String, anchorView: View?) {
        withMissionById(missionId) { mission ->
            analyticsManager.trackMissionRules(
                missionId = mission.concreteMissionIdentifier,
                isBanner = false,
                status = mission.display?.type
            )
            if (mission.display?.type == MissionDisplayType.MASTER && anchorView != null) {
                sendEffect(
                    MissionViewEffect.ShowMasterRules(
                        missionId = mission.identifier,
                        title = getString(R.string.missions_master_rules),
                        animatedView = anchorView
                    )
                )
            }
        }
    }

    private fun onTncClicked(anchorView: View) {
        analyticsManager.trackGeneralRulesShown()
        sendEffect(MissionViewEffect.ShowTermsAndConditions(anchorView))
    }

    /**
     * A successful opt-in triggers a refetch, so the new status reaches the screen through
     * manager.missions. Errors are ignored by the empty handler.
     */
    private fun optInMission(mission: Mission) {
        manager.optInMission(mission)
            .subscribe({ manager.fetchMissions() }, { })
            .addDisposable()
    }

    /**
     * On success the effect depends on the first claimable, and first() requires claimables to be
     * non-empty. Claimable.None returns from the lambda early, which skips both the analytics and
     * the delayed balance refresh. Claim errors are ignored.
     */
    private fun claimMission(mission: Mission, claimButtonId: Int) {
        manager.claimMission(mission)
            .subscribe({ claimed ->
                when (val reward = mission.claimables.first()) {
                    is Claimable.Freebet -> sendEffect(
                        MissionViewEffect.AnimateFreebetClaim(
                            mission.identifier, claimButtonId, reward.amount
                        )
                    )

                    is Claimable.BonusMoney -> sendEffect(
                        MissionViewEffect.AnimateBonusMoneyClaim(
                            mission.identifier, claimButtonId, reward.amount
                        )
                    )

                    is Claimable.None -> return@subscribe
                }.exhaustive

                // Reached only for Freebet and BonusMoney rewards, so the claim is tracked only
                // when an animation was sent.
                analyticsManager.trackMissionClaim(
                    missionId = mission.concreteMissionIdentifier,
                    claimed = true,
                    status = mission.display?.type
                )

                // The balance refresh waits BalanceAnimationHelper.totalDuration()
                // milliseconds after the claim succeeds, then bypasses the balance cache.
                Completable.timer(BalanceAnimationHelper.totalDuration(), TimeUnit.MILLISECONDS)
                    .doOnEvent { balanceManager.refresh(invalidateCache = true) }
                    .subscribe()
                    .addDisposable()

            }, { }).addDisposable()
    }

    /**
     * All three conditions must hold: onboarding not completed, not already shown in this app
     * session, and shown fewer than 2 times, so counts 0 and 1 qualify.
     */
    private fun showOnboardingPopinIfNeeded() {
        val shouldShow = !missionsPreferences.isOnboardingCompleted()
                && !manager.isOnboardingPopinAlreadyShownInAppSession
                && missionsPreferences.getOnboardingDisplayCount() < 2

        if (shouldShow) {
            // Fires once when the 1000 ms delay has passed, the user is logged in and no lock is
            // held. firstOrError plus ignoreElement turns the first true into a completion. The
            // subscription is in the pause disposables, so pausing first cancels it, and the next
            // onResume checks again.
            Observable.combineLatest(
                Observable.just(true).delay(ONBOARDING_ANIMATE_POPIN_DELAY, TimeUnit.MILLISECONDS),
                userManager.loggedRelay,
                lockManager.lockStateObservable
            ) { timerPassed, isLoggedIn, isLockedByHolders ->
                timerPassed && isLoggedIn && !isLockedByHolders
            }
                .filter { it }
                .firstOrError()
                .ignoreElement()
                .subscribe {
                    // The session flag is set before the effect so that later resumes in the same
                    // session fail the check in shouldShow.
                    manager.setOnboardingPopinShownInSession()
                    sendEffect(MissionViewEffect.Refresh)
                }
                .addToPauseDisposables()
        }
    }

    /**
     * Tracks the click and then routes by display type. REGULAR, STAR and VALNOFEN open the
     * mission, ACCOUNT_ACTIVATION closes the screen, MASTER opens the master mission, and null or
     * NONE does nothing.
     */
    private fun sendMissionEffect(mission: Mission) =
        analyticsManager.trackCardClicked(
            missionId = mission.concreteMissionIdentifier,
            status = mission.display?.type,
            showMyBets = mission.display?.conditions?.hasPlacedBet
        ).also {
            when (mission.display?.type) {
                MissionDisplayType.REGULAR,
                MissionDisplayType.STAR,
                MissionDisplayType.VALNOFEN -> sendEffect(MissionViewEffect.NavigateToMission(mission))

                MissionDisplayType.ACCOUNT_ACTIVATION -> {
                    sendEffect(MissionViewEffect.Close)
                }

                MissionDisplayType.MASTER -> sendEffect(
                    MissionViewEffect.NavigateToMasterMission(mission.identifier)
                )

                else -> Unit
            }
        }

    /**
     * Returns null for a null or NONE type, and mapNotNull then drops that card. The values shown
     * in every card are computed once, before choosing the card type.
     */
    private fun createMissionItem(
        mission: Mission,
        type: MissionDisplayType?,
        showingRules: Boolean,
        isClaiming: Boolean,
        isOptingIn: Boolean
    ): MissionCardViewState? {
        val title = mission.display?.card?.title.orEmpty()
        val body = mission.display?.card?.body

        // Missing conditions default to 0.0 before formatting, so odds and stake always produce a
        // formatted string.
        val minOdds = mission.display?.conditions?.minOdds ?: 0.0
        val minEventsCount = mission.display?.conditions?.minSelectionsCount
        val oddsFormatted = OddsFormatter.formatOdds(minOdds)
        val stakeFormatted = CurrencyFormatter.formatAmountAdaptive(mission.display?.conditions?.minStake ?: 0.0)
        // Missing quantity and progress both default to 0, which gives a 0 of 0 progression.
        val quantity = mission.display?.card?.quantity ?: 0
        val progress = mission.display?.card?.progress ?: 0
        val images = mission.display?.images
        val ctaTitle = mission.display?.card?.ctaTitle
        // True for every status other than OPTED_OUT, and passed to the cards as hasOptin.
        val isTnCValidated = mission.status != MissionStatus.OPTED_OUT
        // Without a claimable, the reward is 0.
        val firstClaimable = mission.claimables.firstOrNull()
        val rewardAmountFormatted = CurrencyFormatter.formatAmountAdaptive(firstClaimable?.amount ?: 0.0)
        // Only a Freebet first reward shows the reward type; BonusMoney, None or no claimable give
        // false.
        val isFreebetVisible = firstClaimable is Claimable.Freebet
        // Built for every mission, but only the REGULAR, STAR and VALNOFEN cards take
        // rulesViewState.
        val missionRulesViewState =
            mission.toRulesViewState(
                title = getString(R.string.missions_rules_button),
                appContext = context,
                missionDateFormatter = missionDateFormatter
            )

        return when (type) {
            null,
            MissionDisplayType.NONE -> null

            MissionDisplayType.REGULAR,
            MissionDisplayType.STAR -> ChallengeCardViewState(
                id = mission.identifier,
                concreteMissionIdentifier = mission.concreteMissionIdentifier,
                status = mission.status,
                endLocalTimestamp = mission.endLocalTimestamp,
                title = title,
                reward = rewardAmountFormatted,
                previousTitle = mission.display?.card?.previousTitle,
                subTitle = body,
                ctaTitle = ctaTitle,
                imageUrl = images?.medium,
                smallImageUrl = images?.small,
                minOdds = oddsFormatted,
                minSelectionsCount = minEventsCount,
                minStake = stakeFormatted,
                maxProgression = quantity,
                progression = progress,
                isShowingRules = showingRules,
                rulesViewState = missionRulesViewState,
                rulesBtnText = getString(R.string.missions_verify_rewards),
                isRewardTypeVisible = isFreebetVisible,
                isClaimInProgress = isClaiming,
                hasOptin = isTnCValidated,
                isOptinInProgress = isOptingIn
            )

            MissionDisplayType.VALNOFEN -> SafeBetCardViewState(
                id = mission.identifier,
                concreteMissionIdentifier = mission.concreteMissionIdentifier,
                status = mission.status,
                endLocalTimestamp = mission.endLocalTimestamp,
                title = title,
                subTitle = body,
                ctaTitle = ctaTitle,
                reward = rewardAmountFormatted,
                imageUrl = images?.medium,
                smallImageUrl = images?.small,
                iconUrl = mission.display?.icons?.medium,
                minOdds = oddsFormatted,
                minStake = stakeFormatted,
                minSelectionsCount = minEventsCount,
                isShowingRules = showingRules,
                rulesViewState = missionRulesViewState,
                rulesBtnText = getString(R.string.missions_verify_rewards),
                isRewardTypeVisible = isFreebetVisible,
                isClaimInProgress = isClaiming,
                hasOptin = isTnCValidated,
                isOptinInProgress = isOptingIn
            )

            // Master cards have no rules or condition fields. Their CTA variant is PRIMARY while
            // the mission waits for opt-in or claim, and PRIMARY_ALTERNATIVE otherwise.
            MissionDisplayType.MASTER -> {
                MasterCardViewState(
                    id = mission.identifier,
                    concreteMissionIdentifier = mission.concreteMissionIdentifier,
                    status = mission.status,
                    endLocalTimestamp = mission.endLocalTimestamp,
                    title = title,
                    subTitle = body,
                    ctaTitle = ctaTitle,
                    ctaType = when (mission.status) {
                        MissionStatus.OPTED_OUT,
                        MissionStatus.READY_TO_CLAIM,
                            ->
                            ButtonVariant.PRIMARY

                        else -> ButtonVariant.PRIMARY_ALTERNATIVE
                    },
                    reward = rewardAmountFormatted,
                    maxProgression = quantity,
                    progression = progress,
                    imageUrl = images?.medium,
                    smallImageUrl = images?.small,
                    iconUrl = mission.display?.icons?.medium,
                    isClaimInProgress = isClaiming,
                    isOptinInProgress = isOptingIn,
                    hasOptin = isTnCValidated,
                    isRewardTypeVisible = isFreebetVisible
                )
            }

            // Takes no end timestamp and no opt-in flags, and a null body becomes an empty
            // subtitle.
            MissionDisplayType.ACCOUNT_ACTIVATION -> {
                AccountActivationCardViewState(
                    id = mission.identifier,
                    concreteMissionIdentifier = mission.concreteMissionIdentifier,
                    status = mission.status,
                    title = title,
                    subTitle = body ?: "",
                    ctaTitle = ctaTitle,
                    reward = rewardAmountFormatted,
                    imageUrl = images?.medium,
                    smallImageUrl = images?.small,
                    isClaimInProgress = isClaiming,
                    isRewardTypeVisible = isFreebetVisible
                )
            }
        }
    }

    /**
     * Does nothing when no list has been cached yet or when the id is not in it, for example a
     * mission filtered out since its card was drawn.
     */
    private fun withMissionById(
        missionId: String,
        action: (Mission) -> Unit
    ) {
        val missions = lastMissions ?: return
        val mission = missions.firstOrNull { it.identifier == missionId } ?: return
        action(mission)
    }

    interface ViewModelFactory : ViewModelSupplier<MissionsViewModel>

    init {
        /**
         * combineLatest emits only after all six sources have emitted once. startWith(false) lets
         * the terms source emit immediately, and any later terms emission marks hasTnC true. The
         * start-time filter is evaluated only when manager.missions emits, so a mission that
         * starts later shows up on the next fetch.
         */
        Observable.combineLatest(
            manager.missions
                .map { missions ->
                    missions
                        // has really started now
                        .filter { mission ->
                            systemWrapper.currentTimeMillis() > mission.startLocalTimestamp
                        }
                        // is not a hidden mission
                        .filter { mission ->
                            mission.display != null && mission.display?.type != MissionDisplayType.NONE
                        }
                        .filter { mission ->
                            mission.status.isOngoing || mission.status.isEnded
                        }
                }
                .distinctUntilChanged(),
            manager.tnc.map { true }.startWith(false),
            userManager.loggedRelay,
            manager.optinInProgress,
            manager.claimInProgress,
            flippedCardsRelay,
            { missions: List<Mission>, hasTnC: Boolean, isConnected: Boolean, optinInProgress: Set<String>,
              claimInProgress: Set<String>, showingRulesMissionId: Set<String> ->

                lastMissions = missions

                // These flags count only the filtered missions, so hidden or not-yet-started
                // missions never create a section header.
                val hasMissionItems = missions.isNotEmpty()
                val showOngoingSeparator = isConnected && missions.any { it.status.isOngoing }
                val showEndedSeparator = isConnected && missions.any { it.status.isEnded }

                // When logged out no cards are built, whatever missions exist.
                val missionItems = if (isConnected) {
                    missions.mapNotNull { mission ->
                        createMissionItem(
                            mission,
                            mission.display?.type,
                            showingRulesMissionId.contains(mission.identifier),
                            claimInProgress.contains(mission.identifier),
                            optinInProgress.contains(mission.identifier)
                        )
                    }
                } else {
                    emptyList()
                }

                // A header appears only for a section that has at least one mission and only while
                // connected.
                val ongoingSectionHeader = if (showOngoingSeparator) {
                    MissionHeaderViewState(getString(R.string.missions_ongoing), hasTnC)
                } else {
                    null
                }

                // At most one header gets the terms flag. With hasTnC true and both sections
                // present, the ongoing header gets true and the ended header false; with only
                // ended missions, the ended header gets true.
                val endedSectionHeader = if (showEndedSeparator) {
                    MissionHeaderViewState(
                        getString(R.string.missions_finished),
                        hasTnC && !showOngoingSeparator
                    )
                } else {
                    null
                }

                // Logged out gives an empty screen with the connection button and missions_evtext.
                // Logged in with no missions gives an empty screen with missions_nomissionstext.
                // Otherwise the list is shown. Every new state also clears isRefreshing.
                MissionViewState(
                    isRefreshing = false,
                    displayEmptyScreen = !hasMissionItems || !isConnected,
                    displayEmptyScreenConnectionButton = !isConnected,
                    displayMissionList = hasMissionItems && isConnected,
                    emptyScreenDetails = if (isConnected) R.string.missions_nomissionstext else R.string.missions_evtext,
                    itemsViewState = MissionItemsViewState(
                        ongoingHeaderViewState = ongoingSectionHeader,
                        endedHeaderViewState = endedSectionHeader,
                        cardsViewState = missionItems
                    )
                )
            })
            .subscribe { newState -> updateState { newState } }
            .addDisposable()

        /**
         * A separate subscription is needed because distinctUntilChanged above suppresses an
         * unchanged list, and a refresh returning the same missions would otherwise leave the
         * spinner running.
         */
        manager.missions
            .subscribe { updateState { copy(isRefreshing = false) } }
            .addDisposable()
    }

    /**
     * Clears the flipped ids so a newly created view starts with every card on its front side.
     */
    override fun onCreate() {
        flippedCardsRelay.accept(emptySet())
    }

    /**
     * Each resume marks missions as seen, refetches, re-checks the onboarding popin and marks the
     * list as visible.
     */
    override fun onResume() {
        analyticsManager.trackOpenScreen("Missions")

        newMissionManager.markSeen()
        manager.fetchMissions()
        showOnboardingPopinIfNeeded()
        visibleRelay.accept(true)
    }

    /**
     * The visibility flag is read by the list controller through the relay passed in
     * createListController.
     */
    override fun onPause() {
        visibleRelay.accept(false)
    }

    /**
     * isRefreshing stays true until manager.missions emits again, which always resets it to
     * false.
     */
    fun reloadMissions() {
        updateState { copy(isRefreshing = true) }
        manager.fetchMissions()
    }

    /**
     * Sends only a Close effect and checks none of the onboarding conditions used in
     * showOnboardingPopinIfNeeded.
     */
    fun showOnboardingPopin() {
        sendEffect(MissionViewEffect.Close)
    }

    /**
     * The factory receives method references, so list items call back into this ViewModel, and
     * each callback resolves its mission through withMissionById.
     */
    fun createListController(): MissionListController.MissionListControllerFactory {
        return MissionListController.MissionListControllerFactory(
            progressManager,
            ::onTncClicked,
            ::onOptinClicked,
            ::onCardClicked,
            ::onRulesClicked,
            ::onClaimClicked,
            ::onCardFlipped,
            ::onMasterButtonClicked,
            ::onMasterOptinTransitionEnded,
            visibleRelay
        )
    }

    companion object {
        /**
         * Delay in milliseconds before the onboarding popin can be shown after a resume.
         */
        private const val ONBOARDING_ANIMATE_POPIN_DELAY = 1000L
    }
}
