/*
 * Wires a LoginManager for the dependency graph from eight providers. The constructor only stores
 * the providers. get resolves all eight at call time and forwards them to newInstance, which calls
 * the LoginManager constructor directly with no further checks. create does the same wiring as the
 * constructor, and newInstance serves callers that already hold plain instances.
 */
package app.login;

import com.jaldavex.login.digest.DigestRepository;
import com.jaldavex.user.UserCredentialsStorage;
import com.jaldavex.user.UserSessionManager;

import app.biometric.FingerprintPreferences;
import app.login2.LoginRepository;
import app.ui2.SystemWrapper;
import app.user.di.FingerprintManager;

import app.di.internal.Factory;

public final class LoginStateFactory implements Factory<LoginManager> {
  /**
   * Several field names differ from the types they hold: sessionProvider supplies a
   * LoginRepository, storeProvider a FingerprintManager and accountProvider a
   * FingerprintPreferences. The position of each value in get decides which argument it feeds, not
   * the field name.
   */
  private final javax.inject.Provider<LoginRepository> sessionProvider;

  private final javax.inject.Provider<DigestRepository> digestProvider;

  private final javax.inject.Provider<UserSessionManager> userProvider;

  private final javax.inject.Provider<UserCredentialsStorage> settingsProvider;

  private final javax.inject.Provider<LoginPreferences> preferencesProvider;

  private final javax.inject.Provider<SystemWrapper> configProvider;

  private final javax.inject.Provider<FingerprintManager> storeProvider;

  private final javax.inject.Provider<FingerprintPreferences> accountProvider;

  /**
   * Stores the providers without resolving any, so a failure while building a dependency shows up
   * in get, not here.
   */
  public LoginStateFactory(javax.inject.Provider<LoginRepository> sessionProvider,
      javax.inject.Provider<DigestRepository> digestProvider, javax.inject.Provider<UserSessionManager> userProvider,
      javax.inject.Provider<UserCredentialsStorage> settingsProvider,
      javax.inject.Provider<LoginPreferences> preferencesProvider, javax.inject.Provider<SystemWrapper> configProvider,
      javax.inject.Provider<FingerprintManager> storeProvider,
      javax.inject.Provider<FingerprintPreferences> accountProvider) {
    this.sessionProvider = sessionProvider;
    this.digestProvider = digestProvider;
    this.userProvider = userProvider;
    this.settingsProvider = settingsProvider;
    this.preferencesProvider = preferencesProvider;
    this.configProvider = configProvider;
    this.storeProvider = storeProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public LoginManager get() {
    // Each call builds a new LoginManager, and whether its dependencies are shared between calls
    // depends on each provider's scope. The eight parameter types of newInstance all have
    // different names, so a misordered argument fails to compile unless one of these types extends
    // another.
    return newInstance(sessionProvider.get(), digestProvider.get(), userProvider.get(), settingsProvider.get(), preferencesProvider.get(), configProvider.get(), storeProvider.get(), accountProvider.get());
  }

  public static LoginStateFactory create(javax.inject.Provider<LoginRepository> sessionProvider,
      javax.inject.Provider<DigestRepository> digestProvider, javax.inject.Provider<UserSessionManager> userProvider,
      javax.inject.Provider<UserCredentialsStorage> settingsProvider,
      javax.inject.Provider<LoginPreferences> preferencesProvider, javax.inject.Provider<SystemWrapper> configProvider,
      javax.inject.Provider<FingerprintManager> storeProvider,
      javax.inject.Provider<FingerprintPreferences> accountProvider) {
    return new LoginStateFactory(sessionProvider, digestProvider, userProvider, settingsProvider, preferencesProvider, configProvider, storeProvider, accountProvider);
  }

  public static LoginManager newInstance(LoginRepository session, DigestRepository digest,
      UserSessionManager user, UserCredentialsStorage settings, LoginPreferences preferences,
      SystemWrapper config, FingerprintManager store, FingerprintPreferences account) {
    // Argument order must match the LoginManager constructor.
    return new LoginManager(session, digest, user, settings, preferences, config, store, account);
  }
}
