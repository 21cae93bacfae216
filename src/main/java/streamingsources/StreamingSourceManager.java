/*
 * Keeps a URL builder typed as Object and a StreamingSourceRepository, both fixed at construction.
 */
package streamingsources;

public class StreamingSourceManager {
  private final Object streamingUrlBuilder;

  /**
   * Holds one repository instance as passed in.
   */
  private final streamingsources.StreamingSourceRepository streamingSourceRepositoryFactory;

  public StreamingSourceManager(Object streamingUrlBuilder, streamingsources.StreamingSourceRepository streamingSourceRepositoryFactory) {
    this.streamingUrlBuilder = streamingUrlBuilder;
    this.streamingSourceRepositoryFactory = streamingSourceRepositoryFactory;
  }
}
