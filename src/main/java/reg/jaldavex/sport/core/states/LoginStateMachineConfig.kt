/*
 * Builds the login state machine: the constructor only stores shared managers, and initialize
 * gives them to one handler object per login state and attaches each state's transition rule from
 * the LoginStateRule files. Nothing is built until initialize is called. Every state that a rule
 * targets is also configured here. Most paths converge on Idle, and Idle's rule is the only one
 * that leads back to Loading. Many handlers receive the same manager instances, so anything those
 * managers hold is shared across states.
 */
package reg.jaldavex.sport.core.states

import app.analytics.setup.BettingSlipTracker
import balance2.BalanceManager
import galsavex.BettingSlipManager
import com.jaldavex.documents.manager.DocumentManager
import com.jaldavex.login.digest.DigestManager
import com.jaldavex.payment.AutomaticWithdrawalManager
import com.jaldavex.register.RegisterUseCase
import com.jaldavex.sdk.statemachine.StateMachine
import com.jaldavex.user.UserSessionManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.deeplink.DeeplinkHolder
import app.meldalio.FeatureFlipRegistry
import app.user.di.FingerprintManager
import app.di.factories2.CountryCodeHolder
import app.di.factories2.LanguageCodeHolder
import app.di.factories2.SiteCodeHolder
import app.logging2.Logger
import app.login.LoginManager
import app.login.state.DeeplinkState
import app.login.state.DigestState
import app.login.state.FingerprintState
import app.login.state.LoggedInState
import app.login.state.LoginRequestState
import app.login.state.LogoutState
import app.login.state.RegulationTokenState
import app.login.state.RestrictedPopupState
import app.login.state.TokenState
import app.login.state.UserInfoUpdateState
import app.login.state.UserSessionState
import network.AuthTokenInterceptor
import personalinfo.PersonalInformationManager
import app.login.states.JwtTokenStateHandler
import app.login.states.LoggedInStateHandler
import app.login.states.RegisterStateChecker
import app.login.states.RegulationTokenStateHandler
import app.session.LoginStateStore
import regulation.RegulationTokenManager
import reminder.ReminderPreferences
import user.status.UserStateTracker
import user.status.UserStatusRepository

/**
 * Keeps no state beyond these references; each is passed as-is into the handlers that need it,
 * loginManager into eight handler constructions.
 */
