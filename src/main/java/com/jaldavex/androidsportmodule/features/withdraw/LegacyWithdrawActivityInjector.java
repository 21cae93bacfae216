/*
 * Static injectNavigator setter that writes a NavigationLockManager into a LegacyWithdrawActivity
 * field, overwriting any earlier value.
 */
package com.jaldavex.androidsportmodule.features.withdraw;

import com.jaldavex.sdk.navigation.NavigationLockManager;

public final class LegacyWithdrawActivityInjector {
  public static void injectNavigator(LegacyWithdrawActivity instance, NavigationLockManager navigator) {
    instance.navigationLockManager = navigator;
  }

}
