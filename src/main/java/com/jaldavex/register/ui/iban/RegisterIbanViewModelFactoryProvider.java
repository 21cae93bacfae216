package com.jaldavex.register.ui.iban;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import inject.Provider;

/**
 * Exposes the generated factory through RegisterIbanViewModelFactory. create2 just forwards the
 * handle.
 */
public final class RegisterIbanViewModelFactoryProvider implements RegisterIbanViewModel.RegisterIbanViewModelFactory {
  private final RegisterIbanViewModel_Factory factory;

  RegisterIbanViewModelFactoryProvider(RegisterIbanViewModel_Factory factory) {
    this.factory = factory;
  }

  public static Provider<RegisterIbanViewModel.RegisterIbanViewModelFactory> provideFactory(
      RegisterIbanViewModel_Factory factory) {
    // The returned provider wraps this single adapter instance.
    return InstanceFactory.create(new RegisterIbanViewModelFactoryProvider(factory));
  }

  @Override
  public RegisterIbanViewModel create2(SavedStateHandle savedStateHandle) {
    return factory.get(savedStateHandle);
  }
}
