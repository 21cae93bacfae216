package com.jaldavex.mission.ui.tnc;

import app.di.internal.e_2;

import o30.a_2;

/**
 * Adapts the provider to MissionTncViewModel.Factory. provide() takes no arguments.
 */
public final class MissionTncViewModelFactoryImpl implements MissionTncViewModel.Factory {
  private final MissionTncViewModelProvider providerDelegate;

  /**
   * Package-private. Outside this package, use provideFactory.
   */
  MissionTncViewModelFactoryImpl(MissionTncViewModelProvider providerDelegate) {
    this.providerDelegate = providerDelegate;
  }

  @Override
  public MissionTncViewModel provide() {
    return providerDelegate.createViewModel();
  }

  /**
   * Builds one new factory per call and returns it via e_2.a.
   */
  public static a_2<MissionTncViewModel.Factory> provideFactory(
      MissionTncViewModelProvider providerDelegate) {
    return e_2.a(new MissionTncViewModelFactoryImpl(providerDelegate));
  }
}
