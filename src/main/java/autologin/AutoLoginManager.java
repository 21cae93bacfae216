/*
 * Holds six collaborators passed at construction in final fields and declares no method that reads
 * them. AutoLoginManager_Factory supplies them in this parameter order.
 */
package autologin;

public class AutoLoginManager {
  private final com.jaldavex.user.UserCredentialsStorage userPreferences;

  private final auth.AuthTokenStore authTokenStore;

  /**
   * Typed Object, so any value is accepted, and it can be used only through a cast.
   */
  private final Object appStatusTracker;

  private final biometric.BiometricSettings biometricSettings;

  private final biometric.BiometricAuthenticator biometricAuthenticator;

  private final com.jaldavex.user.UserSessionManager userManager;

  public AutoLoginManager(com.jaldavex.user.UserCredentialsStorage userPreferences, auth.AuthTokenStore authTokenStore, Object appStatusTracker, biometric.BiometricSettings biometricSettings, biometric.BiometricAuthenticator biometricAuthenticator, com.jaldavex.user.UserSessionManager userManager) {
    this.userPreferences = userPreferences;
    this.authTokenStore = authTokenStore;
    this.appStatusTracker = appStatusTracker;
    this.biometricSettings = biometricSettings;
    this.biometricAuthenticator = biometricAuthenticator;
    this.userManager = userManager;
  }
}
