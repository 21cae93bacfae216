/*
 * Adapts PopularBetsViewModelFactory to the PopularBetsViewModel.PopularBetsViewModelFactory
 * interface: provide() forwards to createViewModel(), and create() wraps one new adapter in an
 * InstanceFactory-built Provider.
 */
package com.jaldavex.offer.ui.popular;

import app.di.internal.InstanceFactory;
import javax.inject.Provider;

public final class PopularBetsViewModelCreator implements PopularBetsViewModel.PopularBetsViewModelFactory {
  private final PopularBetsViewModelFactory factory;

  PopularBetsViewModelCreator(PopularBetsViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public PopularBetsViewModel provide() {
    return factory.createViewModel();
  }

  public static Provider<PopularBetsViewModel.PopularBetsViewModelFactory> create(PopularBetsViewModelFactory factory) {
    return InstanceFactory.of(new PopularBetsViewModelCreator(factory));
  }
}
