package com.jaldavex.androidsportmodule.features.responsiblegaming.alrador;

/**
 * Despite the parameter name, the value stored is the view model itself.
 */
public final class AlraDorActivityInjector {
  public static void injectViewModelFactory(ResponsibleGamingAlraDorActivity instance,
      AlraDorViewModel viewModelFactory) {
    instance.responsibleGamingAlraDorViewModel = viewModelFactory;
  }
}
