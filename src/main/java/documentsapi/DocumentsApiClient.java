/*
 * Keeps the two Retrofit instances and the OkHttp cache it is built with in private fields, and
 * exposes none of them.
 */
package documentsapi;

public class DocumentsApiClient {
  private final retrofit2.Retrofit apiRetrofit;

  private final retrofit2.Retrofit authRetrofit;

  private final okhttp3.Cache okHttpCache;

  public DocumentsApiClient(retrofit2.Retrofit apiRetrofit, retrofit2.Retrofit authRetrofit, okhttp3.Cache okHttpCache) {
    this.apiRetrofit = apiRetrofit;
    this.authRetrofit = authRetrofit;
    this.okHttpCache = okHttpCache;
  }
}
