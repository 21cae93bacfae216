/*
 * Adapts MissionTncViewModelProvider to MissionTncViewModel.Factory. provide() takes no arguments
 * and delegates to the provider, which resolves the dependencies and builds the view model.
 */
package com.jaldavex.mission.ui.tnc;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class MissionTncViewModelFactoryImpl implements MissionTncViewModel.Factory {
  private final MissionTncViewModelProvider providerDelegate;

  MissionTncViewModelFactoryImpl(MissionTncViewModelProvider providerDelegate) {
    this.providerDelegate = providerDelegate;
  }

  @Override
  public MissionTncViewModel provide() {
    // The providers are resolved again on each call, yielding a new view model every time.
    return providerDelegate.createViewModel();
  }

  /**
   * Builds one new factory per call and returns it via InstanceFactory.of.
   */
  public static Provider<MissionTncViewModel.Factory> provideFactory(
      MissionTncViewModelProvider providerDelegate) {
    return InstanceFactory.of(new MissionTncViewModelFactoryImpl(providerDelegate));
  }
}
