/*
 * Builds a LoginStateMachineConfig from twenty-four dependencies, covering login, tokens, balance,
 * user status, documents, betting slips, analytics, logging, and the site, language and country
 * codes. Only providers are stored. Each get() asks all twenty-four for an instance and passes
 * them to newInstance, which constructs a new config every time. The constructor, create and
 * newInstance take the dependencies in the config's argument order, while the fields are declared
 * in a different order. Keep argument positions aligned, not the field layout, when adding a
 * dependency.
 */
package reg.jaldavex.sport.core.states;

import app.analytics.setup.BettingSlipTracker;
import app.deeplink.DeeplinkHolder;
import app.di.factories2.CountryCodeHolder;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.meldalio.FeatureFlipRegistry;
import app.login.LoginManager;
import app.logging2.Logger;
import app.session.LoginStateStore;
import app.user.di.FingerprintManager;
import balance2.BalanceManager;
import com.jaldavex.documents.manager.DocumentManager;
import com.jaldavex.login.digest.DigestManager;
import com.jaldavex.payment.AutomaticWithdrawalManager;
import com.jaldavex.register.RegisterUseCase;
import com.jaldavex.user.UserSessionManager;
import app.di.internal.Factory;
import jalvedor.LegacyBettingSlipManager;
import regulation.RegulationTokenManager;
import network.AuthTokenInterceptor;
import javax.inject.Provider;
import reminder.ReminderPreferences;
import personalinfo.PersonalInformationManager;
import user.status.UserStateTracker;
import user.status.UserStatusRepository;

public final class SessionStateFactory implements Factory<LoginStateMachineConfig> {
    /**
     * Supplies the AutomaticWithdrawalManager, the config's 24th and last argument.
     */
    private final Provider<AutomaticWithdrawalManager> automaticWithdrawalManager;
    /**
     * Supplies the BalanceManager, the config's 3rd argument.
     */
    private final Provider<BalanceManager> clubStore;
    /**
     * Supplies the LegacyBettingSlipManager, passed 14th.
     */
    private final Provider<LegacyBettingSlipManager> bettingSlipManager;
    private final Provider<BettingSlipTracker> bettingSlipTracker;
    private final Provider<CountryCodeHolder> countryCodeHolder;
    /**
     * The Firebase Crashlytics instance, written with its full package name and passed 19th.
     */
    private final Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlytics;
    private final Provider<DeeplinkHolder> deeplinkHolder;
    /**
     * Supplies the DigestManager, passed 6th.
     */
    private final Provider<DigestManager> sessionStore;
    private final Provider<DocumentManager> documentManager;
    private final Provider<FeatureFlipRegistry> featureFlipRegistry;
    private final Provider<FingerprintManager> fingerprintManager;
    /**
     * Supplies the RegulationTokenManager, passed 7th.
     */
    private final Provider<RegulationTokenManager> fastLoginStore;
    private final Provider<LanguageCodeHolder> languageCodeHolder;
    /**
     * Supplies the LoginManager, the config's first argument.
     */
    private final Provider<LoginManager> loginStore;
    /**
     * Supplies the LoginStateStore, passed 17th.
     */
    private final Provider<LoginStateStore> loginStateStore;
    /**
     * Supplies the Logger, passed 18th.
     */
    private final Provider<Logger> logger;
    /**
     * Supplies the UserStatusRepository, passed 4th.
     */
    private final Provider<UserStatusRepository> offerStore;
    private final Provider<PersonalInformationManager> personalInformationManager;
    /**
     * Supplies the RegisterUseCase, passed 8th.
     */
    private final Provider<RegisterUseCase> registerStore;
    private final Provider<ReminderPreferences> reminderPreferences;
    /**
     * Supplies the AuthTokenInterceptor, passed 2nd.
     */
    private final Provider<AuthTokenInterceptor> storeLocator;
    private final Provider<SiteCodeHolder> siteCodeHolder;
    /**
     * Supplies the UserSessionManager, passed 5th.
     */
    private final Provider<UserSessionManager> userStore;
    private final Provider<UserStateTracker> userStateTracker;

    /**
     * Adding a dependency means editing four lists in step: this constructor, create, newInstance,
     * and the newInstance call in get(). All twenty-four types are different, so two swapped
     * arguments fail to compile rather than silently trading places.
     */
    public SessionStateFactory(Provider<LoginManager> loginStore, Provider<AuthTokenInterceptor> storeLocator, Provider<BalanceManager> clubStore, Provider<UserStatusRepository> offerStore, Provider<UserSessionManager> userStore, Provider<DigestManager> sessionStore, Provider<RegulationTokenManager> fastLoginStore, Provider<RegisterUseCase> registerStore, Provider<FingerprintManager> fingerprintManager, Provider<UserStateTracker> userStateTracker, Provider<DeeplinkHolder> deeplinkHolder, Provider<FeatureFlipRegistry> featureFlipRegistry, Provider<BettingSlipTracker> bettingSlipTracker, Provider<LegacyBettingSlipManager> bettingSlipManager, Provider<DocumentManager> documentManager, Provider<ReminderPreferences> reminderPreferences, Provider<LoginStateStore> loginStateStore, Provider<Logger> logger, Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlytics, Provider<PersonalInformationManager> personalInformationManager, Provider<SiteCodeHolder> siteCodeHolder, Provider<LanguageCodeHolder> languageCodeHolder, Provider<CountryCodeHolder> countryCodeHolder, Provider<AutomaticWithdrawalManager> automaticWithdrawalManager) {
        this.loginStore = loginStore;
        this.storeLocator = storeLocator;
        this.clubStore = clubStore;
        this.offerStore = offerStore;
        this.userStore = userStore;
        this.sessionStore = sessionStore;
        this.fastLoginStore = fastLoginStore;
        this.registerStore = registerStore;
        this.fingerprintManager = fingerprintManager;
        this.userStateTracker = userStateTracker;
        this.deeplinkHolder = deeplinkHolder;
        this.featureFlipRegistry = featureFlipRegistry;
        this.bettingSlipTracker = bettingSlipTracker;
        this.bettingSlipManager = bettingSlipManager;
        this.documentManager = documentManager;
        this.reminderPreferences = reminderPreferences;
        this.loginStateStore = loginStateStore;
        this.logger = logger;
        this.crashlytics = crashlytics;
        this.personalInformationManager = personalInformationManager;
        this.siteCodeHolder = siteCodeHolder;
        this.languageCodeHolder = languageCodeHolder;
        this.countryCodeHolder = countryCodeHolder;
        this.automaticWithdrawalManager = automaticWithdrawalManager;
    }

