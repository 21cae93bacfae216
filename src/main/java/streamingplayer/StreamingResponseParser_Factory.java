/*
 * Supplies StreamingResponseParser via the Factory interface, taking a Moshi from its provider at
 * each get().
 */
package streamingplayer;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingResponseParser on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingResponseParser_Factory implements Factory<streamingplayer.StreamingResponseParser> {
  private final Provider<com.squareup.moshi.Moshi> moshiProvider;

  public StreamingResponseParser_Factory(Provider<com.squareup.moshi.Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public streamingplayer.StreamingResponseParser get() {
    // Each call builds a new parser; only the Moshi it wraps can be shared, if its provider is
    // scoped.
    return new streamingplayer.StreamingResponseParser(moshiProvider.get());
  }

  public static StreamingResponseParser_Factory create(Provider<com.squareup.moshi.Moshi> moshiProvider) {
    return new StreamingResponseParser_Factory(moshiProvider);
  }
}
