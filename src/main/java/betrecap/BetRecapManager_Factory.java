package betrecap;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BetRecapManager on each get(); wrap it in DoubleCheck for one instance. */
public final class BetRecapManager_Factory implements Factory<betrecap.BetRecapManager> {
  private final Provider evtaVioManagerProvider;

  private final Provider<com.jaldavex.galsavex.domain.BettingSlipManager> bettingSlipManagerProvider;

  private final Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository> sportsManagerProvider;

  public BetRecapManager_Factory(Provider evtaVioManagerProvider, Provider<com.jaldavex.galsavex.domain.BettingSlipManager> bettingSlipManagerProvider, Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository> sportsManagerProvider) {
    this.evtaVioManagerProvider = evtaVioManagerProvider;
    this.bettingSlipManagerProvider = bettingSlipManagerProvider;
    this.sportsManagerProvider = sportsManagerProvider;
  }

  @Override
  public betrecap.BetRecapManager get() {
    return new betrecap.BetRecapManager(evtaVioManagerProvider.get(), bettingSlipManagerProvider.get(), sportsManagerProvider.get());
  }

  public static BetRecapManager_Factory create(Provider evtaVioManagerProvider, Provider<com.jaldavex.galsavex.domain.BettingSlipManager> bettingSlipManagerProvider, Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository> sportsManagerProvider) {
    return new BetRecapManager_Factory(evtaVioManagerProvider, bettingSlipManagerProvider, sportsManagerProvider);
  }
}
