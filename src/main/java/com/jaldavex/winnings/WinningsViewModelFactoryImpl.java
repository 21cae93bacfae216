/*
 * Exposes the creator as WinningsViewModel.ViewModelFactory: provide calls the creator's get for a
 * new view model, and create wraps the factory in a provider through InstanceFactory.of.
 */
package com.jaldavex.winnings;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class WinningsViewModelFactoryImpl implements WinningsViewModel.ViewModelFactory {
  private final WinningsViewModelCreator creator;

  WinningsViewModelFactoryImpl(WinningsViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public WinningsViewModel provide() {
    return creator.get();
  }

  public static Provider<WinningsViewModel.ViewModelFactory> create(
      WinningsViewModelCreator creator) {
    return InstanceFactory.of(new WinningsViewModelFactoryImpl(creator));
  }
}
