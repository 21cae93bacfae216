/*
 * Wraps the StreamingHttpClient it is given, keeping that one instance for its whole life.
 */
package streamingapi;

public class StreamingTokenApiClient {
  private final streaminghttp.StreamingHttpClient streamingHttpClient;

  public StreamingTokenApiClient(streaminghttp.StreamingHttpClient streamingHttpClient) {
    this.streamingHttpClient = streamingHttpClient;
  }
}
