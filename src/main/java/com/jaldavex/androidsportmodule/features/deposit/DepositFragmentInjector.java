/*
 * Static setters that each write one dependency into a DepositAmountDialog field: a
 * BalanceManager, a MissionManager, a BettingSlipTracker into analyticsTracker and an
 * InAppMessageManager into inAppCommunicationManager. The fields are written directly, so each
 * call replaces whatever that field held before.
 */
package com.jaldavex.androidsportmodule.features.deposit;

import app.analytics.setup.BettingSlipTracker;
import app.inappmessage.InAppMessageManager;

import balance2.BalanceManager;

import com.jaldavex.mission.manager.MissionManager;

public final class DepositFragmentInjector {
  public static void injectDepositConfig(DepositAmountDialog dialog,
      BalanceManager balanceManager) {
    dialog.balanceManager = balanceManager;
  }

  public static void injectDepositMissions(DepositAmountDialog dialog,
      MissionManager missionManager) {
    dialog.missionManager = missionManager;
  }

  public static void injectDepositAnalytics(DepositAmountDialog dialog,
      BettingSlipTracker analyticsTracker) {
    dialog.analyticsTracker = analyticsTracker;
  }

  public static void injectDepositPreferences(DepositAmountDialog dialog,
      InAppMessageManager inAppCommunicationManager) {
    dialog.inAppCommunicationManager = inAppCommunicationManager;
  }
}
