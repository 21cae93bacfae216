package casinomodule;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds Moshi on each get(); wrap it in DoubleCheck for one instance. */
public final class CasinoModule_ProvideMoshiFactory implements Factory<com.squareup.moshi.Moshi> {
  public CasinoModule_ProvideMoshiFactory() {
  }

  @Override
  public com.squareup.moshi.Moshi get() {
    return new com.squareup.moshi.Moshi.Builder().build();
  }

  public static CasinoModule_ProvideMoshiFactory create() {
    return new CasinoModule_ProvideMoshiFactory();
  }
}
