/*
 * Supplies an OkHttp Interceptor from NetworkModule.INSTANCE.provideLoggingInterceptor; unlike
 * CallFactoryFromPluginProvider it needs no plugin, so it takes no constructor arguments and is
 * shared as a singleton.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import okhttp3.Interceptor;

public final class OkHttpCallFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideCallFactory();
  }

  public static OkHttpCallFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideCallFactory() {
    return Preconditions.checkNotNullProvided(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  private static final class InstanceHolder {
    private static final OkHttpCallFactory INSTANCE = new OkHttpCallFactory();
  }
}
