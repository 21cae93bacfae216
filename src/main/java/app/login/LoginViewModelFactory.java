/*
 * Assembles a LoginViewModel from sixteen injected providers. Unlike LoginStateFactory and
 * LoginStorageFactory it does not implement Factory, and its instance method is createViewModel
 * rather than get. The constructor and create only capture the providers. createViewModel resolves
 * every provider at call time and passes the values positionally to newInstance, which invokes the
 * LoginViewModel constructor. Callers that hold ready instances can call newInstance directly and
 * skip the providers.
 */
package app.login;

import android.content.Context;

import com.jaldavex.login.LoginViewModel;
import com.jaldavex.login.digest.DigestManager;

import app.biometric.BiometricAuthManager;
import app.deeplink.DeeplinkHolder;
import app.meldalio.FeatureFlipRegistry;
import app.forgotpassword.tracking.ForgotPasswordTracker;
import app.identification.RoxIdentifierProvider;
import app.logging2.Logger;
import app.ui2.StyledTextFactory;
import app.user.di.FingerprintManager;
import balance2.BalanceManager;
import regulation.RegulationTokenManager;
import user.status.UserStateTracker;
import user.status.UserStatusRepository;

public final class LoginViewModelFactory {
  /**
   * The Context is resolved anew on each createViewModel, so the view model receives whichever
   * Context the provider returns at that moment.
   */
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<LoginManager> loginStateProvider;

  /**
   * Named sessionProvider but supplies a FingerprintManager, which feeds the third argument of the
   * view model.
   */
  private final javax.inject.Provider<FingerprintManager> sessionProvider;

  private final javax.inject.Provider<BiometricAuthManager> authProvider;

  private final javax.inject.Provider<DigestManager> digestProvider;

  private final javax.inject.Provider<RegulationTokenManager> regulationTokenManagerProvider;

  /**
   * passwordProvider supplies the LoginGate and tokenProvider supplies the RoxIdentifierProvider;
   * they are the seventh and eighth arguments of the view model.
   */
  private final javax.inject.Provider<LoginGate> passwordProvider;

  private final javax.inject.Provider<RoxIdentifierProvider> tokenProvider;

  private final javax.inject.Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider;

  private final javax.inject.Provider<UserStateTracker> userStateTrackerProvider;

  private final javax.inject.Provider<UserStatusRepository> userStatusRepositoryProvider;

  private final javax.inject.Provider<BalanceManager> balanceManagerProvider;

  private final javax.inject.Provider<DeeplinkHolder> deeplinkHolderProvider;

  private final javax.inject.Provider<StyledTextFactory> styledTextFactoryProvider;

  private final javax.inject.Provider<Logger> loggerProvider;

  private final javax.inject.Provider<FeatureFlipRegistry> featureFlipRegistryProvider;

  /**
   * Stores the providers only. Because no provider is resolved here, construction is cheap and any
   * failure in building a dependency surfaces later in createViewModel.
   */
  public LoginViewModelFactory(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LoginManager> loginStateProvider, javax.inject.Provider<FingerprintManager> sessionProvider,
      javax.inject.Provider<BiometricAuthManager> authProvider, javax.inject.Provider<DigestManager> digestProvider,
      javax.inject.Provider<RegulationTokenManager> regulationTokenManagerProvider,
      javax.inject.Provider<LoginGate> passwordProvider, javax.inject.Provider<RoxIdentifierProvider> tokenProvider,
      javax.inject.Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider, javax.inject.Provider<UserStateTracker> userStateTrackerProvider,
      javax.inject.Provider<UserStatusRepository> userStatusRepositoryProvider, javax.inject.Provider<BalanceManager> balanceManagerProvider,
      javax.inject.Provider<DeeplinkHolder> deeplinkHolderProvider, javax.inject.Provider<StyledTextFactory> styledTextFactoryProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<FeatureFlipRegistry> featureFlipRegistryProvider) {
    this.contextProvider = contextProvider;
    this.loginStateProvider = loginStateProvider;
    this.sessionProvider = sessionProvider;
    this.authProvider = authProvider;
    this.digestProvider = digestProvider;
    this.regulationTokenManagerProvider = regulationTokenManagerProvider;
    this.passwordProvider = passwordProvider;
    this.tokenProvider = tokenProvider;
    this.forgotPasswordTrackerProvider = forgotPasswordTrackerProvider;
    this.userStateTrackerProvider = userStateTrackerProvider;
    this.userStatusRepositoryProvider = userStatusRepositoryProvider;
    this.balanceManagerProvider = balanceManagerProvider;
    this.deeplinkHolderProvider = deeplinkHolderProvider;
    this.styledTextFactoryProvider = styledTextFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.featureFlipRegistryProvider = featureFlipRegistryProvider;
  }

