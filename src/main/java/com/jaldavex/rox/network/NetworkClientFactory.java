/*
 * Builds a RoxPushApiClient from Gson, an OkHttpClient and a base URL string. The providers are
 * held until get resolves them and passes them to provideInstance, which creates a new client on
 * every call.
 */
package com.jaldavex.rox.network;

import app.di.internal.Factory;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class NetworkClientFactory implements Factory<RoxPushApiClient> {
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<String> baseUrlProvider;

  public NetworkClientFactory(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  public static NetworkClientFactory create(
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> baseUrlProvider) {
    return new NetworkClientFactory(gsonProvider, okHttpClientProvider, baseUrlProvider);
  }

  /**
   * Static entry point for callers that already hold all three dependencies.
   */
  public static RoxPushApiClient provideInstance(Gson gson, OkHttpClient okHttpClient,
                                                 String baseUrl) {
    return new RoxPushApiClient(gson, okHttpClient, baseUrl);
  }

  @Override
  public RoxPushApiClient get() {
    // The order gson, HTTP client, base URL must match provideInstance and the client constructor;
    // the base URL is taken as given, with no check here for empty or malformed values.
    return provideInstance(gsonProvider.get(), okHttpClientProvider.get(), baseUrlProvider.get());
  }
}
