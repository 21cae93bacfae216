/*
 * Lives in streamingcore but supplies streaming.StreamingManager, drawing its four constructor
 * arguments from providers on every get(). Two providers are raw, so their results reach the
 * constructor as Object; the other two are typed as StreamingApiClient and
 * StreamingResponseParser.
 */
package streamingcore;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StreamingManager on each get(); wrap it in DoubleCheck for one instance. */
public final class StreamingManager_Factory implements Factory<streaming.StreamingManager> {
  private final Provider<app.streaming.StreamingApiClient> streamingApiClientProvider;

  /**
   * Raw Provider: whatever its get() returns is accepted, since the matching constructor parameter
   * is Object.
   */
  private final Provider streamingTokenApiClientProvider;

  private final Provider streamingSourceManagerProvider;

  /**
   * Yields one StreamingResponseParser per get() of the manager, handed in as the manager's parser
   * argument.
   */
  private final Provider<streamingplayer.StreamingResponseParser> streamingResponseParserFactory;

  public StreamingManager_Factory(Provider<app.streaming.StreamingApiClient> streamingApiClientProvider, Provider streamingTokenApiClientProvider, Provider streamingSourceManagerProvider, Provider<streamingplayer.StreamingResponseParser> streamingResponseParserFactory) {
    this.streamingApiClientProvider = streamingApiClientProvider;
    this.streamingTokenApiClientProvider = streamingTokenApiClientProvider;
    this.streamingSourceManagerProvider = streamingSourceManagerProvider;
    this.streamingResponseParserFactory = streamingResponseParserFactory;
  }

  @Override
  public streaming.StreamingManager get() {
    // Arguments are resolved left to right, matching the constructor's order: api client, token
    // client, source manager, parser.
    return new streaming.StreamingManager(streamingApiClientProvider.get(), streamingTokenApiClientProvider.get(), streamingSourceManagerProvider.get(), streamingResponseParserFactory.get());
  }

  public static StreamingManager_Factory create(Provider<app.streaming.StreamingApiClient> streamingApiClientProvider, Provider streamingTokenApiClientProvider, Provider streamingSourceManagerProvider, Provider<streamingplayer.StreamingResponseParser> streamingResponseParserFactory) {
    return new StreamingManager_Factory(streamingApiClientProvider, streamingTokenApiClientProvider, streamingSourceManagerProvider, streamingResponseParserFactory);
  }
}
