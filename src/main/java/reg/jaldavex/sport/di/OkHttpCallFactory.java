package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import okhttp3.w_2;

public final class OkHttpCallFactory implements Factory<w_2> {
  @Override
  public w_2 get() {
    return provideCallFactory();
  }

  public static OkHttpCallFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static w_2 provideCallFactory() {
    // The module must return non-null. Each get() asks NetworkModule.INSTANCE again.
    return Preconditions.checkNotNullProvided(NetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * A lazily created singleton, made thread-safe by class initialization.
   */
  private static final class InstanceHolder {
    private static final OkHttpCallFactory INSTANCE = new OkHttpCallFactory();
  }
}
