/*
 * Builds SportViewStateMapper instances from a ResourceProvider and a CountryFlagProvider. get()
 * reads both providers once per call and passes them to newInstance(), which calls the mapper
 * constructor, so every get() returns a new mapper.
 */
package com.jaldavex.offer.ui.sports;

import app.di.internal.Factory;
import app.sport.icons.CountryFlagProvider;
import app.ui2.ResourceProvider;
import javax.inject.Provider;

public final class SportsItemsFactory implements Factory<SportViewStateMapper> {
  private final Provider<ResourceProvider> configProvider;

  /**
   * Named for bookmarks but holds the CountryFlagProvider, which is the mapper's second argument.
   */
  private final Provider<CountryFlagProvider> bookmarksProvider;

  public SportsItemsFactory(Provider<ResourceProvider> configProvider,
      Provider<CountryFlagProvider> bookmarksProvider) {
    this.configProvider = configProvider;
    this.bookmarksProvider = bookmarksProvider;
  }

  @Override
  public SportViewStateMapper get() {
    return newInstance(configProvider.get(), bookmarksProvider.get());
  }

  public static SportsItemsFactory create(Provider<ResourceProvider> configProvider,
      Provider<CountryFlagProvider> bookmarksProvider) {
    return new SportsItemsFactory(configProvider, bookmarksProvider);
  }

  /**
   * Lets callers build the mapper from ready instances without providers; the ResourceProvider
   * comes first.
   */
  public static SportViewStateMapper newInstance(ResourceProvider config,
      CountryFlagProvider bookmarks) {
    return new SportViewStateMapper(config, bookmarks);
  }
}
