/*
 * Supplies a CompetitionApiClient built from a Retrofit instance and a QueryParamsBuilder. Each
 * get() call reads both providers and constructs a new client through newInstance.
 */
package com.jaldavex.androidsportmodule.domain.competition;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

import app.screenstate.QueryParamsBuilder;

public final class CompetitionRepositoryFactory implements Factory<CompetitionApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<QueryParamsBuilder> configProvider;

  public CompetitionRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<QueryParamsBuilder> configProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CompetitionApiClient get() {
    // Retrofit is passed first, then the builder, matching the CompetitionApiClient constructor.
    return newInstance(retrofitProvider.get(), configProvider.get());
  }

  /**
   * Only stores the providers; neither is read until get() runs.
   */
  public static CompetitionRepositoryFactory create(Provider<Retrofit> retrofitProvider,
      Provider<QueryParamsBuilder> configProvider) {
    return new CompetitionRepositoryFactory(retrofitProvider, configProvider);
  }

  public static CompetitionApiClient newInstance(Retrofit retrofit, QueryParamsBuilder config) {
    return new CompetitionApiClient(retrofit, config);
  }
}
