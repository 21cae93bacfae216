/*
 * Supplies ApiUrls.getCdnUrl, read anew on each get call, so a later override is seen.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class CdnUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCdnUrl();
  }

  public static CdnUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCdnUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getCdnUrl());
  }

  /**
   * The JVM initializes this holder once, on first use, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CdnUrlFactory INSTANCE = new CdnUrlFactory();
  }
}
