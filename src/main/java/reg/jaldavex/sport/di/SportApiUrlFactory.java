/*
 * Supplies ApiUrls.getSportApiUrl through a stateless singleton, so an override set in ApiUrls is
 * returned instead of the default.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class SportApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSportApiUrl();
  }

  public static SportApiUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideSportApiUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getSportApiUrl());
  }

  /**
   * The holder class gives once-only creation on first use.
   */
  private static final class InstanceHolder {
    private static final SportApiUrlFactory INSTANCE = new SportApiUrlFactory();
  }
}
