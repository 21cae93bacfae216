/*
 * Supplies the NetworkPlugin from NetworkModule's static provideFlipperPlugin;
 * CallFactoryFromPluginProvider in this package takes a provider of this type to build its
 * interceptor.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import plugin.NetworkPlugin;

public final class NetworkPluginProvider implements Factory<NetworkPlugin> {
  @Override
  public NetworkPlugin get() {
    return provideNetworkPlugin();
  }

  public static NetworkPluginProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkPlugin provideNetworkPlugin() {
    return Preconditions.checkNotNullProvided(NetworkModule.provideFlipperPlugin());
  }

  /**
   * Created once, on the first getInstance call.
   */
  private static final class InstanceHolder {
    private static final NetworkPluginProvider INSTANCE = new NetworkPluginProvider();
  }
}
