/*
 * Static setters that fill three DepositActivity fields, one per call: the
 * DepositWebViewModel.Factory, the SessionManager and the NavigationLockManager. Each call only
 * assigns its own field, so the calls can run in any order.
 */
package com.jaldavex.androidsportmodule.features.deposit;

import app.session2.SessionManager;

import com.jaldavex.sdk.navigation.NavigationLockManager;

public final class DepositActivityInjector {
  public static void injectDepositNavigator(DepositActivity activity,
      DepositWebViewModel.Factory depositViewModelProvider) {
    activity.depositViewModelProvider = depositViewModelProvider;
  }

  public static void injectDepositTracker(DepositActivity activity, SessionManager roxSessionHelper) {
    activity.roxSessionHelper = roxSessionHelper;
  }

  public static void injectDepositRouter(DepositActivity activity, NavigationLockManager lockManager) {
    activity.lockManager = lockManager;
  }
}
