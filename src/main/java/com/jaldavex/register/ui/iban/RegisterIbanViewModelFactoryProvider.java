/*
 * Presents a RegisterIbanViewModel_Factory as a RegisterIbanViewModelFactory. provideFactory
 * builds a single wrapper and returns it inside an InstanceFactory-based Provider. Each create
 * call passes its SavedStateHandle through to the wrapped factory's get, which builds a new view
 * model.
 */
package com.jaldavex.register.ui.iban;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Exposes the generated factory through RegisterIbanViewModelFactory. create just forwards the
 * handle.
 */
public final class RegisterIbanViewModelFactoryProvider implements RegisterIbanViewModel.RegisterIbanViewModelFactory {
  /**
   * Assigned once by the constructor and used for every create call.
   */
  private final RegisterIbanViewModel_Factory factory;

  RegisterIbanViewModelFactoryProvider(RegisterIbanViewModel_Factory factory) {
    this.factory = factory;
  }

  public static Provider<RegisterIbanViewModel.RegisterIbanViewModelFactory> provideFactory(
      RegisterIbanViewModel_Factory factory) {
    return InstanceFactory.of(new RegisterIbanViewModelFactoryProvider(factory));
  }

  @Override
  public RegisterIbanViewModel create(SavedStateHandle savedStateHandle) {
    return factory.get(savedStateHandle);
  }
}
