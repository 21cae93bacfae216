/*
 * Builds a new QuickBetRepository on every get(), reading its four providers once each in
 * constructor order; create is only a shortcut to the constructor.
 */
package quickbet;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds QuickBetRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class QuickBetRepository_Factory implements Factory<quickbet.QuickBetRepository> {
  private final Provider<quickbet.QuickBetApiClient> quickBetApiClientProvider;

  /**
   * A raw Provider, like oddsPreferencesProvider, so get() yields a plain Object that matches the
   * Object parameters of the repository's constructor.
   */
  private final Provider betPlacementConfigProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider oddsPreferencesProvider;

  public QuickBetRepository_Factory(Provider<quickbet.QuickBetApiClient> quickBetApiClientProvider, Provider betPlacementConfigProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider oddsPreferencesProvider) {
    this.quickBetApiClientProvider = quickBetApiClientProvider;
    this.betPlacementConfigProvider = betPlacementConfigProvider;
    this.userManagerProvider = userManagerProvider;
    this.oddsPreferencesProvider = oddsPreferencesProvider;
  }

  @Override
  public quickbet.QuickBetRepository get() {
    // The two raw providers sit in second and fourth place and both yield Object, so swapping them
    // would compile and still give the repository the wrong values.
    return new quickbet.QuickBetRepository(quickBetApiClientProvider.get(), betPlacementConfigProvider.get(), userManagerProvider.get(), oddsPreferencesProvider.get());
  }

  public static QuickBetRepository_Factory create(Provider<quickbet.QuickBetApiClient> quickBetApiClientProvider, Provider betPlacementConfigProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider oddsPreferencesProvider) {
    return new QuickBetRepository_Factory(quickBetApiClientProvider, betPlacementConfigProvider, userManagerProvider, oddsPreferencesProvider);
  }
}
