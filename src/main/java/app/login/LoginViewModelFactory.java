package app.login;

import android.content.Context;

import com.jaldavex.login.LoginViewModel;
import com.jaldavex.login.digest.DigestManager;

import app.biometric.BiometricAuthManager;
import app.deeplink.DeeplinkHolder;
import app.meldalio.MeldaLioRegistry;
import app.forgotpassword.tracking.ForgotPasswordTracker;
import app.identification.RoxIdentifierProvider;
import app.logging2.Logger;
import app.ui2.StyledTextFactory;
import app.user.di.FingerprintManager;
import balance2.BalanceManager;
import regulation.RegulationTokenManager;
import user.status.UserStateTracker;
import user.status.UserStatusRepository;

/**
 * Unlike the other factories shown, this class implements no interface. Callers use
 * createViewModel, which builds a new LoginViewModel on every call.
 */
public final class LoginViewModelFactory {
  private final o30.a_2<Context> contextProvider;

  private final o30.a_2<LoginManager> loginStateProvider;

  private final o30.a_2<FingerprintManager> sessionProvider;

  private final o30.a_2<BiometricAuthManager> authProvider;

  private final o30.a_2<DigestManager> digestProvider;

  private final o30.a_2<RegulationTokenManager> regulationTokenManagerProvider;

  private final o30.a_2<LoginGate> passwordProvider;

  private final o30.a_2<RoxIdentifierProvider> tokenProvider;

  private final o30.a_2<ForgotPasswordTracker> forgotPasswordTrackerProvider;

  private final o30.a_2<UserStateTracker> userStateTrackerProvider;

  private final o30.a_2<UserStatusRepository> userStatusRepositoryProvider;

  private final o30.a_2<BalanceManager> balanceManagerProvider;

  private final o30.a_2<DeeplinkHolder> deeplinkHolderProvider;

  private final o30.a_2<StyledTextFactory> styledTextFactoryProvider;

  private final o30.a_2<Logger> loggerProvider;

  private final o30.a_2<MeldaLioRegistry> meldaLioRegistryProvider;

  /**
   * Only stores the sixteen providers. No provider is queried until createViewModel runs.
   */
  public LoginViewModelFactory(o30.a_2<Context> contextProvider,
      o30.a_2<LoginManager> loginStateProvider, o30.a_2<FingerprintManager> sessionProvider,
      o30.a_2<BiometricAuthManager> authProvider, o30.a_2<DigestManager> digestProvider,
      o30.a_2<RegulationTokenManager> regulationTokenManagerProvider,
      o30.a_2<LoginGate> passwordProvider, o30.a_2<RoxIdentifierProvider> tokenProvider,
      o30.a_2<ForgotPasswordTracker> forgotPasswordTrackerProvider, o30.a_2<UserStateTracker> userStateTrackerProvider,
      o30.a_2<UserStatusRepository> userStatusRepositoryProvider, o30.a_2<BalanceManager> balanceManagerProvider,
      o30.a_2<DeeplinkHolder> deeplinkHolderProvider, o30.a_2<StyledTextFactory> styledTextFactoryProvider,
      o30.a_2<Logger> loggerProvider,
      o30.a_2<MeldaLioRegistry> meldaLioRegistryProvider) {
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
    this.meldaLioRegistryProvider = meldaLioRegistryProvider;
  }

  public LoginViewModel createViewModel() {
    // All sixteen providers are queried on every call, in parameter order, because Java evaluates
    // arguments left to right. Any side effects a provider has happen in that order.
    return newInstance(contextProvider.get(), loginStateProvider.get(), sessionProvider.get(), authProvider.get(), digestProvider.get(), regulationTokenManagerProvider.get(), passwordProvider.get(), tokenProvider.get(), forgotPasswordTrackerProvider.get(), userStateTrackerProvider.get(), userStatusRepositoryProvider.get(), balanceManagerProvider.get(), deeplinkHolderProvider.get(), styledTextFactoryProvider.get(), loggerProvider.get(), meldaLioRegistryProvider.get());
  }

  /**
   * Mirrors the constructor exactly. Keep both parameter lists and newInstance in step when adding
   * or removing a dependency.
   */
  public static LoginViewModelFactory create(o30.a_2<Context> contextProvider,
      o30.a_2<LoginManager> loginStateProvider, o30.a_2<FingerprintManager> sessionProvider,
      o30.a_2<BiometricAuthManager> authProvider, o30.a_2<DigestManager> digestProvider,
      o30.a_2<RegulationTokenManager> regulationTokenManagerProvider,
      o30.a_2<LoginGate> passwordProvider, o30.a_2<RoxIdentifierProvider> tokenProvider,
      o30.a_2<ForgotPasswordTracker> forgotPasswordTrackerProvider, o30.a_2<UserStateTracker> userStateTrackerProvider,
      o30.a_2<UserStatusRepository> userStatusRepositoryProvider, o30.a_2<BalanceManager> balanceManagerProvider,
      o30.a_2<DeeplinkHolder> deeplinkHolderProvider, o30.a_2<StyledTextFactory> styledTextFactoryProvider,
      o30.a_2<Logger> loggerProvider,
      o30.a_2<MeldaLioRegistry> meldaLioRegistryProvider) {
    return new LoginViewModelFactory(contextProvider, loginStateProvider, sessionProvider, authProvider, digestProvider, regulationTokenManagerProvider, passwordProvider, tokenProvider, forgotPasswordTrackerProvider, userStateTrackerProvider, userStatusRepositoryProvider, balanceManagerProvider, deeplinkHolderProvider, styledTextFactoryProvider, loggerProvider, meldaLioRegistryProvider);
  }

  /**
   * Argument order follows LoginViewModel's constructor. Several names differ from their types:
   * sessionProvider holds FingerprintManager, passwordProvider holds LoginGate, tokenProvider
   * holds RoxIdentifierProvider, and loginStateProvider holds LoginManager. Match them by type
   * when editing. All sixteen types are distinct, so a misordered argument fails to compile rather
   * than passing the wrong dependency.
   */
  public static LoginViewModel newInstance(Context context, LoginManager loginState,
      FingerprintManager session, BiometricAuthManager auth, DigestManager digest,
      RegulationTokenManager regulationTokenManager,
      LoginGate password, RoxIdentifierProvider token, ForgotPasswordTracker forgotPasswordTracker,
      UserStateTracker userStateTracker, UserStatusRepository userStatusRepository, BalanceManager balanceManager,
      DeeplinkHolder deeplinkHolder, StyledTextFactory styledTextFactory, Logger logger,
      MeldaLioRegistry meldaLioRegistry) {
    return new LoginViewModel(context, loginState, session, auth, digest, regulationTokenManager, password, token, forgotPasswordTracker, userStateTracker, userStatusRepository, balanceManager, deeplinkHolder, styledTextFactory, logger, meldaLioRegistry);
  }
}
