/*
 * Adapts MissionRulesViewModelProvider to the MissionRulesViewModel.Factory interface.
 * create(stateHandle) forwards the caller's SavedStateHandle to the provider, which resolves the
 * remaining dependencies and builds the view model.
 */
package com.jaldavex.mission.ui.rules;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class MissionRulesViewModelFactoryImpl implements MissionRulesViewModel.Factory {
  private final MissionRulesViewModelProvider providerDelegate;

  MissionRulesViewModelFactoryImpl(MissionRulesViewModelProvider providerDelegate) {
    this.providerDelegate = providerDelegate;
  }

  @Override
  public MissionRulesViewModel create(SavedStateHandle stateHandle) {
    // The providers are resolved again on each call, and each call yields a new view model.
    return providerDelegate.createViewModel(stateHandle);
  }

  /**
   * Each call builds a new factory and returns it through InstanceFactory.of.
   */
  public static Provider<MissionRulesViewModel.Factory> provideFactory(
      MissionRulesViewModelProvider providerDelegate) {
    return InstanceFactory.of(new MissionRulesViewModelFactoryImpl(providerDelegate));
  }
}
