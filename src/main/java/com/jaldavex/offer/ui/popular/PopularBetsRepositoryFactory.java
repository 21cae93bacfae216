/*
 * Builds PopularEventsRepository instances from four providers. get() calls each provider once per
 * call and passes the four values, in a fixed order, to the static newInstance(), which calls the
 * repository constructor. Nothing is cached, so every get() yields a new repository. Whether the
 * dependencies inside it are shared depends only on how each provider was set up.
 */
package com.jaldavex.offer.ui.popular;

import app.bets2.BetsRepository;
import app.di.internal.Factory;
import app.logging2.Logger;
import app.ui2.ResourceProvider;
import com.jaldavex.sdk.polling.PollerFactory;
import javax.inject.Provider;

public final class PopularBetsRepositoryFactory implements Factory<PopularEventsRepository> {
  /**
   * The field names do not match the types they hold; this one supplies the BetsRepository, the
   * next the Logger, then the PollerFactory and the ResourceProvider.
   */
  private final Provider<BetsRepository> sessionProvider;

  private final Provider<Logger> apiProvider;

  private final Provider<PollerFactory> pollingProvider;

  private final Provider<ResourceProvider> clockProvider;

  public PopularBetsRepositoryFactory(Provider<BetsRepository> sessionProvider,
      Provider<Logger> apiProvider, Provider<PollerFactory> pollingProvider,
      Provider<ResourceProvider> clockProvider) {
    this.sessionProvider = sessionProvider;
    this.apiProvider = apiProvider;
    this.pollingProvider = pollingProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PopularEventsRepository get() {
    // The argument order BetsRepository, Logger, PollerFactory, ResourceProvider must match
    // newInstance() and the PopularEventsRepository constructor.
    return newInstance(sessionProvider.get(), apiProvider.get(), pollingProvider.get(), clockProvider.get());
  }

  public static PopularBetsRepositoryFactory create(Provider<BetsRepository> sessionProvider,
      Provider<Logger> apiProvider, Provider<PollerFactory> pollingProvider,
      Provider<ResourceProvider> clockProvider) {
    return new PopularBetsRepositoryFactory(sessionProvider, apiProvider, pollingProvider, clockProvider);
  }

  /**
   * Lets callers that already hold the four instances build a repository without going through
   * providers.
   */
  public static PopularEventsRepository newInstance(BetsRepository session, Logger api,
      PollerFactory polling, ResourceProvider clock) {
    return new PopularEventsRepository(session, api, polling, clock);
  }
}
