/*
 * Exposes the creator as UpdateContainerActivityViewModel.Factory, the type both dialog injectors
 * write into their fragments; provide calls the creator's get, and create wraps the factory in a
 * provider.
 */
package com.jaldavex.update.ui;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class UpdateContainerActivityViewModelFactoryImpl implements UpdateContainerActivityViewModel.Factory {
  private final UpdateContainerActivityViewModelCreator creator;

  UpdateContainerActivityViewModelFactoryImpl(UpdateContainerActivityViewModelCreator creator) {
    this.creator = creator;
  }

  @Override
  public UpdateContainerActivityViewModel provide() {
    return creator.get();
  }

  public static Provider<UpdateContainerActivityViewModel.Factory> create(
      UpdateContainerActivityViewModelCreator creator) {
    return InstanceFactory.of(new UpdateContainerActivityViewModelFactoryImpl(creator));
  }
}
