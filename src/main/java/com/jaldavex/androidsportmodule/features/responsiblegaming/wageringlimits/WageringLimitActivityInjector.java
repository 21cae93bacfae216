/*
 * Static setter that writes a ResponsibleGamingWageringLimitViewModel into a
 * ResponsibleGamingWageringLimitActivity field; a later call overwrites the earlier value.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits;

public final class WageringLimitActivityInjector {
  public static void injectViewModelFactory(ResponsibleGamingWageringLimitActivity instance,
      ResponsibleGamingWageringLimitViewModel viewModelFactory) {
    instance.responsibleGamingWageringLimitViewModel = viewModelFactory;
  }
}
