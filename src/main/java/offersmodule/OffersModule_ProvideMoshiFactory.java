package offersmodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds Moshi on each get(); wrap it in DoubleCheck for one instance. */
public final class OffersModule_ProvideMoshiFactory implements Factory<com.squareup.moshi.Moshi> {
  public OffersModule_ProvideMoshiFactory() {
  }

  @Override
  public com.squareup.moshi.Moshi get() {
    return new com.squareup.moshi.Moshi.Builder().build();
  }

  public static OffersModule_ProvideMoshiFactory create() {
    return new OffersModule_ProvideMoshiFactory();
  }
}
