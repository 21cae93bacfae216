/*
 * Loads one mission to show in a step-by-step onboarding tutorial and then walks the user through
 * that tutorial. On creation it takes the first mission list the manager emits and picks the first
 * started REGULAR or STAR mission that is OPTED_OUT. If none matches, it falls back to a locally
 * built default mission, and the chosen mission's display data is copied into the view state. Each
 * completed step moves focusStep forward and records an analytics event. Skipping, or completing
 * the rules step, sends the Exit effect.
 */
package com.jaldavex.mission.ui.onboarding

import android.content.Context
import com.jaldavex.architecture.ActivityBaseViewModel
import com.jaldavex.mission.MissionStrings
import com.jaldavex.mission.manager.MissionManager
import com.jaldavex.mission.model.Mission
import com.jaldavex.mission.model.MissionConditions
import com.jaldavex.mission.model.MissionImages
import com.jaldavex.mission.model.claimable.Claimable
import com.jaldavex.mission.model.display.MissionDisplay
import com.jaldavex.mission.model.display.MissionDisplayCard
import app.format.CurrencyFormatter as CurrencyHelper
import app.format.OddsFormatter as OddsFormatterHelper
import app.injection.factory.ViewModelSupplier
import app.logging2.Logger
import mission.MissionStatus2 as MissionStatus
import mission.mapping.MissionStatus as MissionDisplayType
import app.ui2.SystemWrapper
import app.missions2.MissionTracker
import java.util.concurrent.TimeUnit

