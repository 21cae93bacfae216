/*
 * Wraps the StreamingProviderApi it is built with, keeping that instance in a final field.
 */
package streamingsources;

public class StreamingSourceRepository {
  private final streamingplayer.StreamingProviderApi streamingProviderApi;

  public StreamingSourceRepository(streamingplayer.StreamingProviderApi streamingProviderApi) {
    this.streamingProviderApi = streamingProviderApi;
  }
}
