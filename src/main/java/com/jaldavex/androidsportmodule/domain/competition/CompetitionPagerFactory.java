/*
 * Builds a CompetitionRepository from a CompetitionApiClient, a FeatureFlipRegistry, a Logger and
 * a PeriodicPager.Factory of SportEventDto, each taken from its own Provider. Each get() call
 * reads all four providers afresh and passes them to newInstance, so every call yields a new
 * repository.
 */
package com.jaldavex.androidsportmodule.domain.competition;

import com.jaldavex.androidsportmodule.domain.models.SportEventDto;
import com.jaldavex.sdk.paging.PeriodicPager;

import dagger.internal.Factory;

import app.meldalio.FeatureFlipRegistry;

import javax.inject.Provider;

import app.logging2.Logger;

public final class CompetitionPagerFactory implements Factory<CompetitionRepository> {
  private final Provider<CompetitionApiClient> repositoryProvider;

  private final Provider<FeatureFlipRegistry> filterProvider;

  private final Provider<Logger> dataProvider;

  private final Provider<PeriodicPager.Factory<SportEventDto>> pagerProvider;

  public CompetitionPagerFactory(Provider<CompetitionApiClient> repositoryProvider,
      Provider<FeatureFlipRegistry> filterProvider, Provider<Logger> dataProvider,
      Provider<PeriodicPager.Factory<SportEventDto>> pagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.filterProvider = filterProvider;
    this.dataProvider = dataProvider;
    this.pagerProvider = pagerProvider;
  }

  @Override
  public CompetitionRepository get() {
    // Providers are read in the order the CompetitionRepository constructor takes its arguments:
    // client, flag registry, logger, pager factory.
    return newInstance(repositoryProvider.get(), filterProvider.get(), dataProvider.get(), pagerProvider.get());
  }

  /**
   * Only wraps the four providers; none of them is read until get() runs.
   */
  public static CompetitionPagerFactory create(
      Provider<CompetitionApiClient> repositoryProvider,
      Provider<FeatureFlipRegistry> filterProvider, Provider<Logger> dataProvider,
      Provider<PeriodicPager.Factory<SportEventDto>> pagerProvider) {
    return new CompetitionPagerFactory(repositoryProvider, filterProvider, dataProvider, pagerProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a repository directly, without
   * going through providers.
   */
  public static CompetitionRepository newInstance(CompetitionApiClient repository,
      FeatureFlipRegistry filter, Logger data, PeriodicPager.Factory<SportEventDto> pager) {
    return new CompetitionRepository(repository, filter, data, pager);
  }
}
