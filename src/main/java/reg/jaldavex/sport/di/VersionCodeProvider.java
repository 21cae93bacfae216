/*
 * Supplies JaldavexRegModule.getDefaultFlags as an Integer; get autoboxes the int, and no null
 * check applies because a primitive cannot be null.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;

public final class VersionCodeProvider implements Factory<Integer> {
  @Override
  public Integer get() {
    return provideVersionCode();
  }

  public static VersionCodeProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static int provideVersionCode() {
    return JaldavexRegModule.getDefaultFlags();
  }

  private static final class InstanceHolder {
    private static final VersionCodeProvider INSTANCE = new VersionCodeProvider();
  }
}
