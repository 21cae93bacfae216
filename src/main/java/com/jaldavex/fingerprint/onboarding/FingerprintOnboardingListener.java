/*
 * Two callbacks, continue and skip; implementers must supply both, as neither has a default.
 */
package com.jaldavex.fingerprint.onboarding;

public interface FingerprintOnboardingListener {
  void onContinue();

  void onSkip();
}
