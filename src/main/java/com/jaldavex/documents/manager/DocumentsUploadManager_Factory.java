/*
 * Builds a new DocumentsUploadManager on every get() from four providers, each asked for its value
 * on each call. create() just forwards to the constructor.
 */
package com.jaldavex.documents.manager;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds DocumentsUploadManager on each get(); wrap it in DoubleCheck for one instance. */
public final class DocumentsUploadManager_Factory implements Factory<com.jaldavex.documents.manager.DocumentsUploadManager> {
  private final Provider<android.content.Context> contextProvider;

  /**
   * Named like a factory, but it holds the FeatureFlags provider that matches the manager's
   * featureFlagsFactory parameter.
   */
  private final Provider<flags.FeatureFlags> featureFlagsFactory;

  private final Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider;

  private final Provider<common.SchedulerProvider> schedulerProviderProvider;

  public DocumentsUploadManager_Factory(Provider<android.content.Context> contextProvider, Provider<flags.FeatureFlags> featureFlagsFactory, Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider, Provider<common.SchedulerProvider> schedulerProviderProvider) {
    this.contextProvider = contextProvider;
    this.featureFlagsFactory = featureFlagsFactory;
    this.documentsApiClientProvider = documentsApiClientProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public com.jaldavex.documents.manager.DocumentsUploadManager get() {
    // Arguments go in the manager's constructor order: context, flags, API client, schedulers.
    // Each call makes a new manager, so sharing one instance needs wrapping outside this class.
    return new com.jaldavex.documents.manager.DocumentsUploadManager(contextProvider.get(), featureFlagsFactory.get(), documentsApiClientProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * A static shortcut that returns a new factory over the same four providers.
   */
  public static DocumentsUploadManager_Factory create(Provider<android.content.Context> contextProvider, Provider<flags.FeatureFlags> featureFlagsFactory, Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider, Provider<common.SchedulerProvider> schedulerProviderProvider) {
    return new DocumentsUploadManager_Factory(contextProvider, featureFlagsFactory, documentsApiClientProvider, schedulerProviderProvider);
  }
}
