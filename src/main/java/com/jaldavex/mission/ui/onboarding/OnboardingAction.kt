/*
 * Four singleton user actions: close, back, skip and finish.
 */
package com.jaldavex.mission.ui.onboarding

sealed class OnboardingAction {
    object Close : OnboardingAction()
    object Back : OnboardingAction()
    object Skip : OnboardingAction()
    object Finish : OnboardingAction()
}
