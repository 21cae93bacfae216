/*
 * Static setters that each write one dependency into a BonusListActivity field: a
 * BonusSelectionStore into viewModel, an AppNavigator into navigator, and a Logger into
 * exceptionLogger.
 */
package com.jaldavex.androidsportmodule.features.bonus;

import app.logging2.Logger;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;

public final class BonusListActivityInjector {
  public static void injectBonusListPresenter(BonusListActivity activity,
      BonusSelectionStore viewModel) {
    activity.viewModel = viewModel;
  }

  public static void injectBonusListNavigator(BonusListActivity activity, AppNavigator navigator) {
    activity.navigator = navigator;
  }

  public static void injectBonusListFilter(BonusListActivity activity,
      Logger exceptionLogger) {
    activity.exceptionLogger = exceptionLogger;
  }
}
