/*
 * Supplies the string returned by the static JaldavexRegModule.getLanguage, so the factory carries
 * no state and is shared as a singleton created on first getInstance call.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ConfigStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideConfigString();
  }

  public static ConfigStringFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideConfigString() {
    return Preconditions.checkNotNullProvided(JaldavexRegModule.getLanguage());
  }

  private static final class InstanceHolder {
    private static final ConfigStringFactory INSTANCE = new ConfigStringFactory();
  }
}
