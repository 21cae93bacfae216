/*
 * Nine singleton values that OnboardingStateMachine uses as its states: each one gets its own
 * handler and transition targets, and the machine starts in Background.
 */
package reg.jaldavex.sport.application.onboarding

sealed class OnboardingEvent {
    object Background : OnboardingEvent()
    object Foreground : OnboardingEvent()
    object Mission2 : OnboardingEvent()
    object OnboardingStarted : OnboardingEvent()
    object OnboardingEnded : OnboardingEvent()
    object CheckWinnings : OnboardingEvent()
    object ShowWinnings : OnboardingEvent()
    object CheckAutomaticWithdrawal : OnboardingEvent()
    object ShowAutomaticWithdrawal : OnboardingEvent()
}
