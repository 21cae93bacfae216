/*
 * Turns the manager's banner missions into a single banner view state. observeMissions replaces
 * any earlier subscription. For each emitted list, one mission is picked, and buildState maps its
 * display data, first claimable and stored progression into a challenge or safe-bet banner state
 * according to the display type. An empty list or an unsupported type produces the all-hidden
 * default state.
 */
package com.jaldavex.mission.ui.banners

import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.manager.MissionProgressTracker
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.mission.ui.banners.challenges.ChallengeBannerViewState as ChallengeBannerState
import com.jaldavex.mission.ui.banners.safebets.SafeBetBannerViewState as SafeBetBannerState
import com.jaldavex.sdk.extension.isGreaterThan
import app.format.OddsFormatter
import app.format.CurrencyFormatter.formatAmountAdaptive as formatAutoDecimal
import io.reactivex.disposables.Disposable
import mission.mapping.MissionStatus
import app.ids.StateHolder

internal class MissionBannerViewModel(
    private val manager: MissionManager,
    private val progressionManager: MissionProgressTracker,
) : StateHolder<MissionBannerViewState, BannerEffect>(MissionBannerViewState()) {

    /**
     * Kept so that a repeated observeMissions call disposes the previous stream before subscribing
     * again.
     */
    private var subscription: Disposable? = null

    fun observeMissions(
        missionBannerSelector: MissionBannerFilter,
        missionId: String?,
    ) {
        subscription?.dispose()
        subscription = manager.getBannerMissions(missionBannerSelector)
            .subscribe { missions ->
                onMissionsLoaded(missionId, missions)
            }
    }

    // Prefers the mission matching the requested id, otherwise falls back to the last one
    private fun onMissionsLoaded(missionId: String?, missions: List<Mission>) {
        // For example, with ids [a, b, c], requesting b picks b, while requesting x picks c. A
        // null request also picks c unless a mission has a null id. An empty list gives null.
        val mission = (
            missions.firstOrNull { it.concreteMissionIdentifier == missionId }
                ?: missions.lastOrNull()
            )
        updateState {
            // No mission resets to the default state, which hides the whole banner.
            mission?.let { buildState(mission) } ?: MissionBannerViewState()
        }
    }

    private fun buildState(mission: Mission): MissionBannerViewState {
        val card = mission.display?.card
        val conditions = mission.display?.conditions
        // Missing card or conditions data falls back to zero or empty values so the state still
        // builds; for example, a missing quantity gives zero segments.
        val counterTarget = card?.quantity ?: 0
        val imageURL = mission.display?.images?.small
        val subtitle = card?.body.orEmpty()
        val minOdds = OddsFormatter.formatOdds(conditions?.minOdds ?: 0.0)
        val minStake = formatAutoDecimal(conditions?.minStake ?: 0.0)
        val minSelections = conditions?.minSelectionsCount
        // Without a claimable, the reward is 0.
        val claimable = mission.claimables.firstOrNull()
        // Only the first claimable is used, and displayReward is true only when its amount is
        // above 0.0.
        val reward = claimable?.amount ?: 0.0
        val isFreebet = claimable is Claimable.Freebet

        // These local builders share the values computed above. Each is called only for its
        // matching display type, so progression is read only for challenge banners.
        fun getChallengeBannerViewState(): ChallengeBannerState {
            return ChallengeBannerState(
                endLocalTimestamp = mission.endLocalTimestamp,
                text = subtitle,
                imageUrl = imageURL,
                segmentCount = counterTarget,
                lastSeenProgression = progressionManager.readIntOrDefault(mission.identifier, counterTarget),
                actualProgression = progressionManager.readIntOrFallback(mission.identifier, counterTarget),
                progressionText = progressionManager.readStringOrDefault(mission.identifier, counterTarget),
                animationProgressionText = progressionManager.readStringOrFallback(mission.identifier, counterTarget),
                displayReward = reward.isGreaterThan(0.0),
                displayRewardType = isFreebet,
                reward = formatAutoDecimal(reward),
                minOdds = minOdds,
                minStake = minStake,
                minSelectionsCount = minSelections,
            )
        }

        fun getSafeBetBannerViewState(): SafeBetBannerState =
            SafeBetBannerState(
                endLocalTimestamp = mission.endLocalTimestamp,
                text = subtitle,
                imageUrl = imageURL,
                minOdds = minOdds,
                minStake = minStake,
                minSelectionsCount = minSelections,
            )

        // REGULAR and STAR both use the challenge banner, while VALNOFEN uses the safe-bet banner;
        // each branch sets only its own child flag and sub-state.
        return when (mission.display?.type) {
            MissionStatus.REGULAR, MissionStatus.STAR ->
                MissionBannerViewState(
                    isBannerVisible = true,
                    isChallengeBannerVisible = true,
                    challengeBannerViewState = getChallengeBannerViewState(),
                    missionId = mission.identifier,
                    missionConcreteId = mission.concreteMissionIdentifier,
                )

            MissionStatus.VALNOFEN ->
                MissionBannerViewState(
                    isBannerVisible = true,
                    isSafeBetBannerVisible = true,
                    safeBetBannerViewState = getSafeBetBannerViewState(),
                    missionId = mission.identifier,
                    missionConcreteId = mission.concreteMissionIdentifier,
                )

            // These types, or a missing display, yield the default state, so the view hides
            // itself.
            MissionStatus.ACCOUNT_ACTIVATION,
            MissionStatus.MASTER,
            MissionStatus.NONE,
            null,
            ->
                MissionBannerViewState()
        }
    }
}
