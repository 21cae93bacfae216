package com.jaldavex.evtavio.datasources;

import app.di.internal.d_2;

import app.evtavio.CashoutRepository;
import app.evtavio.EvtaVioRepository;

import app.scoreboard.live.LiveScoreboardRepository;

import o30.a_2;

/**
 * Resolves four providers on every get() and builds a new BetsPagingDataSourceFactory from the
 * results.
 */
public final class BetsDataSourceFactory implements d_2<BetsPagingDataSourceFactory> {
  private final a_2<EvtaVioRepository> metadataProvider;

  private final a_2<LiveScoreboardRepository> pageLoaderProvider;

  private final a_2<CashoutRepository> localSourceProvider;

  private final a_2<BetsPagingDataSource.Builder> pagingSourcesProvider;

  public BetsDataSourceFactory(a_2<EvtaVioRepository> metadataProvider,
      a_2<LiveScoreboardRepository> pageLoaderProvider,
      a_2<CashoutRepository> localSourceProvider,
      a_2<BetsPagingDataSource.Builder> pagingSourcesProvider) {
    this.metadataProvider = metadataProvider;
    this.pageLoaderProvider = pageLoaderProvider;
    this.localSourceProvider = localSourceProvider;
    this.pagingSourcesProvider = pagingSourcesProvider;
  }

  @Override
  public BetsPagingDataSourceFactory get() {
    // All four providers are queried here, so each returned factory holds whatever the providers
    // hand out at this moment.
    return newInstance(metadataProvider.get(), pageLoaderProvider.get(), localSourceProvider.get(), pagingSourcesProvider.get());
  }

  public static BetsDataSourceFactory create(a_2<EvtaVioRepository> metadataProvider,
      a_2<LiveScoreboardRepository> pageLoaderProvider,
      a_2<CashoutRepository> localSourceProvider,
      a_2<BetsPagingDataSource.Builder> pagingSourcesProvider) {
    return new BetsDataSourceFactory(metadataProvider, pageLoaderProvider, localSourceProvider, pagingSourcesProvider);
  }

  /**
   * Argument order must match the BetsPagingDataSourceFactory constructor: bets repository,
   * scoreboard repository, cashout repository, then the paging Builder.
   */
  public static BetsPagingDataSourceFactory newInstance(EvtaVioRepository metadata,
      LiveScoreboardRepository pageLoader, CashoutRepository localSource,
      BetsPagingDataSource.Builder pagingSources) {
    return new BetsPagingDataSourceFactory(metadata, pageLoader, localSource, pagingSources);
  }
}
