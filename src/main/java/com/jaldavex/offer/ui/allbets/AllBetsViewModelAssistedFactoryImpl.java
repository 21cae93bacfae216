package com.jaldavex.offer.ui.allbets;

import app.di.internal.InstanceFactory;

import o30.Provider;

public final class AllBetsViewModelAssistedFactoryImpl implements AllBetsViewModel.Factory {
  private final AllBetsViewModelFactory allBetsViewModelFactory;

  AllBetsViewModelAssistedFactoryImpl(AllBetsViewModelFactory allBetsViewModelFactory) {
    this.allBetsViewModelFactory = allBetsViewModelFactory;
  }

  /**
   * Wraps one adapter in a provider through InstanceFactory. The adapter keeps the factory passed
   * here.
   */
  public static Provider<AllBetsViewModel.Factory> create(
      AllBetsViewModelFactory allBetsViewModelFactory) {
    return InstanceFactory.create(new AllBetsViewModelAssistedFactoryImpl(allBetsViewModelFactory));
  }

  @Override
  public AllBetsViewModel provide() {
    return allBetsViewModelFactory.createViewModel();
  }
}
