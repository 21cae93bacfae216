/*
 * Keeps one config value, typed as Object, from its constructor.
 */
package streamingplayer;

public class StreamingUrlBuilder {
  private final Object streamingConfig;

  public StreamingUrlBuilder(Object streamingConfig) {
    this.streamingConfig = streamingConfig;
  }
}