internal class MissionOnboardingViewModel(
    appContext: Context,
    missionManager: MissionManager,
    exceptionLogger: Logger,
    systemWrapper: SystemWrapper,
    private val analyticsManager: MissionTracker,
) : ActivityBaseViewModel<MissionOnboardingViewState, OnboardingNavigation>(
    appContext,
    MissionOnboardingViewState()
) {
    /**
     * Mission displayed when no started, opted-out regular or star mission is available.
     */
    private val defaultMission: Mission by lazy {
        // Built only when the fallback is taken. Start is one second in the past and end is two
        // days ahead, so the mission already counts as running. For example, at time 1,000,000 it
        // starts at 999,000 and ends at 173,800,000. Its display is non-null, which the non-null
        // assertion in subscribe relies on.
        Mission(
            "fake",
            "fake",
            MissionStatus.OPTED_OUT,
            listOf(
                Claimable.Freebet(
                    amount = 10.0,
                )
            ),
            systemWrapper.currentTimeMillis() - 1000,
            systemWrapper.currentTimeMillis() + TWO_DAYS_MILLIS,
            systemWrapper.currentTimeMillis() - 1000,
            systemWrapper.currentTimeMillis() + TWO_DAYS_MILLIS,
            MissionDisplay(
                MissionDisplayType.REGULAR,
                null,
                MissionImages(
                    "file:///android_asset/mission_onboarding_fake_background.jpg",
                    null,
                ),
                MissionConditions(5.0, 1.5, null, emptyList(), emptyList(), emptyList(), false, false),
                null,
                MissionDisplayCard(
                    getString(MissionStrings.onboardingFakeMissionTitle),
                    null,
                    getString(MissionStrings.onboardingFakeMissionBody),
                    null,
                    null,
                    0,
                    5,
                ),
            ),
            null,
        )
    }

    init {
        // Only the first emitted list is used because of firstOrError, so later mission updates do
        // not change the screen.
        addDisposable(
            missionManager.missions
                .map { missions: List<Mission> ->
                    val startedMissions =
                        missions.filter { systemWrapper.currentTimeMillis() > it.startLocalTimestamp }
                    // A mission is started only when the current time is strictly after its
                    // startLocalTimestamp. A null display gives a null type, which is not in the
                    // list, so missions without a display are dropped here.
                    val filterByReleventTypes = startedMissions.filter {
                        it.display?.type in listOf(
                            MissionDisplayType.REGULAR,
                            MissionDisplayType.STAR
                        )
                    }
                    val filterByRelevantStatus = filterByReleventTypes.filter {
                        it.status == MissionStatus.OPTED_OUT
                    }
                    // No matching mission: the default one is used and the fallback is logged for monitoring
                    if (filterByRelevantStatus.isEmpty()) {
                        exceptionLogger.log(MissionOnboardingUseFakeData())
                        defaultMission
                    } else {
                        // The first match in the manager's list order wins.
                        filterByRelevantStatus.first()
                    }
                }
                .firstOrError()
                .subscribe { mission ->
                    val display = mission.display!!
                    val card = display.card
                    // Without a card, both counts fall back to 0 and the text becomes "0/0".
                    val maxProgression = card?.quantity ?: 0
                    val progression = card?.progress ?: 0
                    // Missing conditions format as 0.0, and a missing card gives empty title and
                    // subtitle. Progress 2 of quantity 5 yields "2/5". The first claimable's
                    // amount becomes the free bet text. focusStep is left as it is.
                    updateState {
                        copy(
                            imageUrl = display.images?.medium,
                            endLocalTimestamp = mission.endLocalTimestamp,
                            title = card?.title.orEmpty(),
                            subTitle = card?.body.orEmpty(),
                            minOdds = OddsFormatterHelper.formatOdds(display.conditions?.minOdds ?: 0.0),
                            minStake = CurrencyHelper.formatAmount(display.conditions?.minStake ?: 0.0),
                            maxProgression = maxProgression,
                            progression = progression,
                            progressionText = "$progression/$maxProgression",
                            freebetAmount = CurrencyHelper.formatAmountAdaptive(mission.claimables.first().amount),
                        )
                    }
                }
        )
        // Records the opt-in step, which is the initial focusStep, at construction time,
        // independently of when the mission arrives.
        analyticsManager.trackStepOptin()
    }

    /**
     * Leaves the state untouched and only logs the abort before exiting.
     */
    fun onSkip() {
        analyticsManager.trackStepAborted()
        sendEffect(OnboardingNavigation.Exit)
    }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    fun onStepCompleted(fromStep: MissionOnboardingStep) {
        when (fromStep) {
            MissionOnboardingStep.STEP_OPTIN -> {
                analyticsManager.trackStepCard()
                updateState {
                    copy(
                        focusStep = MissionOnboardingStep.STEP_CARD
                    )
                }
            }

            MissionOnboardingStep.STEP_CARD -> {
                analyticsManager.trackStepConditions()
                updateState {
                    copy(
                        focusStep = MissionOnboardingStep.STEP_CONDITIONS
                    )
                }
            }

            MissionOnboardingStep.STEP_CONDITIONS -> {
                analyticsManager.trackStepReward()
                updateState {
                    copy(
                        focusStep = MissionOnboardingStep.STEP_REWARD
                    )
                }
            }

            MissionOnboardingStep.STEP_REWARD -> {
                analyticsManager.trackStepRules()
                updateState {
                    copy(
                        focusStep = MissionOnboardingStep.STEP_RULES
                    )
                }
            }

            // Final step: logs completion rather than abort, then exits the same way onSkip does.
            MissionOnboardingStep.STEP_RULES -> {
                analyticsManager.trackTutorialCompleted()
                sendEffect(OnboardingNavigation.Exit)
            }
        }
    }

    interface Factory : ViewModelSupplier<MissionOnboardingViewModel>

    /**
     * Created only as a payload for the logger when the default mission is used. It is never
     * thrown here.
     */
    private class MissionOnboardingUseFakeData : Exception(
        "MissionOnboardingUseFakeData: debug monitoring to check the fake data usage. (should be rare)",
    )

    companion object {
        /**
         * 2 days converted to milliseconds, which is 172,800,000.
         */
        private val TWO_DAYS_MILLIS =
            TimeUnit.MILLISECONDS.convert(2L, TimeUnit.DAYS)
    }
}
