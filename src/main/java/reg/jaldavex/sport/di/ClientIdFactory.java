/*
 * Supplies the string from JaldavexRegModule's static getDeviceIdPrefix; no module instance is
 * needed, so one shared factory serves all callers.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class ClientIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideClientId();
  }

  public static ClientIdFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A static call, so the value is fetched again on each request.
   */
  public static String provideClientId() {
    return Preconditions.checkNotNullProvided(JaldavexRegModule.getDeviceIdPrefix());
  }

  private static final class InstanceHolder {
    private static final ClientIdFactory INSTANCE = new ClientIdFactory();
  }
}
