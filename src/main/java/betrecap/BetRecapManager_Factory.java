/*
 * Builds a new BetRecapManager on every get() from three providers, calling each once in the
 * constructor's parameter order. Create and the constructor only store them.
 */
package betrecap;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BetRecapManager on each get(); wrap it in DoubleCheck for one instance. */
public final class BetRecapManager_Factory implements Factory<betrecap.BetRecapManager> {
  /**
   * Raw Provider: its Object value fills BetRecapManager's Object-typed first parameter, so the
   * compiler checks nothing about it.
   */
  private final Provider myBetsManagerProvider;

  private final Provider<com.jaldavex.galsavex.domain.BettingSlipManager> bettingSlipManagerProvider;

  private final Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository> sportsManagerProvider;

  public BetRecapManager_Factory(Provider myBetsManagerProvider, Provider<com.jaldavex.galsavex.domain.BettingSlipManager> bettingSlipManagerProvider, Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository> sportsManagerProvider) {
    this.myBetsManagerProvider = myBetsManagerProvider;
    this.bettingSlipManagerProvider = bettingSlipManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
  }

  @Override
  public betrecap.BetRecapManager get() {
    // If a provider throws, the call stops before the manager is built, and the providers after it
    // in the list are not called.
    return new betrecap.BetRecapManager(myBetsManagerProvider.get(), bettingSlipManagerProvider.get(), sportsManagerProvider.get());
  }

  public static BetRecapManager_Factory create(Provider myBetsManagerProvider, Provider<com.jaldavex.galsavex.domain.BettingSlipManager> bettingSlipManagerProvider, Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository> sportsManagerProvider) {
    return new BetRecapManager_Factory(myBetsManagerProvider, bettingSlipManagerProvider, sportsManagerProvider);
  }
}
