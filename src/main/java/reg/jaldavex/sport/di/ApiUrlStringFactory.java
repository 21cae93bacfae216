/*
 * Supplies ApiUrls.getApiUrl through a stateless singleton, so the string reflects whatever
 * override is set at the moment get runs.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ApiUrlStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideApiUrl();
  }

  public static ApiUrlStringFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideApiUrl() {
    return Preconditions.checkNotNullProvided(ApiUrls.getApiUrl());
  }

  /**
   * Loaded only on the first getInstance call, and the JVM runs its initializer once.
   */
  private static final class InstanceHolder {
    private static final ApiUrlStringFactory INSTANCE = new ApiUrlStringFactory();
  }
}
