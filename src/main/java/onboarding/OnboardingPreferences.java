package onboarding;

public interface OnboardingPreferences {}
