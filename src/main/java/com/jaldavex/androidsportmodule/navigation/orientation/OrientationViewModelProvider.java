/*
 * Wraps a Context holder so that each view model gets whatever Context the holder returns when
 * provide() runs; the provider stores nothing else and keeps no per-call state.
 */
package com.jaldavex.androidsportmodule.navigation.orientation;

import android.content.Context;

import app.injection.factory.ViewModelSupplier;
import javax.inject.Provider;
/**
 * Each provide() call reads the context holder and returns a new OrientationViewModel.
 */
public final class OrientationViewModelProvider implements ViewModelSupplier<OrientationViewModel> {
  private final Provider<Context> contextProvider;

  public OrientationViewModelProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationViewModel provide() {
    return new OrientationViewModel(contextProvider.get());
  }
}
