/*
 * Factory for an HttpLoggingInterceptor from NetworkModule.createLoggingInterceptor, which takes
 * no inputs; create always returns one shared factory instance.
 */
package network.di;

public final class NetworkUtilsProvider implements app.di.internal.Factory<okhttp3.logging.HttpLoggingInterceptor> {
  public static NetworkUtilsProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static okhttp3.logging.HttpLoggingInterceptor provideNetworkUtils() {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createLoggingInterceptor());
  }

  @Override
  public okhttp3.logging.HttpLoggingInterceptor get() {
    return provideNetworkUtils();
  }

  /**
   * This holder class is loaded only when create first reads INSTANCE, so the instance is built
   * once under the JVM's class-initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final NetworkUtilsProvider INSTANCE = new NetworkUtilsProvider();
  }
}
