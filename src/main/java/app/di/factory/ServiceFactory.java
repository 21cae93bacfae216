/*
 * Builds a new XSellTabResolver from a FeatureFlipRegistry and a ScoreboardState each time get is
 * called, pulling both from their providers at that moment. newInstance takes the two values
 * directly and does the construction. create is an alternative to the constructor.
 */
package app.di.factory;

import app.meldalio.FeatureFlipRegistry;
import app.sport.ScoreboardState;
import app.di.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<XSellTabResolver> {
  private final Provider<FeatureFlipRegistry> gameServiceProvider;

  private final Provider<ScoreboardState> analyticsProvider;

  public ServiceFactory(Provider<FeatureFlipRegistry> gameServiceProvider,
      Provider<ScoreboardState> analyticsProvider) {
    this.gameServiceProvider = gameServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ServiceFactory create(Provider<FeatureFlipRegistry> gameServiceProvider,
      Provider<ScoreboardState> analyticsProvider) {
    return new ServiceFactory(gameServiceProvider, analyticsProvider);
  }

  public static XSellTabResolver newInstance(FeatureFlipRegistry gameService,
      ScoreboardState analytics) {
    return new XSellTabResolver(gameService, analytics);
  }

  @Override
  public XSellTabResolver get() {
    // Both providers are asked on every call, registry first, since Java evaluates arguments left
    // to right. Whether the same instances come back is up to those providers.
    return newInstance(gameServiceProvider.get(), analyticsProvider.get());
  }
}
