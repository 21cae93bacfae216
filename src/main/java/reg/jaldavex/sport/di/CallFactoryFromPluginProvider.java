/*
 * Supplies an OkHttp Interceptor built by NetworkModule.INSTANCE.provideFlipperInterceptor from a
 * NetworkPlugin, which is fetched from the injected provider each time get runs.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.Interceptor;
import plugin.NetworkPlugin;

public final class CallFactoryFromPluginProvider implements Factory<Interceptor> {
  private final Provider<NetworkPlugin> provider;

  public CallFactoryFromPluginProvider(Provider<NetworkPlugin> provider) {
    this.provider = provider;
  }

  @Override
  public Interceptor get() {
    return provideCallFactory(provider.get());
  }

  public static CallFactoryFromPluginProvider create(Provider<NetworkPlugin> provider) {
    return new CallFactoryFromPluginProvider(provider);
  }

  /**
   * Static path for callers that already hold a plugin; the result goes through
   * Preconditions.checkNotNullProvided.
   */
  public static Interceptor provideCallFactory(NetworkPlugin plugin) {
    return Preconditions.checkNotNullProvided(NetworkModule.INSTANCE.provideFlipperInterceptor(plugin));
  }
}
