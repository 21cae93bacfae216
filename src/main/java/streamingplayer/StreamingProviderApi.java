/*
 * Keeps a config value typed as Object, an OkHttpClient and a Moshi, all passed in once at
 * construction.
 */
package streamingplayer;

public class StreamingProviderApi {
  private final Object streamingConfig;

  private final okhttp3.OkHttpClient okHttpClient;

  private final com.squareup.moshi.Moshi moshi;

  public StreamingProviderApi(Object streamingConfig, okhttp3.OkHttpClient okHttpClient, com.squareup.moshi.Moshi moshi) {
    this.streamingConfig = streamingConfig;
    this.okHttpClient = okHttpClient;
    this.moshi = moshi;
  }
}
