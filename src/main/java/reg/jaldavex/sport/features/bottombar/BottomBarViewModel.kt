/*
 * Drives the bottom navigation bar: it turns tab taps into navigation effects plus analytics
 * clicks, and keeps the view state's badges and swappable tab labels current. While resumed, it
 * subscribes to a polled live-bets count, the mission regulation flag, a feature flag for the
 * cross-sell tab, three mission counters summed into one badge, and mission updates that trigger a
 * bar animation. All these subscriptions are pause disposables, and polling stops in onPause.
 * setSelectedTab records the last section, which both gates the mission-update animation and
 * decides when that animation is reset.
 */
package reg.jaldavex.sport.features.bottombar

import app.analytics.setup.BettingSlipTracker
import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.manager.ClaimableMissionsTracker
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.manager.MissionProgressTracker
import com.jaldavex.mission.manager.NewMissionTracker
import com.jaldavex.sdk.extension.formatBadgeCount
import com.jaldavex.sdk.navigation.EventLock
import com.jaldavex.sdk.navigation.pauseWhenLocked
import com.jaldavex.sdk.polling.toPolling
import app.meldalio.FeatureFlipRegistry
import io.reactivex.Observable.combineLatest
import app.cyrofen.LiveBetsCountRepository
import app.logging2.Logger
import app.missions2.MissionTracker
import app.injection.RegulationFeatureGate
import sport.android.betclic.pt.R
import viewstate.MarketNumberViewState
import app.di.factory.GameSection
import app.di.factory.XSellTabResolver

