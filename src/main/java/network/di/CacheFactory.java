package network.di;

import android.content.Context;

import okhttp3.c_2;

/**
 * Each get() builds through NetworkModule.createCache from the Context supplier.
 */
public final class CacheFactory implements h30.d_2<c_2> {
  private final o30.a_2<Context> contextProvider;

  public CacheFactory(o30.a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CacheFactory create(o30.a_2<Context> contextProvider) {
    return new CacheFactory(contextProvider);
  }

  public static c_2 provideCache(Context context) {
    return h30.g_2.d(NetworkModule.createCache(context));
  }

  @Override
  public c_2 get() {
    return provideCache(contextProvider.get());
  }
}
