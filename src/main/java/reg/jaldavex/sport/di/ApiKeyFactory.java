/*
 * Supplies the String returned by the module's getCdnBaseUrl, read from the module again on every
 * get call.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ApiKeyFactory implements Factory<String> {
  private final JaldavexRegModule component;

  public ApiKeyFactory(JaldavexRegModule component) {
    this.component = component;
  }

  @Override
  public String get() {
    return provideApiKey(component);
  }

  /**
   * The value comes from the module instance, not from ApiUrls.
   */
  public static String provideApiKey(JaldavexRegModule component) {
    return Preconditions.checkNotNullProvided(component.getCdnBaseUrl());
  }
}
