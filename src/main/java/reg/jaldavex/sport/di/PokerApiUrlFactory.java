/*
 * Supplies ApiUrls.getPokerApiUrl from a stateless singleton; with an override set in ApiUrls,
 * this returns the override.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class PokerApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return providePokerApiUrl();
  }

  public static PokerApiUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String providePokerApiUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getPokerApiUrl());
  }

  /**
   * Initialized once, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final PokerApiUrlFactory INSTANCE = new PokerApiUrlFactory();
  }
}
