package com.jaldavex.offer.ui.popular;

import app.di.internal.InstanceFactory;
import inject.Provider;

/**
 * Each create() call goes through the factory and returns a new PopularBetsViewModel.
 */
public final class PopularBetsViewModelCreator implements PopularBetsViewModel.ViewModelFactory {
  private final PopularBetsViewModelFactory factory;

  PopularBetsViewModelCreator(PopularBetsViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public PopularBetsViewModel create() {
    return factory.createViewModel();
  }

  public static Provider<PopularBetsViewModel.ViewModelFactory> create(PopularBetsViewModelFactory factory) {
    return InstanceFactory.of(new PopularBetsViewModelCreator(factory));
  }
}
