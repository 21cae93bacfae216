package app.di.factory;

import app.galsavex.BettingSlipCartProvider;
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity;

public final class MoreGameActivityMembers {
  public static void injectConfig(MoreGameActivity instance,
      BettingSlipCartProvider config) {
    // Writes the field directly, so MoreGameActivity.cartViewModel must stay public.
    instance.cartViewModel = config;
  }
}
