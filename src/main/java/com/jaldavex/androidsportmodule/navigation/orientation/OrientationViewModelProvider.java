package com.jaldavex.androidsportmodule.navigation.orientation;

import android.content.Context;

import viewmodel.ViewModelFactory;
import javax.inject.Provider;
/**
 * Each a() call reads the context holder and returns a new OrientationViewModel.
 */
public final class OrientationViewModelProvider implements ViewModelFactory<OrientationViewModel> {
  private final Provider<Context> contextProvider;

  public OrientationViewModelProvider(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationViewModel a() {
    return new OrientationViewModel(contextProvider.get());
  }
}
