/*
 * Builds PushManager instances for a dependency-injection graph that uses the Factory and Provider
 * contracts. The seven providers are kept from construction. Each call to get asks every one of
 * them for a value, then passes the results to newInstance, which calls the PushManager
 * constructor in a fixed argument order. create is a static alternative to the constructor.
 * newInstance can be called directly when the dependencies are already at hand.
 */
package com.jaldavex.rox.push;

import android.content.Context;

import analytics3.RoxTracker;

import app.category.RoxConfig;

import app.di.internal.Factory;

import com.jaldavex.rox.IdentityStore;
import com.jaldavex.rox.network.RoxPushApiClient;
import com.jaldavex.rox.storage.PrefsStorage;

import javax.inject.Provider;

public final class PushHandlerFactory implements Factory<PushManager> {
  private final Provider<Context> contextProvider;

  private final Provider<RoxPushApiClient> apiClientProvider;

  private final Provider<RoxTracker> analyticsProvider;

  private final Provider<IdentityStore> identityStoreProvider;

  private final Provider<RoxConfig> configProvider;

  private final Provider<PrefsStorage> prefsStorageProvider;

  /**
   * Both storage providers have the type PrefsStorage, so only their position tells them apart.
   * Swapping them in the constructor or in create would still compile and would pass the wrong
   * storage through.
   */
  private final Provider<PrefsStorage> oldPrefsStorageProvider;

  public PushHandlerFactory(
      Provider<Context> contextProvider,
      Provider<RoxPushApiClient> apiClientProvider,
      Provider<RoxTracker> analyticsProvider,
      Provider<IdentityStore> identityStoreProvider,
      Provider<RoxConfig> configProvider,
      Provider<PrefsStorage> prefsStorageProvider,
      Provider<PrefsStorage> oldPrefsStorageProvider) {
    this.contextProvider = contextProvider;
    this.apiClientProvider = apiClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityStoreProvider = identityStoreProvider;
    this.configProvider = configProvider;
    this.prefsStorageProvider = prefsStorageProvider;
    this.oldPrefsStorageProvider = oldPrefsStorageProvider;
  }

  public static PushHandlerFactory create(
      Provider<Context> contextProvider, Provider<RoxPushApiClient> apiClientProvider,
      Provider<RoxTracker> analyticsProvider, Provider<IdentityStore> identityStoreProvider,
      Provider<RoxConfig> configProvider, Provider<PrefsStorage> prefsStorageProvider,
      Provider<PrefsStorage> oldPrefsStorageProvider) {
    return new PushHandlerFactory(contextProvider, apiClientProvider, analyticsProvider, identityStoreProvider, configProvider, prefsStorageProvider, oldPrefsStorageProvider);
  }

  public static PushManager newInstance(Context context, RoxPushApiClient apiClient,
      RoxTracker analytics, IdentityStore idProvider, RoxConfig config, PrefsStorage sharedPrefs,
      PrefsStorage oldSharedPrefs) {
    return new PushManager(context, apiClient, analytics, idProvider, config, sharedPrefs, oldSharedPrefs);
  }

  @Override
  public PushManager get() {
    // Providers are queried in parameter order on every call, and a new PushManager is built each
    // time. This factory caches nothing; whether a provider returns a shared object depends on
    // that provider.
    return newInstance(contextProvider.get(), apiClientProvider.get(), analyticsProvider.get(), identityStoreProvider.get(), configProvider.get(), prefsStorageProvider.get(), oldPrefsStorageProvider.get());
  }
}