  public LoginViewModel createViewModel() {
    // Java evaluates arguments left to right, so the providers are resolved in field declaration
    // order. If one throws, the later providers are never resolved and no view model is created.
    // Each successful call returns a new LoginViewModel.
    return newInstance(contextProvider.get(), loginStateProvider.get(), sessionProvider.get(), authProvider.get(), digestProvider.get(), regulationTokenManagerProvider.get(), passwordProvider.get(), tokenProvider.get(), forgotPasswordTrackerProvider.get(), userStateTrackerProvider.get(), userStatusRepositoryProvider.get(), balanceManagerProvider.get(), deeplinkHolderProvider.get(), styledTextFactoryProvider.get(), loggerProvider.get(), featureFlipRegistryProvider.get());
  }

  public static LoginViewModelFactory create(javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<LoginManager> loginStateProvider, javax.inject.Provider<FingerprintManager> sessionProvider,
      javax.inject.Provider<BiometricAuthManager> authProvider, javax.inject.Provider<DigestManager> digestProvider,
      javax.inject.Provider<RegulationTokenManager> regulationTokenManagerProvider,
      javax.inject.Provider<LoginGate> passwordProvider, javax.inject.Provider<RoxIdentifierProvider> tokenProvider,
      javax.inject.Provider<ForgotPasswordTracker> forgotPasswordTrackerProvider, javax.inject.Provider<UserStateTracker> userStateTrackerProvider,
      javax.inject.Provider<UserStatusRepository> userStatusRepositoryProvider, javax.inject.Provider<BalanceManager> balanceManagerProvider,
      javax.inject.Provider<DeeplinkHolder> deeplinkHolderProvider, javax.inject.Provider<StyledTextFactory> styledTextFactoryProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<FeatureFlipRegistry> featureFlipRegistryProvider) {
    // Static counterpart to the constructor, with the same parameter list in the same order.
    return new LoginViewModelFactory(contextProvider, loginStateProvider, sessionProvider, authProvider, digestProvider, regulationTokenManagerProvider, passwordProvider, tokenProvider, forgotPasswordTrackerProvider, userStateTrackerProvider, userStatusRepositoryProvider, balanceManagerProvider, deeplinkHolderProvider, styledTextFactoryProvider, loggerProvider, featureFlipRegistryProvider);
  }

  public static LoginViewModel newInstance(Context context, LoginManager loginState,
      FingerprintManager session, BiometricAuthManager auth, DigestManager digest,
      RegulationTokenManager regulationTokenManager,
      LoginGate password, RoxIdentifierProvider token, ForgotPasswordTracker forgotPasswordTracker,
      UserStateTracker userStateTracker, UserStatusRepository userStatusRepository, BalanceManager balanceManager,
      DeeplinkHolder deeplinkHolder, StyledTextFactory styledTextFactory, Logger logger,
      FeatureFlipRegistry featureFlipRegistry) {
    // Parameter order must match the LoginViewModel constructor. The sixteen parameter types all
    // have different names, so a misplaced argument in the call from createViewModel fails to
    // compile, unless one of these types extends another.
    return new LoginViewModel(context, loginState, session, auth, digest, regulationTokenManager, password, token, forgotPasswordTracker, userStateTracker, userStatusRepository, balanceManager, deeplinkHolder, styledTextFactory, logger, featureFlipRegistry);
  }
}
