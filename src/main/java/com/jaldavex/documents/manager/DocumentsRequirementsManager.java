/*
 * Stores the seven collaborators it is built with in final fields, each assigned once in the
 * constructor and never reassigned. DocumentsRequirementsManager_Factory builds it and passes them
 * in the same order. The field named sessionStateMapperFactory holds a SessionStateMapper itself.
 */
package com.jaldavex.documents.manager;

public class DocumentsRequirementsManager {
  private final android.content.Context context;

  private final documentsapi.DocumentsApiClient documentsApiClient;

  private final documentstatus.DocumentsStatusManager documentsStatusManager;

  private final flags.FeatureFlags featureFlags;

  private final session.SessionStateMapper sessionStateMapperFactory;

  private final com.jaldavex.documents.manager.DocumentsUploadManager documentsUploadManager;

  private final common.SchedulerProvider schedulerProvider;

  /**
   * Arguments are stored exactly as given, with no null checks.
   */
  public DocumentsRequirementsManager(android.content.Context context, documentsapi.DocumentsApiClient documentsApiClient, documentstatus.DocumentsStatusManager documentsStatusManager, flags.FeatureFlags featureFlags, session.SessionStateMapper sessionStateMapperFactory, com.jaldavex.documents.manager.DocumentsUploadManager documentsUploadManager, common.SchedulerProvider schedulerProvider) {
    this.context = context;
    this.documentsApiClient = documentsApiClient;
    this.documentsStatusManager = documentsStatusManager;
    this.featureFlags = featureFlags;
    this.sessionStateMapperFactory = sessionStateMapperFactory;
    this.documentsUploadManager = documentsUploadManager;
    this.schedulerProvider = schedulerProvider;
  }
}
