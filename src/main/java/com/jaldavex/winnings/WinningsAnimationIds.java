package com.jaldavex.winnings;

import reg.jaldavex.sport.R;

/**
 * The winnings header's two animations (raw Lottie files).
 */
public final class WinningsAnimationIds {
  private WinningsAnimationIds() {
  }

  public static final int winningsAnimationConfettiDimension = R.raw.winnings_confetti;
  public static final int winningsAnimationProfileDimension = R.raw.winnings_profile;
}
