/*
 * Declares an empty interface in the onboarding package with no members.
 */
package reg.jaldavex.sport.application.onboarding;

public interface OnboardingManager {}
