package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

/**
 * There is no create method, so use the constructor with a non-null module.
 */
public final class ApiKeyFactory implements Factory<String> {
  private final AppConfigModule component;

  public ApiKeyFactory(AppConfigModule component) {
    this.component = component;
  }

  @Override
  public String get() {
    return provideApiKey(component);
  }

  public static String provideApiKey(AppConfigModule component) {
    return Preconditions.checkNotNullProvided(component.getCdnBaseUrl());
  }
}
