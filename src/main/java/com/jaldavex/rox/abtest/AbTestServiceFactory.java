/*
 * Creates a RoxAbTestManager from an A/B test API client and an IdentityStore. Both providers are
 * kept until get resolves them and builds a new manager through provideInstance.
 */
package com.jaldavex.rox.abtest;

import app.di.internal.Factory;

import com.jaldavex.rox.IdentityStore;

import com.jaldavex.rox.network.RoxAbTestApiClient;

import javax.inject.Provider;

public final class AbTestServiceFactory implements Factory<RoxAbTestManager> {
  private final Provider<RoxAbTestApiClient> apiClientProvider;

  /**
   * If this provider is a RoxConfigFactory, each get here also builds a new IdentityStore, because
   * that factory creates one per call.
   */
  private final Provider<IdentityStore> identityStoreProvider;

  public AbTestServiceFactory(
      Provider<RoxAbTestApiClient> apiClientProvider,
      Provider<IdentityStore> identityStoreProvider) {
    this.apiClientProvider = apiClientProvider;
    this.identityStoreProvider = identityStoreProvider;
  }

  public static AbTestServiceFactory create(
      Provider<RoxAbTestApiClient> apiClientProvider,
      Provider<IdentityStore> identityStoreProvider) {
    return new AbTestServiceFactory(apiClientProvider, identityStoreProvider);
  }

  public static RoxAbTestManager provideInstance(
      RoxAbTestApiClient apiClient, IdentityStore identityStore) {
    return new RoxAbTestManager(apiClient, identityStore);
  }

  @Override
  public RoxAbTestManager get() {
    return provideInstance(apiClientProvider.get(), identityStoreProvider.get());
  }
}
