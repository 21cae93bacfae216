/*
 * Static setter that stores a RealityCheckViewModel in a ResponsibleGamingAlraDorActivity field,
 * replacing any earlier value.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.alrador;

public final class RealityCheckActivityInjector {
  public static void injectViewModelFactory(ResponsibleGamingAlraDorActivity instance,
      RealityCheckViewModel viewModelFactory) {
    instance.responsibleGamingRealityCheckViewModel = viewModelFactory;
  }
}
