/*
 * Dependency-injection factory for BetsPagingDataSourceFactory, which it builds from a
 * MyBetsRepository, a LiveScoreboardRepository, a CashoutRepository and a
 * BetsPagingDataSource.Builder. get() resolves all four providers immediately, so the produced
 * object receives concrete instances rather than providers. create() and newInstance() are static
 * routes to the factory and the product respectively.
 */
package com.jaldavex.evtavio.datasources;

import app.di.internal.Factory;

import app.evtavio.CashoutRepository;
import app.evtavio.MyBetsRepository;

import app.scoreboard.live.LiveScoreboardRepository;

import javax.inject.Provider;

public final class BetsDataSourceFactory implements Factory<BetsPagingDataSourceFactory> {
  private final Provider<MyBetsRepository> metadataProvider;

  private final Provider<LiveScoreboardRepository> pageLoaderProvider;

  private final Provider<CashoutRepository> localSourceProvider;

  private final Provider<BetsPagingDataSource.Builder> pagingSourcesProvider;

  public BetsDataSourceFactory(Provider<MyBetsRepository> metadataProvider,
      Provider<LiveScoreboardRepository> pageLoaderProvider,
      Provider<CashoutRepository> localSourceProvider,
      Provider<BetsPagingDataSource.Builder> pagingSourcesProvider) {
    this.metadataProvider = metadataProvider;
    this.pageLoaderProvider = pageLoaderProvider;
    this.localSourceProvider = localSourceProvider;
    this.pagingSourcesProvider = pagingSourcesProvider;
  }

  @Override
  public BetsPagingDataSourceFactory get() {
    // The four get() calls run in constructor order on each invocation. Each call therefore
    // returns a new BetsPagingDataSourceFactory holding whatever instances the providers return at
    // that moment.
    return newInstance(metadataProvider.get(), pageLoaderProvider.get(), localSourceProvider.get(), pagingSourcesProvider.get());
  }

  public static BetsDataSourceFactory create(Provider<MyBetsRepository> metadataProvider,
      Provider<LiveScoreboardRepository> pageLoaderProvider,
      Provider<CashoutRepository> localSourceProvider,
      Provider<BetsPagingDataSource.Builder> pagingSourcesProvider) {
    return new BetsDataSourceFactory(metadataProvider, pageLoaderProvider, localSourceProvider, pagingSourcesProvider);
  }

  /**
   * Parameter names differ from their types: metadata is the MyBetsRepository, pageLoader the
   * LiveScoreboardRepository and localSource the CashoutRepository. The order must follow the
   * BetsPagingDataSourceFactory constructor.
   */
  public static BetsPagingDataSourceFactory newInstance(MyBetsRepository metadata,
      LiveScoreboardRepository pageLoader, CashoutRepository localSource,
      BetsPagingDataSource.Builder pagingSources) {
    return new BetsPagingDataSourceFactory(metadata, pageLoader, localSource, pagingSources);
  }
}
