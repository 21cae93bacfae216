/*
 * Supplies ApiUrls.getMobileUrl, read at each get call, through a stateless singleton reached by
 * getInstance.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class MobileUrlFactory implements Factory<String> {
  @Override
  public String get() {
    return provideMobileUrl();
  }

  public static MobileUrlFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideMobileUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getMobileUrl());
  }

  /**
   * The JVM creates this instance once, when getInstance first touches the holder.
   */
  private static final class InstanceHolder {
    private static final MobileUrlFactory INSTANCE = new MobileUrlFactory();
  }
}
