/*
 * Creates an UpdateRepository from four providers. The constructor or create() stores them, and
 * each get() asks every provider for a value and passes the four to the repository's constructor
 * in parameter order.
 */
package updatecheck;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds UpdateRepository on each get(); wrap it in DoubleCheck for one instance. */
public final class UpdateRepository_Factory implements Factory<updatecheck.UpdateRepository> {
  private final Provider<Object> updateApiServiceProvider;

  private final Provider<String> stringProvider;

  private final Provider<Integer> integerProvider;

  private final Provider<device.DeviceInfo> deviceInfoProvider;

  public UpdateRepository_Factory(Provider<Object> updateApiServiceProvider, Provider<String> stringProvider, Provider<Integer> integerProvider, Provider<device.DeviceInfo> deviceInfoProvider) {
    this.updateApiServiceProvider = updateApiServiceProvider;
    this.stringProvider = stringProvider;
    this.integerProvider = integerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public updatecheck.UpdateRepository get() {
    // Java evaluates arguments left to right, so each get() calls every provider once, in this
    // order. A provider that throws stops the repository from being built.
    return new updatecheck.UpdateRepository(updateApiServiceProvider.get(), stringProvider.get(), integerProvider.get(), deviceInfoProvider.get());
  }

  /**
   * A static entry point equal to the constructor; it adds no state of its own.
   */
  public static UpdateRepository_Factory create(Provider<Object> updateApiServiceProvider, Provider<String> stringProvider, Provider<Integer> integerProvider, Provider<device.DeviceInfo> deviceInfoProvider) {
    return new UpdateRepository_Factory(updateApiServiceProvider, stringProvider, integerProvider, deviceInfoProvider);
  }
}
