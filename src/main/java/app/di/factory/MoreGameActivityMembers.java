package app.di.factory;

import app.galsavex.GalsaVexCartProvider;
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity;

public final class MoreGameActivityMembers {
  public static void injectConfig(MoreGameActivity instance,
      GalsaVexCartProvider config) {
    // Writes the field directly, so MoreGameActivity.cartViewModel must stay public.
    instance.cartViewModel = config;
  }
}