class LoginStateMachineConfig(
  private val loginManager: LoginManager,
  private val jwtInterceptor: AuthTokenInterceptor,
  private val balanceManager: BalanceManager,
  private val userStatusManager: UserStatusRepository,
  private val userManager: UserSessionManager,
  private val digestManager: DigestManager,
  private val regulationTokenManager: RegulationTokenManager,
  private val registerManager: RegisterUseCase,
  private val fingerprintManager: FingerprintManager,
  private val restrictedPopupManager: UserStateTracker,
  private val deeplinkManager: DeeplinkHolder,
  private val featureFlipManager: FeatureFlipRegistry,
  private val analyticsManager: BettingSlipTracker,
  private val bettingSlipManager: BettingSlipManager,
  private val documentManager: DocumentManager,
  private val reminderPreferences: ReminderPreferences,
  private val registerHelper: LoginStateStore,
  private val exceptionLogger: Logger,
  private val crashlyticsInstance: FirebaseCrashlytics,
  private val personalInformationManager: PersonalInformationManager,
  private val siteCodeManager: SiteCodeHolder,
  private val languageCodeManager: LanguageCodeHolder,
  private val countryCodeManager: CountryCodeHolder,
  private val automaticWithdrawalManager: AutomaticWithdrawalManager,
) {

  // Registers every login state with its handler and its outgoing transitions, starting in Loading.
  fun initialize() {
    // The block below configures seventeen states; "LoginStateMachine" is the name given to the
    // machine.
    StateMachine.create<LoginState, LoginEvent>(
      LoginState.Loading,
      "LoginStateMachine",
    ) {
      // Loading fans out four ways, for example Navigating goes straight to LoggedIn while Killed
      // goes to Verifying; these site, language and country holders are the same instances later
      // given to the Pending and Authenticating handlers.
      configureState(
        stateSignalValue = LoginState.Loading,
        stateHandler = LoginRequestState(
          loginManager = loginManager,
          registerManager = registerManager,
          regulationTokenManager = regulationTokenManager,
          siteCodeManager = siteCodeManager,
          languageCodeManager = languageCodeManager,
          countryCodeManager = countryCodeManager,
        ),
        stateRule = LoginStateRuleI,
      )
      // Expired and Cancelled each get their own FingerprintState over one fingerprintManager;
      // only their rules differ, so Failed leads to Error from here but to LoggedOut from
      // Cancelled.
      configureState(
        stateSignalValue = LoginState.Expired,
        stateHandler = FingerprintState(fingerprintManager),
        stateRule = LoginStateRuleJ,
      )
      configureState(
        stateSignalValue = LoginState.Cancelled,
        stateHandler = FingerprintState(fingerprintManager),
        stateRule = LoginStateRuleK,
      )
      // Error advances only on Paused, to Success, whereas Paused from Locked leads to Unknown, so
      // a signal's target depends on the current state.
      configureState(
        stateSignalValue = LoginState.Error,
        stateHandler = TokenState(jwtInterceptor, loginManager),
        stateRule = LoginStateRuleL,
      )
      // Success and Unknown also use separate instances of one handler type; both send Queued to
      // Idle and differ only in where Ready goes: Suspended here, Authenticating for Unknown.
      configureState(
        stateSignalValue = LoginState.Success,
        stateHandler = UserInfoUpdateState(balanceManager, userStatusManager, loginManager, exceptionLogger),
        stateRule = LoginStateRuleM,
      )
      // Suspended's single exit, Opened, links the Expired, Error, Success chain to Pending.
      configureState(
        stateSignalValue = LoginState.Suspended,
        stateHandler = RestrictedPopupState(restrictedPopupManager, loginManager),
        stateRule = LoginStateRuleN,
      )
      // Cancelled sends LoggedOut back to Error, re-entering the path towards Success, while Done
      // goes to Idle.
      configureState(
        stateSignalValue = LoginState.LoggedOut,
        stateHandler = DigestState(digestManager, loginManager),
        stateRule = LoginStateRuleO,
      )
      configureState(
        stateSignalValue = LoginState.LoggedIn,
        stateHandler = RegulationTokenState(regulationTokenManager, loginManager),
        stateRule = LoginStateRuleP,
      )
      // Pending receives the largest dependency set; both of its exits end in Restricted, directly
      // on Going or through Blocked.
      configureState(
        stateSignalValue = LoginState.Pending,
        stateHandler = LoggedInState(
          loginManager,
          userManager,
          deeplinkManager,
          analyticsManager,
          bettingSlipManager,
          featureFlipManager,
          registerManager,
          registerHelper,
          crashlyticsInstance,
          siteCodeManager,
          languageCodeManager,
          countryCodeManager,
          automaticWithdrawalManager,
        ),
        stateRule = LoginStateRuleQ,
      )
      configureState(
        stateSignalValue = LoginState.Blocked,
        stateHandler = DeeplinkState(deeplinkManager),
        stateRule = LoginStateRuleA,
      )
      // Joined moves Restricted to Idle, the same signal that takes Authenticating to Idle.
      configureState(
        stateSignalValue = LoginState.Restricted,
        stateHandler = UserSessionState(userManager),
        stateRule = LoginStateRuleB,
      )
      // Hidden, Idle's only transition, is the one way back to the start state, closing the loop.
      configureState(
        stateSignalValue = LoginState.Idle,
        stateHandler = LogoutState(
          jwtInterceptor,
          featureFlipManager,
          analyticsManager,
          documentManager,
          reminderPreferences,
          crashlyticsInstance,
          personalInformationManager,
          automaticWithdrawalManager,
        ),
        stateRule = LoginStateRuleC,
      )
      // Verifying splits: Loading leads to Locked, Navigating to Timeout.
      configureState(
        stateSignalValue = LoginState.Verifying,
        stateHandler = RegisterStateChecker(registerManager),
        stateRule = LoginStateRuleD,
      )
      configureState(
        stateSignalValue = LoginState.Timeout,
        stateHandler = RegulationTokenStateHandler(registerManager, regulationTokenManager),
        stateRule = LoginStateRuleE,
      )
      configureState(
        stateSignalValue = LoginState.Locked,
        stateHandler = JwtTokenStateHandler(jwtInterceptor, registerManager),
        stateRule = LoginStateRuleF,
      )
      // Ready here completes the path Loading, Verifying, Locked, Unknown, Authenticating.
      configureState(
        stateSignalValue = LoginState.Unknown,
        stateHandler = UserInfoUpdateState(balanceManager, userStatusManager, loginManager, exceptionLogger),
        stateRule = LoginStateRuleG,
      )
      // Going leads to Restricted and Joined to Idle, so this branch also converges on Idle.
      configureState(
        stateSignalValue = LoginState.Authenticating,
        stateHandler = LoggedInStateHandler(
          registerManager,
          userManager,
          siteCodeManager,
          languageCodeManager,
          countryCodeManager,
          registerHelper,
        ),
        stateRule = LoginStateRuleH,
      )
    }
  }
}
