/*
 * Fills three fields of a DocumentUploadDialogActivity by plain assignment. injectDocumentManager
 * stores the DocumentUploadTracker in analyticsManager, injectNavigator stores the
 * DocumentUploadViewModel in documentViewModel, and injectUser stores the UserSessionManager in
 * userManager. The three calls are independent of one another.
 */
package com.jaldavex.documents.ui.upload;

import app.documents.picture.DocumentUploadViewModel;
import com.jaldavex.user.UserSessionManager;
import tracking.documents.DocumentUploadTracker;

public final class DocumentUploadDialogActivity_MembersInjector {
  public static void injectDocumentManager(DocumentUploadDialogActivity instance,
      DocumentUploadTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectNavigator(DocumentUploadDialogActivity instance,
      DocumentUploadViewModel documentViewModel) {
    instance.documentViewModel = documentViewModel;
  }

  public static void injectUser(DocumentUploadDialogActivity instance,
      UserSessionManager userManager) {
    instance.userManager = userManager;
  }
}
