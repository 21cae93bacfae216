/*
 * Single navigation effect, sent on skip or after the rules step.
 */
package com.jaldavex.mission.ui.onboarding

sealed class OnboardingNavigation {
    object Exit : OnboardingNavigation()
}
