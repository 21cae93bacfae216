/*
 * Builds SportsListMapper instances from the same two inputs, a ResourceProvider and a
 * CountryFlagProvider. get() reads both providers on each call and passes them to newInstance(),
 * so nothing is cached between calls.
 */
package com.jaldavex.offer.ui.sports;

import app.di.internal.Factory;
import app.sport.icons.CountryFlagProvider;
import app.ui2.ResourceProvider;
import javax.inject.Provider;

public final class SportsResultsFactory implements Factory<SportsListMapper> {
  private final Provider<ResourceProvider> configProvider;

  /**
   * Named for bookmarks but holds the CountryFlagProvider, which is passed second.
   */
  private final Provider<CountryFlagProvider> bookmarksProvider;

  public SportsResultsFactory(Provider<ResourceProvider> configProvider,
      Provider<CountryFlagProvider> bookmarksProvider) {
    this.configProvider = configProvider;
    this.bookmarksProvider = bookmarksProvider;
  }

  @Override
  public SportsListMapper get() {
    return newInstance(configProvider.get(), bookmarksProvider.get());
  }

  public static SportsResultsFactory create(Provider<ResourceProvider> configProvider,
      Provider<CountryFlagProvider> bookmarksProvider) {
    return new SportsResultsFactory(configProvider, bookmarksProvider);
  }

  /**
   * Constructor order is ResourceProvider, then CountryFlagProvider; callers with ready instances
   * can skip the providers.
   */
  public static SportsListMapper newInstance(ResourceProvider config,
      CountryFlagProvider bookmarks) {
    return new SportsListMapper(config, bookmarks);
  }
}
