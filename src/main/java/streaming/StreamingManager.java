/*
 * Keeps the four collaborators it is constructed with in final fields, two of them typed only as
 * Object.
 */
package streaming;

public class StreamingManager {
  private final app.streaming.StreamingApiClient streamingApiClient;

  private final Object streamingTokenApiClient;

  private final Object streamingSourceManager;

  /**
   * Holds one StreamingResponseParser as passed in; the constructor takes no factory.
   */
  private final streamingplayer.StreamingResponseParser streamingResponseParserFactory;

  public StreamingManager(app.streaming.StreamingApiClient streamingApiClient, Object streamingTokenApiClient, Object streamingSourceManager, streamingplayer.StreamingResponseParser streamingResponseParserFactory) {
    this.streamingApiClient = streamingApiClient;
    this.streamingTokenApiClient = streamingTokenApiClient;
    this.streamingSourceManager = streamingSourceManager;
    this.streamingResponseParserFactory = streamingResponseParserFactory;
  }
}
