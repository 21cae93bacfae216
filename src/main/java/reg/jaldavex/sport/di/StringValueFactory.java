/*
 * Supplies the string from JaldavexRegModule's static getDefaultLanguage, reached through one
 * shared instance created on first use.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class StringValueFactory implements Factory<String> {
  @Override
  public String get() {
    return provideStringValue();
  }

  public static StringValueFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Read from the module at each get call, not stored.
   */
  public static String provideStringValue() {
    return Preconditions.checkNotNullProvided(JaldavexRegModule.getDefaultLanguage());
  }

  private static final class InstanceHolder {
    private static final StringValueFactory INSTANCE = new StringValueFactory();
  }
}
