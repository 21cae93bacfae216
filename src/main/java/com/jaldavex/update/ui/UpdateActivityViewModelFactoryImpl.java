/*
 * Exposes the creator as UpdateActivityViewModelFactory, whose provide calls the creator's get;
 * the static create wraps a new factory in a provider through InstanceFactory.of.
 */
package com.jaldavex.update.ui;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateActivityViewModelFactoryImpl implements UpdateActivityViewModel.UpdateActivityViewModelFactory {
  private final UpdateActivityViewModelCreator creator;

  UpdateActivityViewModelFactoryImpl(UpdateActivityViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public UpdateActivityViewModel provide() {
    return creator.get();
  }

  public static Provider<UpdateActivityViewModel.UpdateActivityViewModelFactory> create(
      UpdateActivityViewModelCreator creator) {
    return InstanceFactory.of(new UpdateActivityViewModelFactoryImpl(creator));
  }
}
