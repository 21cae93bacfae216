/*
 * Implements AllBetsViewModel.Factory by delegating provide to
 * AllBetsViewModelFactory.createViewModel. That method takes no arguments, so each provide call
 * builds a fresh view model from that factory's providers.
 */
package com.jaldavex.offer.ui.allbets;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class AllBetsViewModelAssistedFactoryImpl implements AllBetsViewModel.Factory {
  private final AllBetsViewModelFactory allBetsViewModelFactory;

  AllBetsViewModelAssistedFactoryImpl(AllBetsViewModelFactory allBetsViewModelFactory) {
    this.allBetsViewModelFactory = allBetsViewModelFactory;
  }

  /**
   * Returns a provider holding one adapter built around the given factory.
   */
  public static Provider<AllBetsViewModel.Factory> create(
      AllBetsViewModelFactory allBetsViewModelFactory) {
    return InstanceFactory.of(new AllBetsViewModelAssistedFactoryImpl(allBetsViewModelFactory));
  }

  @Override
  public AllBetsViewModel provide() {
    return allBetsViewModelFactory.createViewModel();
  }
}
