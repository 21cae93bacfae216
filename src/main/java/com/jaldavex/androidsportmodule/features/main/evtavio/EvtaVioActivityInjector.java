package com.jaldavex.androidsportmodule.features.main.evtavio;

import app.galsavex.GalsaVexCartProvider;
import app.meldalio.MeldaLioRegistry;

import regulation.RegulationBehavior;

import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.galsavex.domain.GalsaVexManager;

import jalvedor.JalveDorManager;

/**
 * Static setters for EvtaVioActivity fields. Two betting slip managers are injected side by side:
 * JalveDorManager goes into galsaVexManagerV1 and the domain GalsaVexManager into
 * galsaVexManagerV2. Keep each type matched to its field. Each call overwrites its field
 * unchecked.
 */
public final class EvtaVioActivityInjector {
  public static void injectEvtaVioRouter(EvtaVioActivity activity,
      MeldaLioRegistry meldaLioManager) {
    activity.meldaLioManager = meldaLioManager;
  }

  public static void injectEvtaVioTracker(EvtaVioActivity activity,
      RegulationBehavior galsaVexRegulationBehavior) {
    activity.galsaVexRegulationBehavior = galsaVexRegulationBehavior;
  }

  public static void injectEvtaVioRepository(EvtaVioActivity activity,
      GalsaVexCartProvider evtaVioCartViewModel) {
    activity.evtaVioCartViewModel = evtaVioCartViewModel;
  }

  public static void injectEvtaVioFilter(EvtaVioActivity activity,
      JalveDorManager galsaVexManagerV1) {
    activity.galsaVexManagerV1 = galsaVexManagerV1;
  }

  public static void injectEvtaVioMessenger(EvtaVioActivity activity,
      AppMessageHandler transientAppMessageHandler) {
    activity.transientAppMessageHandler = transientAppMessageHandler;
  }

  public static void injectEvtaVioPresenter(EvtaVioActivity activity,
      GalsaVexManager galsaVexManagerV2) {
    activity.galsaVexManagerV2 = galsaVexManagerV2;
  }

  public static void injectEvtaVioNavigator(EvtaVioActivity activity, AppNavigator navigator) {
    activity.navigator = navigator;
  }
}
