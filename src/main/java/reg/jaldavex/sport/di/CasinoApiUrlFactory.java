/*
 * Supplies ApiUrls.getCasinoApiUrl from a shared stateless instance; if an override is set in
 * ApiUrls, that override is what this returns.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class CasinoApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCasinoApiUrl();
  }

  public static CasinoApiUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCasinoApiUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getCasinoApiUrl());
  }

  /**
   * The holder class defers creating the instance until getInstance first runs.
   */
  private static final class InstanceHolder {
    private static final CasinoApiUrlFactory INSTANCE = new CasinoApiUrlFactory();
  }
}
