/*
 * Static setter that writes a SelfExclusionViewModel into a ResponsibleGamingSelfExclusionActivity
 * field; a later call overwrites the earlier value.
 */
package com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion;

public final class SelfExclusionActivityInjector {
  public static void injectViewModelFactory(ResponsibleGamingSelfExclusionActivity instance,
      SelfExclusionViewModel viewModelFactory) {
    instance.responsibleGamingSelfExclusionViewModel = viewModelFactory;
  }
}
