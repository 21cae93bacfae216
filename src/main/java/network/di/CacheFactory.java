package network.di;

import android.content.Context;

import okhttp3.c_2;

/**
 * Each get() builds through NetworkModule.createCache from the Context supplier.
 */
public final class CacheFactory implements app.di.internal.Factory<c_2> {
  private final javax.inject.Provider<Context> contextProvider;

  public CacheFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheFactory create(javax.inject.Provider<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static c_2 provideCache(Context context) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createCache(context));
  }

  @Override
  public c_2 get() {
    return provideCache(contextProvider.get());
  }
}
