/*
 * Supplies an ImgStreamingProviderConfiguration by resolving a StreamingConfiguration and passing
 * it to StreamingModule.createSignedUrlProvider, with the result run through
 * Preconditions.checkNotNullProvided.
 */
package app.streaming.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;

import app.streaming.signing.ImgStreamingProviderConfiguration;

import javax.inject.Provider;

public final class StreamingApiFactory implements Factory<ImgStreamingProviderConfiguration> {
  private final Provider<StreamingConfiguration> configProvider;

  public StreamingApiFactory(Provider<StreamingConfiguration> configProvider) {
    this.configProvider = configProvider;
  }

  public static StreamingApiFactory create(Provider<StreamingConfiguration> configProvider) {
    return new StreamingApiFactory(configProvider);
  }

  /**
   * The one input is the same StreamingConfiguration type that RetrofitProvider consumes, so both
   * bindings derive from whatever configuration provider they are given.
   */
  public static ImgStreamingProviderConfiguration provideStreamingApi(
      StreamingConfiguration config) {
    return Preconditions.checkNotNullProvided(StreamingModule.createSignedUrlProvider(config));
  }

  @Override
  public ImgStreamingProviderConfiguration get() {
    return provideStreamingApi(configProvider.get());
  }
}
