/*
 * Supplies ApiUrls.getGlobalApiUrl through a singleton; the URL is read at each get, so the
 * factory itself holds no copy.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class GlobalApiUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideGlobalApiUrl();
  }

  public static GlobalApiUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideGlobalApiUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getGlobalApiUrl());
  }

  /**
   * Initialized by the JVM on first use.
   */
  private static final class InstanceHolder {
    private static final GlobalApiUrlFactory INSTANCE = new GlobalApiUrlFactory();
  }
}
