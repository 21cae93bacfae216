/*
 * Builds the onboarding flow as a StateMachine whose states are OnboardingEvent values and whose
 * transition keys are OnboardingState values. Each of the nine injected handlers is attached to
 * exactly one state. For each state, start declares which key leads to which next state. The
 * forward path runs from Background through the winnings and automatic-withdrawal steps to
 * Mission2 and OnboardingEnded. Most states also map Initial and CheckingWinnings back to
 * Background or Foreground.
 */
package reg.jaldavex.sport.application.onboarding

import app.onboarding.AppForegroundStateMachine
import app.onboarding.DefaultLoggedOutStateMachine
import app.onboarding.LoggedInStateMachine
import app.onboarding.MissionEventLockState
import app.onboarding.OnboardingEventLockState
import app.onboarding.WinningsStateMachine
import app.onboarding.WinningsValidationMachine
import app.onboarding.WithdrawalStateMachine
import app.onboarding.WithdrawalValidationMachine
import com.jaldavex.sdk.statemachine.StateMachine

/**
 * Each handler serves one state only, for example checkWinningsStateLifecycle for CheckWinnings
 * and missionStateLifecycle for Mission2, so changing one argument changes only that state.
 */
class OnboardingStateMachine(
    // States
    private val backgroundStateLifecycle: AppForegroundStateMachine,
    private val foregroundStateLifecycle: LoggedInStateMachine,
    private val checkWinningsStateLifecycle: WinningsStateMachine,
    private val showWinningsStateLifecycle: WinningsValidationMachine,
    private val checkAutomaticWithdrawalStateLifecycle: WithdrawalStateMachine,
    private val showAutomaticWithdrawalStateLifecycle: WithdrawalValidationMachine,
    private val missionStateLifecycle: OnboardingEventLockState,
    private val onboardingStartedStateLifecycle: MissionEventLockState,
    private val onboardingEndedStateLifecycle: DefaultLoggedOutStateMachine

) {

    companion object

    /**
     * Example forward run: the keys Backgrounded, Foregrounded, ShowingWinnings,
     * CheckingWithdrawal, Mission2, OnboardingStarted, Finished and Idle visit every state once,
     * from Background to OnboardingEnded.
     */
    fun start() {
        // The type arguments put OnboardingEvent in the state position and OnboardingState in the
        // key position, which is why initialState is an OnboardingEvent.
        StateMachine.create<OnboardingEvent, OnboardingState>(
            initialState = OnboardingEvent.Background,
            tag = "AppStateMachine"
        ) {
            configureState(
                OnboardingEvent.Background,
                stateHandler = backgroundStateLifecycle
            ) {
                // Background has a single exit, Backgrounded to Foreground, and lists neither
                // Initial nor CheckingWinnings.
                transitionFor(OnboardingState.Backgrounded).transitionTo(OnboardingEvent.Foreground)
            }
            configureState(
                OnboardingEvent.Foreground,
                stateHandler = foregroundStateLifecycle
            ) {
                // Initial resets to Background here and in OnboardingStarted, CheckWinnings,
                // CheckAutomaticWithdrawal, Mission2 and OnboardingEnded.
                transitionFor(OnboardingState.Initial).transitionTo(OnboardingEvent.Background)
                // Foregrounded is the only key that enters the onboarding sequence.
                transitionFor(OnboardingState.Foregrounded).transitionTo(OnboardingEvent.OnboardingStarted)
            }
            configureState(
                OnboardingEvent.OnboardingStarted,
                stateHandler = onboardingStartedStateLifecycle
            ) {
                transitionFor(OnboardingState.ShowingWinnings).transitionTo(OnboardingEvent.CheckWinnings)
                transitionFor(OnboardingState.Initial).transitionTo(OnboardingEvent.Background)
                // CheckingWinnings returns to Foreground from this state and from every later one.
                transitionFor(OnboardingState.CheckingWinnings).transitionTo(OnboardingEvent.Foreground)
            }
            configureState(
                OnboardingEvent.CheckWinnings,
                stateHandler = checkWinningsStateLifecycle,
            ) {
                // CheckWinnings branches: CheckingWithdrawal leads to ShowWinnings, while
                // ShowingWithdrawal on the next line skips ShowWinnings and goes straight to
                // CheckAutomaticWithdrawal.
                transitionFor(OnboardingState.CheckingWithdrawal).transitionTo(OnboardingEvent.ShowWinnings)
                transitionFor(OnboardingState.ShowingWithdrawal).transitionTo(OnboardingEvent.CheckAutomaticWithdrawal)
                transitionFor(OnboardingState.Initial).transitionTo(OnboardingEvent.Background)
                transitionFor(OnboardingState.CheckingWinnings).transitionTo(OnboardingEvent.Foreground)
            }
            // ShowWinnings and ShowAutomaticWithdrawal are the only states after Background with
            // no Initial key, so from them only CheckingWinnings goes back.
            configureState(
                OnboardingEvent.ShowWinnings,
                stateHandler = showWinningsStateLifecycle,
            ) {
                // This Mission2 is the OnboardingState key, not the OnboardingEvent.Mission2
                // state, and it leads to CheckAutomaticWithdrawal.
                transitionFor(OnboardingState.Mission2).transitionTo(OnboardingEvent.CheckAutomaticWithdrawal)
                transitionFor(OnboardingState.CheckingWinnings).transitionTo(OnboardingEvent.Foreground)
            }
            configureState(
                OnboardingEvent.CheckAutomaticWithdrawal,
                stateHandler = checkAutomaticWithdrawalStateLifecycle
            ) {
                // These keys share names with OnboardingEvent states but are OnboardingState
                // values; OnboardingEnded on the next line skips ShowAutomaticWithdrawal and jumps
                // to Mission2.
                transitionFor(OnboardingState.OnboardingStarted).transitionTo(OnboardingEvent.ShowAutomaticWithdrawal)
                transitionFor(OnboardingState.OnboardingEnded).transitionTo(OnboardingEvent.Mission2)
                transitionFor(OnboardingState.Initial).transitionTo(OnboardingEvent.Background)
                transitionFor(OnboardingState.CheckingWinnings).transitionTo(OnboardingEvent.Foreground)
            }
            configureState(
                OnboardingEvent.ShowAutomaticWithdrawal,
                stateHandler = showAutomaticWithdrawalStateLifecycle
            ) {
                // Finished is used only here and moves the flow to Mission2.
                transitionFor(OnboardingState.Finished).transitionTo(OnboardingEvent.Mission2)
                transitionFor(OnboardingState.CheckingWinnings).transitionTo(OnboardingEvent.Foreground)
            }
            configureState(
                OnboardingEvent.Mission2,
                stateHandler = missionStateLifecycle,
            ) {
                // Idle leads to OnboardingEnded, the last step of the forward path.
                transitionFor(OnboardingState.Idle).transitionTo(OnboardingEvent.OnboardingEnded)
                transitionFor(OnboardingState.Initial).transitionTo(OnboardingEvent.Background)
                transitionFor(OnboardingState.CheckingWinnings).transitionTo(OnboardingEvent.Foreground)
            }
            // OnboardingEnded has no forward key, so only Initial and CheckingWinnings lead out of
            // it.
            configureState(
                OnboardingEvent.OnboardingEnded,
                stateHandler = onboardingEndedStateLifecycle,
            ) {
                transitionFor(OnboardingState.Initial).transitionTo(OnboardingEvent.Background)
                transitionFor(OnboardingState.CheckingWinnings).transitionTo(OnboardingEvent.Foreground)
            }
        }
    }
}
