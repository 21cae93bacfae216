/*
 * Injection factory for ScoreboardBannerMapper that keeps two providers and resolves them only
 * inside get(), never in its constructor. The mapper's dependencies are therefore made when the
 * mapper is made. Whether they are shared between mappers depends on the providers.
 */
package com.jaldavex.scoreboard.ui.view.banner;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds ScoreboardBannerMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class ScoreboardBannerMapper_Factory implements Factory<com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper> {
  /**
   * Raw Provider, since the mapper takes the configuration as Object; its get() result is passed
   * on unchecked.
   */
  private final Provider scoreboardConfigProvider;

  private final Provider<common.ResourceResolver> resourceResolverProvider;

  public ScoreboardBannerMapper_Factory(Provider scoreboardConfigProvider, Provider<common.ResourceResolver> resourceResolverProvider) {
    this.scoreboardConfigProvider = scoreboardConfigProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper get() {
    return new com.jaldavex.scoreboard.ui.view.banner.ScoreboardBannerMapper(scoreboardConfigProvider.get(), resourceResolverProvider.get());
  }

  /**
   * Static form of the constructor; each call returns a new factory.
   */
  public static ScoreboardBannerMapper_Factory create(Provider scoreboardConfigProvider, Provider<common.ResourceResolver> resourceResolverProvider) {
    return new ScoreboardBannerMapper_Factory(scoreboardConfigProvider, resourceResolverProvider);
  }
}
