/*
 * Static setters that put a navigator and a message handler into a ResponsibleGamingActivity's
 * fields; each writes straight to its field, overwriting any earlier value.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;

public final class ResponsibleGamingActivityInjector {
  public static void injectNavigator(ResponsibleGamingActivity instance, AppNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectMessageHandler(ResponsibleGamingActivity instance,
      AppMessageHandler messageHandler) {
    instance.appMessageHandler = messageHandler;
  }
}
