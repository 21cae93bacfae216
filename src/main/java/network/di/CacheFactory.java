/*
 * Factory that supplies an OkHttp Cache built by NetworkModule.createCache from a Context; get
 * resolves the context on every call, so each call invokes createCache again, and the result is
 * wrapped by checkNotNullProvided.
 */
package network.di;

import android.content.Context;

import okhttp3.Cache;

public final class CacheFactory implements app.di.internal.Factory<Cache> {
  private final javax.inject.Provider<Context> contextProvider;

  public CacheFactory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheFactory create(javax.inject.Provider<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createCache(context));
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }
}
