package com.jaldavex.androidsportmodule.navigation.orientation;

import android.content.Context;

import f30.b_2;

import o30.a_2;

/**
 * Each a() call reads the context holder and returns a new OrientationViewModel.
 */
public final class OrientationViewModelProvider implements b_2<OrientationViewModel> {
  private final a_2<Context> contextProvider;

  public OrientationViewModelProvider(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationViewModel a() {
    return new OrientationViewModel(contextProvider.get());
  }
}
