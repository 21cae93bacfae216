/*
 * Builds an AutoLoginManager from six providers. The constructor and the static create only store
 * the providers. Each get() calls all six once, in AutoLoginManager's parameter order, and passes
 * the results to a new instance. Whether successive managers share collaborators depends entirely
 * on what each provider returns.
 */
package autologin;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AutoLoginManager on each get(); wrap it in DoubleCheck for one instance. */
public final class AutoLoginManager_Factory implements Factory<autologin.AutoLoginManager> {
  private final Provider<com.jaldavex.user.UserCredentialsStorage> userPreferencesProvider;

  private final Provider<auth.AuthTokenStore> authTokenStoreProvider;

  /**
   * Raw Provider, whose Object result fills AutoLoginManager's Object-typed parameter without any
   * type check.
   */
  private final Provider appStatusTrackerProvider;

  private final Provider<biometric.BiometricSettings> biometricSettingsProvider;

  /**
   * Named without the Provider suffix, but it is a Provider like the other fields and is called on
   * every get().
   */
  private final Provider<biometric.BiometricAuthenticator> biometricAuthenticator;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  public AutoLoginManager_Factory(Provider<com.jaldavex.user.UserCredentialsStorage> userPreferencesProvider, Provider<auth.AuthTokenStore> authTokenStoreProvider, Provider appStatusTrackerProvider, Provider<biometric.BiometricSettings> biometricSettingsProvider, Provider<biometric.BiometricAuthenticator> biometricAuthenticator, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.appStatusTrackerProvider = appStatusTrackerProvider;
    this.biometricSettingsProvider = biometricSettingsProvider;
    this.biometricAuthenticator = biometricAuthenticator;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public autologin.AutoLoginManager get() {
    // Argument order mirrors the constructor's. Typed and raw providers are mixed here, so if the
    // arguments were reordered the compiler would catch only the mistakes that involve typed ones.
    return new autologin.AutoLoginManager(userPreferencesProvider.get(), authTokenStoreProvider.get(), appStatusTrackerProvider.get(), biometricSettingsProvider.get(), biometricAuthenticator.get(), userManagerProvider.get());
  }

  public static AutoLoginManager_Factory create(Provider<com.jaldavex.user.UserCredentialsStorage> userPreferencesProvider, Provider<auth.AuthTokenStore> authTokenStoreProvider, Provider appStatusTrackerProvider, Provider<biometric.BiometricSettings> biometricSettingsProvider, Provider<biometric.BiometricAuthenticator> biometricAuthenticator, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider) {
    return new AutoLoginManager_Factory(userPreferencesProvider, authTokenStoreProvider, appStatusTrackerProvider, biometricSettingsProvider, biometricAuthenticator, userManagerProvider);
  }
}
