/*
 * Supplies an OkHttp EventListener.Factory from
 * NetworkModule.INSTANCE.provideEventListenerFactory, asked for anew on each get call; the type
 * itself is stateless and reached through getInstance.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

public final class OkHttpClientFactory2 implements Factory<okhttp3.EventListener.Factory> {
  @Override
  public okhttp3.EventListener.Factory get() {
    return provideOkHttpClient();
  }

  public static OkHttpClientFactory2 getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static okhttp3.EventListener.Factory provideOkHttpClient() {
    return Preconditions.checkNotNullProvided(NetworkModule.INSTANCE.provideEventListenerFactory());
  }

  /**
   * The JVM builds this once, on first access.
   */
  private static final class InstanceHolder {
    private static final OkHttpClientFactory2 INSTANCE = new OkHttpClientFactory2();
  }
}
