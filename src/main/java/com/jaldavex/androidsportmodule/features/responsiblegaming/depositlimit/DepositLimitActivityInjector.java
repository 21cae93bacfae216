/*
 * Static setter that writes a DepositLimitViewModel into a ResponsibleGamingDepositLimitActivity
 * field; a later call overwrites the earlier value.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit;

public final class DepositLimitActivityInjector {
  public static void injectViewModelFactory(ResponsibleGamingDepositLimitActivity instance,
      DepositLimitViewModel viewModelFactory) {
    instance.responsibleGamingDepositLimitViewModel = viewModelFactory;
  }
}
