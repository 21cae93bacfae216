package com.jaldavex.mission.ui.rules;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts the provider to MissionRulesViewModel.Factory, so callers supply only the
 * SavedStateHandle.
 */
public final class MissionRulesViewModelFactoryImpl implements MissionRulesViewModel.Factory {
  private final MissionRulesViewModelProvider providerDelegate;

  /**
   * Package-private. Outside this package, instances come only from provideFactory.
   */
  MissionRulesViewModelFactoryImpl(MissionRulesViewModelProvider providerDelegate) {
    this.providerDelegate = providerDelegate;
  }

  @Override
  public MissionRulesViewModel create(SavedStateHandle stateHandle) {
    return providerDelegate.createViewModel(stateHandle);
  }

  /**
   * Each call builds a new factory and returns it through e_2.a.
   */
  public static a_2<MissionRulesViewModel.Factory> provideFactory(
      MissionRulesViewModelProvider providerDelegate) {
    return e_2.a(new MissionRulesViewModelFactoryImpl(providerDelegate));
  }
}
