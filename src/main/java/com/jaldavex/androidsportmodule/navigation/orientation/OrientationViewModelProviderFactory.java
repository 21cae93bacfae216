package com.jaldavex.androidsportmodule.navigation.orientation;

import android.content.Context;

import app.di.internal.Factory;
import javax.inject.Provider;
/**
 * Hands the context holder to each new provider unread. The context is resolved only when that
 * provider's provide() runs.
 */
public final class OrientationViewModelProviderFactory implements Factory<OrientationViewModelProvider> {
  private final Provider<Context> contextProvider;

  public OrientationViewModelProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OrientationViewModelProvider get() {
    return newInstance(contextProvider);
  }

  public static OrientationViewModelProviderFactory create(Provider<Context> contextProvider) {
    return new OrientationViewModelProviderFactory(contextProvider);
  }

  public static OrientationViewModelProvider newInstance(Provider<Context> contextProvider) {
    return new OrientationViewModelProvider(contextProvider);
  }
}
