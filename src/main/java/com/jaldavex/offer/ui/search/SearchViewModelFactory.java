/*
 * Supplies SearchResultsMapper instances, not a view model, from three providers. get() reads the
 * EventCardMapper, CountryFlagProvider and ResourceProvider providers once per call and passes
 * them to newInstance(), which calls the mapper constructor. Each get() builds a new mapper.
 */
package com.jaldavex.offer.ui.search;

import app.di.internal.Factory;
import app.match.card.EventCardMapper;
import app.sport.icons.CountryFlagProvider;
import app.ui2.ResourceProvider;
import javax.inject.Provider;

public final class SearchViewModelFactory implements Factory<SearchResultsMapper> {
  /**
   * Despite its name, this holds the EventCardMapper provider, which fills the mapper's first
   * argument. The field named favoritesProvider holds the CountryFlagProvider.
   */
  private final Provider<EventCardMapper> sessionProvider;

  private final Provider<CountryFlagProvider> favoritesProvider;

  private final Provider<ResourceProvider> configProvider;

  public SearchViewModelFactory(Provider<EventCardMapper> sessionProvider,
      Provider<CountryFlagProvider> favoritesProvider, Provider<ResourceProvider> configProvider) {
    this.sessionProvider = sessionProvider;
    this.favoritesProvider = favoritesProvider;
    this.configProvider = configProvider;
  }

  @Override
  public SearchResultsMapper get() {
    return newInstance(sessionProvider.get(), favoritesProvider.get(), configProvider.get());
  }

  public static SearchViewModelFactory create(Provider<EventCardMapper> sessionProvider,
      Provider<CountryFlagProvider> favoritesProvider, Provider<ResourceProvider> configProvider) {
    return new SearchViewModelFactory(sessionProvider, favoritesProvider, configProvider);
  }

  /**
   * The argument order EventCardMapper, CountryFlagProvider, ResourceProvider must match the
   * SearchResultsMapper constructor.
   */
  public static SearchResultsMapper newInstance(EventCardMapper session,
      CountryFlagProvider favorites, ResourceProvider config) {
    return new SearchResultsMapper(session, favorites, config);
  }
}
