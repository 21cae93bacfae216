/*
 * Builds a RoxAnalyticsApiClient from Gson, an OkHttpClient and a base URL string. The providers
 * are held until get resolves them and passes them to provideInstance, which creates a new client
 * on every call.
 */
package com.jaldavex.rox.network;

import app.di.internal.Factory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class ApiClientFactory implements Factory<RoxAnalyticsApiClient> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public ApiClientFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static ApiClientFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    return new ApiClientFactory(gsonProvider, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies.
   */
  public static RoxAnalyticsApiClient provideInstance(Gson gson, OkHttpClient okHttpClient,
                                                      String baseUrl) {
    return new RoxAnalyticsApiClient(gson, okHttpClient, baseUrl);
  }

  @Override
  public RoxAnalyticsApiClient get() {
    // The order gson, HTTP client, base URL must match provideInstance and the client constructor;
    // the String argument cannot be confused with the others at compile time only because its type
    // differs.
    return provideInstance(gsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }
}
