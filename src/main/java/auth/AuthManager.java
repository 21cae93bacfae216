/*
 * Stores eight collaborators passed in at construction in final fields, so the set is fixed for
 * the object's life. It declares no method, so nothing here reads them. AuthManager_Factory builds
 * it by calling each provider in the same order as these parameters.
 */
package auth;

public class AuthManager {
  /**
   * Typed Object, so it accepts any value, and none of that value's members can be used without a
   * cast.
   */
  private final Object loginApiClient;

  private final com.jaldavex.login.digest.DigestRepository digestApiClient;

  private final com.jaldavex.user.UserSessionManager userManager;

  private final com.jaldavex.user.UserCredentialsStorage userPreferences;

  private final auth.AuthTokenStore authTokenStore;

  private final common.RxSchedulers rxSchedulers;

  private final autologin.AutoLoginManager autoLoginManager;

  private final biometric.BiometricSettings biometricSettings;

  public AuthManager(Object loginApiClient, com.jaldavex.login.digest.DigestRepository digestApiClient, com.jaldavex.user.UserSessionManager userManager, com.jaldavex.user.UserCredentialsStorage userPreferences, auth.AuthTokenStore authTokenStore, common.RxSchedulers rxSchedulers, autologin.AutoLoginManager autoLoginManager, biometric.BiometricSettings biometricSettings) {
    this.loginApiClient = loginApiClient;
    this.digestApiClient = digestApiClient;
    this.userManager = userManager;
    this.userPreferences = userPreferences;
    this.authTokenStore = authTokenStore;
    this.rxSchedulers = rxSchedulers;
    this.autoLoginManager = autoLoginManager;
    this.biometricSettings = biometricSettings;
  }
}
