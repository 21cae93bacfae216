/*
 * Holds the single Moshi instance it is constructed with.
 */
package streamingplayer;

public class StreamingResponseParser {
  private final com.squareup.moshi.Moshi moshi;

  public StreamingResponseParser(com.squareup.moshi.Moshi moshi) {
    this.moshi = moshi;
  }
}
