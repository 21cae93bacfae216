/*
 * Supplies MatchCardMapper to the injection graph through its four-argument constructor. One
 * Provider is kept per constructor argument. Each get() asks every provider again and passes the
 * results on, so each call returns a new mapper.
 */
package matchcard;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds MatchCardMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class MatchCardMapper_Factory implements Factory<matchcard.MatchCardMapper> {
  /**
   * This is a raw Provider because its value goes to the mapper's Object-typed regulation manager
   * parameter.
   */
  private final Provider regulationManagerProvider;

  private final Provider<common.ResourceResolver> resourceResolverProvider;

  private final Provider<com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper> scoreboardBannerMapperFactory;

  private final Provider matchCardConfigProvider;

  public MatchCardMapper_Factory(Provider regulationManagerProvider, Provider<common.ResourceResolver> resourceResolverProvider, Provider<com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper> scoreboardBannerMapperFactory, Provider matchCardConfigProvider) {
    this.regulationManagerProvider = regulationManagerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.scoreboardBannerMapperFactory = scoreboardBannerMapperFactory;
    this.matchCardConfigProvider = matchCardConfigProvider;
  }

  @Override
  public matchcard.MatchCardMapper get() {
    // The providers are resolved in the constructor's parameter order. A provider that returns
    // null passes null into the mapper, which stores it without a check.
    return new matchcard.MatchCardMapper(regulationManagerProvider.get(), resourceResolverProvider.get(), scoreboardBannerMapperFactory.get(), matchCardConfigProvider.get());
  }

  /**
   * This does the same as the constructor: it keeps the providers without resolving them, so
   * nothing is built until get().
   */
  public static MatchCardMapper_Factory create(Provider regulationManagerProvider, Provider<common.ResourceResolver> resourceResolverProvider, Provider<com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper> scoreboardBannerMapperFactory, Provider matchCardConfigProvider) {
    return new MatchCardMapper_Factory(regulationManagerProvider, resourceResolverProvider, scoreboardBannerMapperFactory, matchCardConfigProvider);
  }
}
