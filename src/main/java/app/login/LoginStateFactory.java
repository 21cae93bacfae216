package app.login;

import com.jaldavex.login.digest.DigestRepository;
import com.jaldavex.user.UserCredentialsStorage;
import com.jaldavex.user.UserSessionManager;

import app.biometric.FingerprintPreferences;
import app.login2.LoginRepository;
import app.ui2.SystemWrapper;
import app.user.di.FingerprintManager;

import app.di.internal.d_2;

/**
 * Builds LoginManager. The eight providers map one-to-one, in order, onto its constructor
 * parameters. Field names differ from their types (sessionProvider holds LoginRepository,
 * storeProvider holds FingerprintManager), so match them by type.
 */
public final class LoginStateFactory implements d_2<LoginManager> {
  private final o30.a_2<LoginRepository> sessionProvider;

  private final o30.a_2<DigestRepository> digestProvider;

  private final o30.a_2<UserSessionManager> userProvider;

  private final o30.a_2<UserCredentialsStorage> settingsProvider;

  private final o30.a_2<LoginPreferences> preferencesProvider;

  private final o30.a_2<SystemWrapper> configProvider;

  private final o30.a_2<FingerprintManager> storeProvider;

  private final o30.a_2<FingerprintPreferences> accountProvider;

  /**
   * All eight parameter types differ, so a misordered argument fails to compile instead of
   * silently swapping two dependencies.
   */
  public LoginStateFactory(o30.a_2<LoginRepository> sessionProvider,
      o30.a_2<DigestRepository> digestProvider, o30.a_2<UserSessionManager> userProvider,
      o30.a_2<UserCredentialsStorage> settingsProvider,
      o30.a_2<LoginPreferences> preferencesProvider, o30.a_2<SystemWrapper> configProvider,
      o30.a_2<FingerprintManager> storeProvider,
      o30.a_2<FingerprintPreferences> accountProvider) {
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
    // Every call builds a new LoginManager, so nothing is cached here.
    return newInstance(sessionProvider.get(), digestProvider.get(), userProvider.get(), settingsProvider.get(), preferencesProvider.get(), configProvider.get(), storeProvider.get(), accountProvider.get());
  }

  public static LoginStateFactory create(o30.a_2<LoginRepository> sessionProvider,
      o30.a_2<DigestRepository> digestProvider, o30.a_2<UserSessionManager> userProvider,
      o30.a_2<UserCredentialsStorage> settingsProvider,
      o30.a_2<LoginPreferences> preferencesProvider, o30.a_2<SystemWrapper> configProvider,
      o30.a_2<FingerprintManager> storeProvider,
      o30.a_2<FingerprintPreferences> accountProvider) {
    return new LoginStateFactory(sessionProvider, digestProvider, userProvider, settingsProvider, preferencesProvider, configProvider, storeProvider, accountProvider);
  }

  /**
   * Public and static so that callers with plain instances can skip the providers.
   */
  public static LoginManager newInstance(LoginRepository session, DigestRepository digest,
      UserSessionManager user, UserCredentialsStorage settings, LoginPreferences preferences,
      SystemWrapper config, FingerprintManager store, FingerprintPreferences account) {
    return new LoginManager(session, digest, user, settings, preferences, config, store, account);
  }
}
