package app.di.factory;

import app.galsavex.GalsaVexCartProvider;
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity;

public final class MoreGameActivityMembers {
  public static void injectConfig(MoreGameActivity instance,
      GalsaVexCartProvider config) {
    // Writes the field directly, so MoreGameActivity.config must stay public.
    instance.config = config;
  }
}
