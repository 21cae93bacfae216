/*
 * Supplies ApiUrls.getCoreUrl, which equals the shared override when one is set.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class CoreUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideCoreUrl();
  }

  public static CoreUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideCoreUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getCoreUrl());
  }

  /**
   * Created once, on the first getInstance call, by JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CoreUrlFactory INSTANCE = new CoreUrlFactory();
  }
}
