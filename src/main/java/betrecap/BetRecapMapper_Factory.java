/*
 * Builds a new BetRecapMapper on each get() from the OddsFormatter that its single provider
 * returns. Create only wraps the constructor.
 */
package betrecap;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds BetRecapMapper on each get(); wrap it in DoubleCheck for one instance. */
public final class BetRecapMapper_Factory implements Factory<betrecap.BetRecapMapper> {
  private final Provider<odds.OddsFormatter> oddsFormatterProvider;

  public BetRecapMapper_Factory(Provider<odds.OddsFormatter> oddsFormatterProvider) {
    this.oddsFormatterProvider = oddsFormatterProvider;
  }

  @Override
  public betrecap.BetRecapMapper get() {
    // Whether mappers share one formatter depends solely on that provider.
    return new betrecap.BetRecapMapper(oddsFormatterProvider.get());
  }

  public static BetRecapMapper_Factory create(Provider<odds.OddsFormatter> oddsFormatterProvider) {
    return new BetRecapMapper_Factory(oddsFormatterProvider);
  }
}
