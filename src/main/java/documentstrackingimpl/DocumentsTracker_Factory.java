/*
 * Dependency factory that builds a new DocumentUploadTracker on each get(). create only forwards
 * its three providers to the constructor.
 */
package documentstrackingimpl;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds DocumentUploadTracker on each get(); wrap it in DoubleCheck for one instance. */
public final class DocumentsTracker_Factory implements Factory<tracking.documents.DocumentUploadTracker> {
  private final Provider<android.content.Context> contextProvider;

  private final Provider trackingSettingsProvider;

  private final Provider<com.jaldavex.rox.SdkFacade> roxClientProvider;

  public DocumentsTracker_Factory(Provider<android.content.Context> contextProvider, Provider trackingSettingsProvider, Provider<com.jaldavex.rox.SdkFacade> roxClientProvider) {
    this.contextProvider = contextProvider;
    this.trackingSettingsProvider = trackingSettingsProvider;
    this.roxClientProvider = roxClientProvider;
  }

  @Override
  public tracking.documents.DocumentUploadTracker get() {
    // Collections.emptySet() returns the shared immutable empty set, so every tracker made here
    // starts with no elements and cannot add any to that set.
    return new tracking.documents.DocumentUploadTracker(java.util.Collections.emptySet());
  }

  public static DocumentsTracker_Factory create(Provider<android.content.Context> contextProvider, Provider trackingSettingsProvider, Provider<com.jaldavex.rox.SdkFacade> roxClientProvider) {
    return new DocumentsTracker_Factory(contextProvider, trackingSettingsProvider, roxClientProvider);
  }
}
