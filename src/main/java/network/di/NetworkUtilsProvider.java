package network.di;

public final class NetworkUtilsProvider implements app.di.internal.Factory<t40.a_2> {
  public static NetworkUtilsProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls NetworkModule.createLoggingInterceptor on each call; only the provider object itself is
   * shared.
   */
  public static t40.a_2 provideNetworkUtils() {
    return app.di.internal.Preconditions.checkNotNullProvided(NetworkModule.createLoggingInterceptor());
  }

  @Override
  public t40.a_2 get() {
    return provideNetworkUtils();
  }

  /**
   * The JVM creates INSTANCE once, on the first create() call, when this holder class initialises.
   */
  private static final class InstanceHolder {
    private static final NetworkUtilsProvider INSTANCE = new NetworkUtilsProvider();
  }
}
