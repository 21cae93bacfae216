/*
 * Twelve singleton values that OnboardingStateMachine uses as transition keys: inside a configured
 * state, each listed key picks the next OnboardingEvent state, with Initial and CheckingWinnings
 * as recurring exits.
 */
package reg.jaldavex.sport.application.onboarding

sealed class OnboardingState {
    object Finished : OnboardingState()
    object Initial : OnboardingState()
    object Backgrounded : OnboardingState()
    object OnboardingStarted : OnboardingState()
    object OnboardingEnded : OnboardingState()
    object ShowingWithdrawal : OnboardingState()
    object CheckingWithdrawal : OnboardingState()
    object Foregrounded : OnboardingState()
    object CheckingWinnings : OnboardingState()
    object Idle : OnboardingState()
    object ShowingWinnings : OnboardingState()
    object Mission2 : OnboardingState()
}
