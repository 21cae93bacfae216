package reg.jaldavex.sport.di;

import com.squareup.moshi.Moshi;

/** A plain Moshi for the API service factory. */
final class SerializationModule {
  private SerializationModule() {
  }

  static Moshi provide() {
    return new Moshi.Builder().build();
  }
}
