/*
 * Holds the limits repository, login manager, user session manager and app lifecycle observer it
 * is built with; LimitsManager_Factory creates it from providers.
 */
package limits;

public class LimitsManager {
  private final app.limits2.LimitsRepository limitsRepository;

  private final app.login.LoginManager accountManager;

  private final com.jaldavex.user.UserSessionManager userManager;

  private final com.jaldavex.sdk.lifecycle.AppLifecycleObserver appLifecycleObserver;

  /**
   * The constructor only stores its four arguments and does no work of its own.
   */
  public LimitsManager(app.limits2.LimitsRepository limitsRepository, app.login.LoginManager accountManager, com.jaldavex.user.UserSessionManager userManager, com.jaldavex.sdk.lifecycle.AppLifecycleObserver appLifecycleObserver) {
    this.limitsRepository = limitsRepository;
    this.accountManager = accountManager;
    this.userManager = userManager;
    this.appLifecycleObserver = appLifecycleObserver;
  }
}
