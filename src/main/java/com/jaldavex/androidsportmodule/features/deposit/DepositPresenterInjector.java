/*
 * Static setters for a DepositMethodDialog, each writing one field: missionManager,
 * analyticsTracker from a BettingSlipTracker, and inAppCommunicationManager from an
 * InAppMessageManager. They match the DepositAmountDialog setters, except that no BalanceManager
 * is set here.
 */
package com.jaldavex.androidsportmodule.features.deposit;

import app.analytics.setup.BettingSlipTracker;
import app.inappmessage.InAppMessageManager;

import com.jaldavex.mission.manager.MissionManager;

public final class DepositPresenterInjector {
  public static void injectPresenterMissions(DepositMethodDialog dialog,
      MissionManager missionManager) {
    dialog.missionManager = missionManager;
  }

  public static void injectPresenterAnalytics(DepositMethodDialog dialog,
      BettingSlipTracker analyticsTracker) {
    dialog.analyticsTracker = analyticsTracker;
  }

  public static void injectPresenterPreferences(DepositMethodDialog dialog,
      InAppMessageManager inAppCommunicationManager) {
    dialog.inAppCommunicationManager = inAppCommunicationManager;
  }
}
