/*
 * Builds a DocumentsRequirementsManager from seven providers. On every get(), each provider is
 * asked for its value anew, so each call yields a new manager. create() is a static shortcut for
 * the constructor. The providers are held in final fields and handed to the manager in the
 * constructor's parameter order.
 */
package com.jaldavex.documents.manager;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds DocumentsRequirementsManager on each get(); wrap it in DoubleCheck for one instance. */
public final class DocumentsRequirementsManager_Factory implements Factory<com.jaldavex.documents.manager.DocumentsRequirementsManager> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider;

  private final Provider<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider;

  private final Provider<flags.FeatureFlags> featureFlagsProvider;

  /**
   * Named like a factory, but it holds a Provider of SessionStateMapper, whose value get() passes
   * as the manager's fifth argument.
   */
  private final Provider<session.SessionStateMapper> sessionStateMapperFactory;

  private final Provider<com.jaldavex.documents.manager.DocumentsUploadManager> documentsUploadManagerProvider;

  private final Provider<common.SchedulerProvider> schedulerProviderProvider;

  public DocumentsRequirementsManager_Factory(Provider<android.content.Context> contextProvider, Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider, Provider<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider, Provider<flags.FeatureFlags> featureFlagsProvider, Provider<session.SessionStateMapper> sessionStateMapperFactory, Provider<com.jaldavex.documents.manager.DocumentsUploadManager> documentsUploadManagerProvider, Provider<common.SchedulerProvider> schedulerProviderProvider) {
    this.contextProvider = contextProvider;
    this.documentsApiClientProvider = documentsApiClientProvider;
    this.documentsStatusManagerProvider = documentsStatusManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.sessionStateMapperFactory = sessionStateMapperFactory;
    this.documentsUploadManagerProvider = documentsUploadManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public com.jaldavex.documents.manager.DocumentsRequirementsManager get() {
    // Each provider's get() runs here once per call. Whether the same dependency instance is
    // reused across managers therefore depends on how each provider was built. The argument order
    // is context, API client, status manager, flags, session mapper, upload manager, schedulers.
    return new com.jaldavex.documents.manager.DocumentsRequirementsManager(contextProvider.get(), documentsApiClientProvider.get(), documentsStatusManagerProvider.get(), featureFlagsProvider.get(), sessionStateMapperFactory.get(), documentsUploadManagerProvider.get(), schedulerProviderProvider.get());
  }

  /**
   * The static form of the constructor, taking the same seven providers in the same order and
   * doing no extra work.
   */
  public static DocumentsRequirementsManager_Factory create(Provider<android.content.Context> contextProvider, Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider, Provider<documentstatus.DocumentsStatusManager> documentsStatusManagerProvider, Provider<flags.FeatureFlags> featureFlagsProvider, Provider<session.SessionStateMapper> sessionStateMapperFactory, Provider<com.jaldavex.documents.manager.DocumentsUploadManager> documentsUploadManagerProvider, Provider<common.SchedulerProvider> schedulerProviderProvider) {
    return new DocumentsRequirementsManager_Factory(contextProvider, documentsApiClientProvider, documentsStatusManagerProvider, featureFlagsProvider, sessionStateMapperFactory, documentsUploadManagerProvider, schedulerProviderProvider);
  }
}