class BottomBarViewModel(
    // super params
    appContext: Context,
    private val sportAnalyticsManager: BettingSlipTracker,
    private val missionAnalyticsManager: MissionTracker,
    private val featureFlipManager: FeatureFlipRegistry,
    private val missionRegulationBehavior: RegulationFeatureGate,
    private val missionManager: MissionManager,
    private val xSellHelper: XSellTabResolver,
    private val newMissionManager: NewMissionTracker,
    private val missionProgressManager: MissionProgressTracker,
    private val claimableMissionManager: ClaimableMissionsTracker,
    // Live bets
    allBetsApiClient: LiveBetsCountRepository,
    exceptionLogger: Logger,
    private val eventLock: EventLock
) : ActivityBaseViewModel<BottomBarViewState, BottomBarEvent>(appContext, BottomBarViewState()) {

    /**
     * Wraps the live bets count request in a polling helper with a 60-unit interval and an initial
     * value of 0; it only runs between startPolling in onResume and stopPolling in onPause.
     */
    private val liveCountPolling = allBetsApiClient.headLiveBetsCount()
        .toPolling(
            pollingInterval = LIVES_COUNT_POLLING_DELAY_IN_SECONDS,
            exceptionLogger = exceptionLogger,
            initialValue = 0
        )

    var blocked = false
    /**
     * Stays null until setSelectedTab runs, and can be set back to null; only the value
     * MY_BETS_OR_MISSIONS blocks the mission-update animation.
     */
    private var latestSelectedTab: BottomBarSection? = null

    override fun onPause() {
        // Polling is stopped before the base class pauses, so no request keeps running while the
        // screen is paused.
        liveCountPolling.stopPolling()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Results update the live badge and errors hide it.
        liveCountPolling.observable.subscribe(
            ::updateLivesCount,
            ::onLivesCountError
        ).addToPauseDisposables()

        // Each emission rebuilds the fourth tab's icon and label, switching between missions and
        // my bets.
        missionRegulationBehavior
            .observeEnabled()
            .subscribe(::updateFourthTab)
            .addToPauseDisposables()

        // The relay's value is not used for the label. updateFifthTab reads xSellHelper.resolveXSellTab()
        // each time the relay emits.
        featureFlipManager.pokerFrontFeatureEnableFeature.observeEnabled().subscribe(::updateFifthTab)
            .addToPauseDisposables()

        // Observe all missions counter
        combineLatest(
            newMissionManager.unseenNewMissionsCount,
            missionProgressManager.unseenProgressedCount,
            claimableMissionManager.claimableMissionsCount
        ) { unseenNewMissions, unseenProgressedMissions, claimableMissions ->
            unseenNewMissions + unseenProgressedMissions + claimableMissions
        }.subscribe { updateMissionsCount(it) }.addToPauseDisposables()

        // Observe mission updates
        missionManager.missionsUpdatesRelay
            .filter { latestSelectedTab != BottomBarSection.MY_BETS_OR_MISSIONS }
            .pauseWhenLocked(eventLock)
            .doOnNext { missionAnalyticsManager.trackMissionTabAnimation() }
            .subscribe { sendEffect(BottomBarEvent.ShowBarEvent) }.addToPauseDisposables()

        // Polling starts only after all subscriptions above are in place.
        liveCountPolling.startPolling(true)
    }

    fun onTabSelected(tab: BottomBarSection) {
        when (tab) {
            BottomBarSection.SPORTS -> selectBottomBarItem(BottomBarTab.SPORT, BettingSlipTracker.BottomBarTab.Sports)
            BottomBarSection.ALL_BETS -> selectBottomBarItem(BottomBarTab.ALL_BETS, BettingSlipTracker.BottomBarTab.Now)
            BottomBarSection.POPULAR_BETS -> selectBottomBarItem(BottomBarTab.POPULAR_BETS, BettingSlipTracker.BottomBarTab.TopBets)
            // The flag is read at tap time, so the destination matches whatever the fourth tab
            // currently shows; only the missions branch also resets the animation.
            BottomBarSection.MY_BETS_OR_MISSIONS -> {
                if (missionRegulationBehavior.isEnabled) {
                    sendEffect(BottomBarEvent.ResetAnimationEvent)
                    selectBottomBarItem(BottomBarTab.MISSIONS, BettingSlipTracker.BottomBarTab.Missions)
                } else {
                    selectBottomBarItem(BottomBarTab.MY_BETS, BettingSlipTracker.BottomBarTab.MyJaldavex)
                }
            }
            BottomBarSection.CROSS_SELL -> {
                // The same resolver feeds updateFifthTab, so the destination here lines up with
                // the fifth tab's label.
                when (xSellHelper.resolveXSellTab()) {
                    GameSection.CASINO -> selectBottomBarItem(BottomBarTab.CASINO, BettingSlipTracker.BottomBarTab.Casino)
                    GameSection.POKER -> selectBottomBarItem(BottomBarTab.POKER, BettingSlipTracker.BottomBarTab.Poker)
                    GameSection.MORE_GAMES -> selectBottomBarItem(BottomBarTab.MORE_GAMES, BettingSlipTracker.BottomBarTab.MoreGames)
                }
            }
        }
    }

    /**
     * A null section is shown as POPULAR_BETS, but latestSelectedTab keeps null. The animation
     * resets only when moving to MY_BETS_OR_MISSIONS from another section while missions are
     * enabled, so repeating the same section sends nothing.
     */
    fun setSelectedTab(section: BottomBarSection?) {
        updateState { copy(selectedTab = section ?: BottomBarSection.POPULAR_BETS) }
        if (latestSelectedTab != section
            && section == BottomBarSection.MY_BETS_OR_MISSIONS
            && missionRegulationBehavior.isEnabled) {
            sendEffect(BottomBarEvent.ResetAnimationEvent)
        }
        latestSelectedTab = section
    }

    /**
     * A count of 0 or less hides the badge and clears its text; for example, 5 gives a visible
     * badge reading "5".
     */
    private fun updateLivesCount(count: Int) {
        updateState {
            copy(
                livesCount = MarketNumberViewState(
                    isVisible = count > 0,
                    text = if (count > 0) count.toString() else null
                )
            )
        }
    }

    /**
     * A failed poll only hides the badge; the error itself is not passed on.
     */
    private fun onLivesCountError(error: Throwable) {
        updateState { copy(livesCount = MarketNumberViewState(isVisible = false)) }
    }

    private fun updateFourthTab(isEnabled: Boolean) {
        // Both values are assigned exactly once in the if/else below, which lets them stay val.
        val nameRes: Int
        val iconRes: Int
        if (isEnabled) {
            nameRes = R.string.tab_missions
            iconRes = R.drawable.ic_missions_selector_24dp
        } else {
            nameRes = R.string.tab_EvtaVio
            iconRes = R.drawable.ic_my_bets_selector_24dp
        }
        updateState {
            copy(
                fourthTabViewState = BottomBarItemViewState(iconRes, nameRes)
            )
        }
    }

    private fun updateFifthTab(isEnabled: Boolean) {
        val nameRes: Int
        val iconRes: Int

        // The when covers each GameSection, so nameRes and iconRes are always assigned before use.
        when (xSellHelper.resolveXSellTab()) {
            GameSection.CASINO -> {
                nameRes = R.string.casino
                iconRes = R.drawable.ic_casino_selector_24dp
            }
            GameSection.POKER -> {
                nameRes = R.string.Poker
                iconRes = R.drawable.ic_poker_selector_24dp
            }
            GameSection.MORE_GAMES -> {
                nameRes = R.string.menu_ourProducts
                iconRes = R.drawable.ic_more_games_selector_24dp
            }
        }

        updateState {
            copy(
                fifthTabViewState = BottomBarItemViewState(iconRes, nameRes)
            )
        }
    }

    /**
     * Unlike the live count, the text goes through formatBadgeCount. For example, a combined count
     * of 2 new, 1 progressed and 3 claimable gives 6.
     */
    private fun updateMissionsCount(count: Int) {
        updateState {
            copy(
                missionsUpdateCount = MarketNumberViewState(
                    isVisible = count > 0,
                    text = if (count > 0) count.formatBadgeCount() else null
                )
            )
        }
    }

    /**
     * The navigation effect is sent first, then the click is tracked with the matching analytics
     * tab.
     */
    private fun selectBottomBarItem(bottomBarSection: BottomBarTab, analyticsTab: BettingSlipTracker.BottomBarTab) {
        sendEffect(BottomBarEvent.NavigateTo(screen = bottomBarSection))
        sportAnalyticsManager.trackBottomBarClick(analyticsTab)
    }

    companion object {
        /**
         * The value goes to toPolling as pollingInterval.
         */
        private const val LIVES_COUNT_POLLING_DELAY_IN_SECONDS = 60L
    }
}
