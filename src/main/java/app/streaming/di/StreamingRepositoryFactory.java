/*
 * Supplies a StreamingJsonAdapterFactory built by StreamingModule.createStreamingJsonAdapter from
 * the Moshi that moshiProvider returns. get() resolves Moshi on each call, and
 * provideStreamingRepository passes the module's result through
 * Preconditions.checkNotNullProvided.
 */
package app.streaming.di;

import com.squareup.moshi.Moshi;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.streaming.StreamingJsonAdapterFactory;

import javax.inject.Provider;

public final class StreamingRepositoryFactory implements Factory<StreamingJsonAdapterFactory> {
  private final Provider<Moshi> moshiProvider;

  public StreamingRepositoryFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  public static StreamingRepositoryFactory create(Provider<Moshi> moshiProvider) {
    return new StreamingRepositoryFactory(moshiProvider);
  }

  /**
   * Being static, it can be called with an already resolved Moshi and no factory instance.
   */
  public static StreamingJsonAdapterFactory provideStreamingRepository(Moshi moshi) {
    return Preconditions.checkNotNullProvided(StreamingModule.createStreamingJsonAdapter(moshi));
  }

  @Override
  public StreamingJsonAdapterFactory get() {
    return provideStreamingRepository(moshiProvider.get());
  }
}
