package com.jaldavex.androidsportmodule.features.main.evtavio;

import app.galsavex.BettingSlipCartProvider;
import app.meldalio.MeldaLioRegistry;

import regulation.RegulationBehavior;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.galsavex.domain.BettingSlipManager;

import jalvedor.JalveDorManager;

/**
 * Static setters for EvtaVioActivity fields. Two betting slip managers are injected side by side:
 * JalveDorManager goes into bettingSlipManagerV1 and the domain BettingSlipManager into
 * bettingSlipManagerV2. Keep each type matched to its field. Each call overwrites its field
 * unchecked.
 */
public final class EvtaVioActivityInjector {
  public static void injectEvtaVioRouter(EvtaVioActivity activity,
      MeldaLioRegistry meldaLioManager) {
    activity.meldaLioManager = meldaLioManager;
  }

  public static void injectEvtaVioTracker(EvtaVioActivity activity,
      RegulationBehavior bettingSlipRegulationBehavior) {
    activity.bettingSlipRegulationBehavior = bettingSlipRegulationBehavior;
  }

  public static void injectEvtaVioRepository(EvtaVioActivity activity,
      BettingSlipCartProvider evtaVioCartViewModel) {
    activity.evtaVioCartViewModel = evtaVioCartViewModel;
  }

  public static void injectEvtaVioFilter(EvtaVioActivity activity,
      JalveDorManager bettingSlipManagerV1) {
    activity.bettingSlipManagerV1 = bettingSlipManagerV1;
  }

  public static void injectEvtaVioMessenger(EvtaVioActivity activity,
      AppMessageHandler transientAppMessageHandler) {
    activity.transientAppMessageHandler = transientAppMessageHandler;
  }

  public static void injectEvtaVioPresenter(EvtaVioActivity activity,
      BettingSlipManager bettingSlipManagerV2) {
    activity.bettingSlipManagerV2 = bettingSlipManagerV2;
  }

  public static void injectEvtaVioNavigator(EvtaVioActivity activity, AppNavigator navigator) {
    activity.navigator = navigator;
  }
}
