/*
 * Supplies ApiUrls.getHealthUrl on each get call; with an override set, it returns that override
 * instead of the default.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class HealthUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideHealthUrl();
  }

  public static HealthUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideHealthUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getHealthUrl());
  }

  /**
   * Created once, when the holder class is first initialized.
   */
  private static final class InstanceHolder {
    private static final HealthUrlFactory INSTANCE = new HealthUrlFactory();
  }
}
