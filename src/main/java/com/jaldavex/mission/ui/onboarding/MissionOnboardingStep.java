/*
 * Five onboarding steps, whose ordinals run from STEP_OPTIN to STEP_RULES.
 */
package com.jaldavex.mission.ui.onboarding;

public enum MissionOnboardingStep {
    STEP_OPTIN,
    STEP_CARD,
    STEP_CONDITIONS,
    STEP_REWARD,
    STEP_RULES
}
