/*
 * Keeps six collaborators, among them the update repository, lifecycle observer, error logger and
 * a Context, each set once by the constructor in a final field.
 */
package appupdate;

public class AppUpdateManager {
  private final updatecheck.UpdateRepository updateRepository;

  private final com.jaldavex.sdk.lifecycle.AppLifecycleObserver appLifecycleObserver;

  private final monitoring.ErrorLogger errorLogger;

  /**
   * Typed as Object, so any value is accepted and a user must cast it.
   */
  private final Object appStatusTracker;

  private final android.content.Context context;

  private final String string;

  public AppUpdateManager(updatecheck.UpdateRepository updateRepository, com.jaldavex.sdk.lifecycle.AppLifecycleObserver appLifecycleObserver, monitoring.ErrorLogger errorLogger, Object appStatusTracker, android.content.Context context, String string) {
    this.updateRepository = updateRepository;
    this.appLifecycleObserver = appLifecycleObserver;
    this.errorLogger = errorLogger;
    this.appStatusTracker = appStatusTracker;
    this.context = context;
    this.string = string;
  }
}
