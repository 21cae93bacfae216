package com.jaldavex.androidsportmodule.features.main.evtavio;

import app.galsavex.BettingSlipCartProvider;
import app.meldalio.FeatureFlipRegistry;

import regulation.RegulationBehavior;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.galsavex.domain.BettingSlipManager;

import jalvedor.LegacyBettingSlipManager;

/**
 * Static setters for EvtaVioActivity fields. Two betting slip managers are injected side by side:
 * LegacyBettingSlipManager goes into bettingSlipManagerV1 and the domain BettingSlipManager into
 * bettingSlipManagerV2. Keep each type matched to its field. Each call overwrites its field
 * unchecked.
 */
public final class MyBetsActivityInjector {
  public static void injectMyBetsRouter(EvtaVioActivity activity,
      FeatureFlipRegistry featureFlipManager) {
    activity.featureFlipManager = featureFlipManager;
  }

  public static void injectMyBetsTracker(EvtaVioActivity activity,
      RegulationBehavior bettingSlipRegulationBehavior) {
    activity.bettingSlipRegulationBehavior = bettingSlipRegulationBehavior;
  }

  public static void injectMyBetsRepository(EvtaVioActivity activity,
      BettingSlipCartProvider myBetsCartViewModel) {
    activity.myBetsCartViewModel = myBetsCartViewModel;
  }

  public static void injectMyBetsFilter(EvtaVioActivity activity,
      LegacyBettingSlipManager bettingSlipManagerV1) {
    activity.bettingSlipManagerV1 = bettingSlipManagerV1;
  }

  public static void injectMyBetsMessenger(EvtaVioActivity activity,
      AppMessageHandler transientAppMessageHandler) {
    activity.transientAppMessageHandler = transientAppMessageHandler;
  }

  public static void injectMyBetsPresenter(EvtaVioActivity activity,
      BettingSlipManager bettingSlipManagerV2) {
    activity.bettingSlipManagerV2 = bettingSlipManagerV2;
  }

  public static void injectMyBetsNavigator(EvtaVioActivity activity, AppNavigator navigator) {
    activity.navigator = navigator;
  }
}
