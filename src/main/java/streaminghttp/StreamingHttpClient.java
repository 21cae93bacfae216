/*
 * Holds the OkHttpClient and Moshi it is built with, in final fields set once.
 */
package streaminghttp;

public class StreamingHttpClient {
  private final okhttp3.OkHttpClient okHttpClient;

  private final com.squareup.moshi.Moshi moshi;

  public StreamingHttpClient(okhttp3.OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi) {
    this.okHttpClient = okHttpClient;
    this.moshi = moshi;
  }
}
