/*
 * Adapts MatchPagerViewModelFactory to the MatchPagerViewModel.Factory interface. Callers supply
 * only a SavedStateHandle, and the wrapped factory's providers supply every other dependency.
 */
package com.jaldavex.offer.match;

import androidx.lifecycle.SavedStateHandle;

import app.di.internal.InstanceFactory;

import javax.inject.Provider;

public final class MatchPagerViewModelAssistedFactoryImpl implements MatchPagerViewModel.Factory {
  private final MatchPagerViewModelFactory factory;

  MatchPagerViewModelAssistedFactoryImpl(MatchPagerViewModelFactory factory) {
    this.factory = factory;
  }

  /**
   * Wraps a single new adapter, built around the given factory, in an InstanceFactory provider.
   */
  public static Provider<MatchPagerViewModel.Factory> create(MatchPagerViewModelFactory factory) {
    return InstanceFactory.of(new MatchPagerViewModelAssistedFactoryImpl(factory));
  }

  @Override
  public MatchPagerViewModel create(SavedStateHandle savedStateHandle) {
    return factory.get(savedStateHandle);
  }
}
