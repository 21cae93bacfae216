package com.jaldavex.androidsportmodule.navigation.orientation;

import android.content.Context;

import app.di.internal.d_2;

import o30.a_2;

/**
 * Hands the context holder to each new provider unread. The context is resolved only when that
 * provider's a() runs.
 */
public final class OrientationViewModelProviderFactory implements d_2<OrientationViewModelProvider> {
  private final a_2<Context> contextProvider;

  public OrientationViewModelProviderFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationViewModelProvider get() {
    return newInstance(contextProvider);
  }

  public static OrientationViewModelProviderFactory create(a_2<Context> contextProvider) {
    return new OrientationViewModelProviderFactory(contextProvider);
  }

  public static OrientationViewModelProvider newInstance(a_2<Context> contextProvider) {
    return new OrientationViewModelProvider(contextProvider);
  }
}
