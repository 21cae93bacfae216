/*
 * Adapts an IbanFragmentViewModelBuilder to IbanFragmentViewModel.Factory. create wraps one
 * adapter in an InstanceFactory, and provide delegates to the builder's get, which yields a new
 * view model on each call.
 */
package com.jaldavex.documents.ui.flow.steps.bank;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class IbanFragmentViewModelProvider implements IbanFragmentViewModel.Factory {
  private final IbanFragmentViewModelBuilder builder;

  IbanFragmentViewModelProvider(IbanFragmentViewModelBuilder builder) {
    this.builder = builder;
  }

  public static Provider<IbanFragmentViewModel.Factory> create(IbanFragmentViewModelBuilder builder) {
    return InstanceFactory.of(new IbanFragmentViewModelProvider(builder));
  }

  @Override
  public IbanFragmentViewModel provide() {
    return builder.get();
  }
}
