package onboarding;

public interface OnboardingStorage {}