    /**
     * Static equivalent of the constructor. It keeps nothing between calls, so each call makes a
     * separate factory.
     */
    public static SessionStateFactory create(Provider<LoginManager> loginStore, Provider<AuthTokenInterceptor> storeLocator, Provider<BalanceManager> clubStore, Provider<UserStatusRepository> offerStore, Provider<UserSessionManager> userStore, Provider<DigestManager> sessionStore, Provider<RegulationTokenManager> fastLoginStore, Provider<RegisterUseCase> registerStore, Provider<FingerprintManager> fingerprintManager, Provider<UserStateTracker> userStateTracker, Provider<DeeplinkHolder> deeplinkHolder, Provider<FeatureFlipRegistry> featureFlipRegistry, Provider<BettingSlipTracker> bettingSlipTracker, Provider<LegacyBettingSlipManager> bettingSlipManager, Provider<DocumentManager> documentManager, Provider<ReminderPreferences> reminderPreferences, Provider<LoginStateStore> loginStateStore, Provider<Logger> logger, Provider<com.google.firebase.crashlytics.FirebaseCrashlytics> crashlytics, Provider<PersonalInformationManager> personalInformationManager, Provider<SiteCodeHolder> siteCodeHolder, Provider<LanguageCodeHolder> languageCodeHolder, Provider<CountryCodeHolder> countryCodeHolder, Provider<AutomaticWithdrawalManager> automaticWithdrawalManager) {
        return new SessionStateFactory(loginStore, storeLocator, clubStore, offerStore, userStore, sessionStore, fastLoginStore, registerStore, fingerprintManager, userStateTracker, deeplinkHolder, featureFlipRegistry, bettingSlipTracker, bettingSlipManager, documentManager, reminderPreferences, loginStateStore, logger, crashlytics, personalInformationManager, siteCodeHolder, languageCodeHolder, countryCodeHolder, automaticWithdrawalManager);
    }

    /**
     * Works from already-resolved instances and only forwards them, in the same order, to the
     * LoginStateMachineConfig constructor.
     */
    public static LoginStateMachineConfig newInstance(LoginManager loginManager, AuthTokenInterceptor authTokenInterceptor, BalanceManager balanceManager, UserStatusRepository userStatusRepository, UserSessionManager userSessionManager, DigestManager digestManager, RegulationTokenManager regulationTokenManager, RegisterUseCase registerUseCase, FingerprintManager fingerprintManager, UserStateTracker userStateTracker, DeeplinkHolder deeplinkHolder, FeatureFlipRegistry featureFlipRegistry, BettingSlipTracker bettingSlipTracker, LegacyBettingSlipManager bettingSlipManager, DocumentManager documentManager, ReminderPreferences reminderPreferences, LoginStateStore loginStateStore, Logger logger, com.google.firebase.crashlytics.FirebaseCrashlytics crashlytics, PersonalInformationManager personalInformationManager, SiteCodeHolder siteCodeHolder, LanguageCodeHolder languageCodeHolder, CountryCodeHolder countryCodeHolder, AutomaticWithdrawalManager automaticWithdrawalManager) {
        return new LoginStateMachineConfig(loginManager, authTokenInterceptor, balanceManager, userStatusRepository, userSessionManager, digestManager, regulationTokenManager, registerUseCase, fingerprintManager, userStateTracker, deeplinkHolder, featureFlipRegistry, bettingSlipTracker, bettingSlipManager, documentManager, reminderPreferences, loginStateStore, logger, crashlytics, personalInformationManager, siteCodeHolder, languageCodeHolder, countryCodeHolder, automaticWithdrawalManager);
    }

    @Override // javax.inject.Provider
    public LoginStateMachineConfig get() {
        // Providers are asked left to right, loginStore first and automaticWithdrawalManager last.
        // If one throws, the rest are never asked and no config is built.
        return newInstance(this.loginStore.get(), this.storeLocator.get(), this.clubStore.get(), this.offerStore.get(), this.userStore.get(), this.sessionStore.get(), this.fastLoginStore.get(), this.registerStore.get(), this.fingerprintManager.get(), this.userStateTracker.get(), this.deeplinkHolder.get(), this.featureFlipRegistry.get(), this.bettingSlipTracker.get(), this.bettingSlipManager.get(), this.documentManager.get(), this.reminderPreferences.get(), this.loginStateStore.get(), this.logger.get(), this.crashlytics.get(), this.personalInformationManager.get(), this.siteCodeHolder.get(), this.languageCodeHolder.get(), this.countryCodeHolder.get(), this.automaticWithdrawalManager.get());
    }
}
