package com.jaldavex.documents.ui.flow.steps.bank;

import app.di.internal.InstanceFactory;
import javax.inject.Provider;

/** The bank step's view model factory over its delegate, which builds the view model. */
public final class BankViewModel_Factory_Impl implements BankViewModelFactory {
  private final BankViewModel_Factory delegate;

  BankViewModel_Factory_Impl(BankViewModel_Factory delegate) {
    this.delegate = delegate;
  }

  public static Provider<BankViewModelFactory> create(BankViewModel_Factory delegate) {
    return InstanceFactory.of(new BankViewModel_Factory_Impl(delegate));
  }
}
