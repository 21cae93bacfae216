/*
 * Builds an AuthManager from eight providers. The constructor and the static create only store
 * them. Each get() calls all eight providers in AuthManager's parameter order and passes the
 * values to a new AuthManager, so whether two managers share a collaborator depends on the
 * provider for it. The login API client comes through a raw Provider, which matches AuthManager's
 * Object-typed field.
 */
package auth;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AuthManager on each get(); wrap it in DoubleCheck for one instance. */
public final class AuthManager_Factory implements Factory<auth.AuthManager> {
  /**
   * Raw Provider: its get() returns Object, which AuthManager accepts as its Object-typed first
   * parameter, so nothing checks what the value actually is.
   */
  private final Provider loginApiClientProvider;

  private final Provider<com.jaldavex.login.digest.DigestRepository> digestApiClientProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider<com.jaldavex.user.UserCredentialsStorage> userPreferencesProvider;

  private final Provider<auth.AuthTokenStore> authTokenStoreProvider;

  private final Provider<common.RxSchedulers> rxSchedulersProvider;

  private final Provider<autologin.AutoLoginManager> autoLoginManagerProvider;

  private final Provider<biometric.BiometricSettings> biometricSettingsProvider;

  /**
   * Stores references only and calls none of the providers, so construction succeeds even if a
   * provider would fail when asked for a value.
   */
  public AuthManager_Factory(Provider loginApiClientProvider, Provider<com.jaldavex.login.digest.DigestRepository> digestApiClientProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<com.jaldavex.user.UserCredentialsStorage> userPreferencesProvider, Provider<auth.AuthTokenStore> authTokenStoreProvider, Provider<common.RxSchedulers> rxSchedulersProvider, Provider<autologin.AutoLoginManager> autoLoginManagerProvider, Provider<biometric.BiometricSettings> biometricSettingsProvider) {
    this.loginApiClientProvider = loginApiClientProvider;
    this.digestApiClientProvider = digestApiClientProvider;
    this.userManagerProvider = userManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.authTokenStoreProvider = authTokenStoreProvider;
    this.rxSchedulersProvider = rxSchedulersProvider;
    this.autoLoginManagerProvider = autoLoginManagerProvider;
    this.biometricSettingsProvider = biometricSettingsProvider;
  }

  @Override
  public auth.AuthManager get() {
    // Each provider is called once per get(), left to right. A provider that throws ends the call
    // before AuthManager is built, and the providers after it are not called.
    return new auth.AuthManager(loginApiClientProvider.get(), digestApiClientProvider.get(), userManagerProvider.get(), userPreferencesProvider.get(), authTokenStoreProvider.get(), rxSchedulersProvider.get(), autoLoginManagerProvider.get(), biometricSettingsProvider.get());
  }

  public static AuthManager_Factory create(Provider loginApiClientProvider, Provider<com.jaldavex.login.digest.DigestRepository> digestApiClientProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider<com.jaldavex.user.UserCredentialsStorage> userPreferencesProvider, Provider<auth.AuthTokenStore> authTokenStoreProvider, Provider<common.RxSchedulers> rxSchedulersProvider, Provider<autologin.AutoLoginManager> autoLoginManagerProvider, Provider<biometric.BiometricSettings> biometricSettingsProvider) {
    return new AuthManager_Factory(loginApiClientProvider, digestApiClientProvider, userManagerProvider, userPreferencesProvider, authTokenStoreProvider, rxSchedulersProvider, autoLoginManagerProvider, biometricSettingsProvider);
  }
}
