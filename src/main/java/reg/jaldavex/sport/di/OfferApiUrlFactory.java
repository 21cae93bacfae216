/*
 * Supplies ApiUrls.getOfferApiUrl through a singleton; the value follows the ApiUrls override in
 * effect at each get call.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class OfferApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideOfferApiUrl();
  }

  public static OfferApiUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideOfferApiUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getOfferApiUrl());
  }

  /**
   * The holder defers construction until first use.
   */
  private static final class InstanceHolder {
    private static final OfferApiUrlFactory INSTANCE = new OfferApiUrlFactory();
  }
}
