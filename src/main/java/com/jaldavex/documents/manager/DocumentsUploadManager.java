/*
 * Stores four collaborators in final fields set once by the constructor: context, feature flags,
 * the documents API client and a scheduler provider.
 */
package com.jaldavex.documents.manager;

public class DocumentsUploadManager {
  private final android.content.Context context;

  /**
   * Named like a factory but typed as FeatureFlags itself.
   */
  private final flags.FeatureFlags featureFlagsFactory;

  private final documentsapi.DocumentsApiClient documentsApiClient;

  private final common.SchedulerProvider schedulerProvider;

  public DocumentsUploadManager(android.content.Context context, flags.FeatureFlags featureFlagsFactory, documentsapi.DocumentsApiClient documentsApiClient, common.SchedulerProvider schedulerProvider) {
    this.context = context;
    this.featureFlagsFactory = featureFlagsFactory;
    this.documentsApiClient = documentsApiClient;
    this.schedulerProvider = schedulerProvider;
  }
}
