package reg.jaldavex.sport.di;

import analytics.AnalyticsManager;
import android.app.Application;
import app.onboarding.AppForegroundStateMachine;
import app.onboarding.LoggedInStateMachine;
import app.onboarding.WinningsStateMachine;
import app.onboarding.WinningsValidationMachine;
import app.onboarding.WithdrawalStateMachine;
import balance2.BalanceManager;
import bankaccount.BankAccountRepository;
import app.di.modules.ZalriTixStore;
import jalvedor.JalveDorManager;
import bettingslipcart.GalsaVexCart;
import app.biometric.BiometricAuthManager;
import app.bonus.BonusRepository;
import app.flag.OptionalFlag;
import app.flag.SdkVersion;
import app.quatador.CardEventMapper;
import com.jaldavex.androidpokermodule.features.game.PokerGameViewModel;
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyRepository;
import com.jaldavex.androidpokermodule.features.lobby.PokerLobbyViewModel;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolderInjector;
import com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector;
import com.jaldavex.androidsportmodule.domain.sports.SportsRepository;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFieldInjector;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.GalsaVexMultipleFragment;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.GalsaVexMultipleFragmentBinder;
import com.jaldavex.androidsportmodule.features.galsavex.single.GalsaVexSingleFragment;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleJalveDorFragmentInjector;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleJalveDorPresenterFactory;
import com.jaldavex.androidsportmodule.features.galsavex.system.GalsaVexSystemFragment;
import com.jaldavex.androidsportmodule.features.galsavex.system.GalsaVexSystemFragmentHelper;
import com.jaldavex.androidsportmodule.features.galsavex.system.SystemGalsaVexPresenter;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivityInjector;
import com.jaldavex.androidsportmodule.features.bonus.BonusSelectionStore;
import com.jaldavex.androidsportmodule.features.bonus.BonusTncLoader;
import com.jaldavex.androidsportmodule.features.bonus.BonusesWebView;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivityInjector;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentInjector;
import com.jaldavex.androidsportmodule.navigation.ContentCenterNavigatorAdapter;
import com.jaldavex.androidsportmodule.navigation.MissionNavigator;
import com.jaldavex.androidsportmodule.navigation.ToolbarNavigator;
import com.jaldavex.androidusermodule.android.message.AppMessageHandler;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldPresenter;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldView;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldViewInjector;
import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleFragmentInjector;
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapDialogFragment;
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapDialogFragmentInjector;
import com.jaldavex.galsavex.feature.single.GalsaVexSingleFragmentInjector;
import com.jaldavex.galsavex.feature.system.GalsaVexSystemFragmentInjector;
import com.jaldavex.camera.ui.ibanocr.IbanOcrViewModelFactory;
import com.jaldavex.camera.ui.permissions.PermissionsViewModelFactory;
import com.jaldavex.camera.ui.takepicture.TakePictureViewModelFactory;
import com.jaldavex.casino.feature.startgame.StartGameActivity;
import com.jaldavex.casino.feature.startgame.StartGameActivityMembersInjector;
import com.jaldavex.casino.feature.startgame.StartGameDialogFragment;
import com.jaldavex.casino.feature.startgame.StartGameDialogFragmentMembersInjector;
import com.jaldavex.casino.feature.startgame.StartGameDialogViewModel;
import com.jaldavex.casino.feature.startgame.StartGameViewModel;
import com.jaldavex.documents.manager.DocumentManager;
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.BankViewModel_Factory;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel_Factory;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory;
import com.jaldavex.login.LoginViewModel;
import com.jaldavex.login.ui.LoginActivity;
import com.jaldavex.login.ui.LoginActivityMembersInjector;
import com.jaldavex.login.ui.LoginFragment;
import com.jaldavex.login.ui.LoginFragmentMembersInjector;
import com.jaldavex.mission.manager.DradalorEligibilityProvider;
import com.jaldavex.mission.ui.mastermission.MasterMissionActivity;
import com.jaldavex.mission.ui.mastermission.MasterMissionActivityInjector;
import com.jaldavex.mission.ui.mastermission.MasterMissionViewModel;
import com.jaldavex.offer.match.MatchPagerFragment;
import com.jaldavex.offer.match.MatchPagerFragmentMembersInjector;
import com.jaldavex.offer.ui.allbets.AllBetsFiltersManager;
import com.jaldavex.offer.ui.allbets.AllBetsViewModel;
import com.jaldavex.offer.ui.allbets.AllBetsViewModel_Factory;
import com.jaldavex.offer.ui.sports.SportsListMapper;
import com.jaldavex.register.RegisterApiClient;
import com.jaldavex.register.RegisterPreferences;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.register.ui.RegulationMessageInjector;
import com.jaldavex.register.ui.address.RegisterAddressTownFragment;
import com.jaldavex.register.ui.address.RegisterAddressTownFragmentInjector;
import com.jaldavex.register.ui.address.RegisterAddressTownPresenter;
import com.jaldavex.register.ui.birthdate.RegisterBirthdateFragment;
import com.jaldavex.register.ui.email.RegisterEmailFragment;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFieldView;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFragment;
import com.jaldavex.register.widget.countryfield.CountryFieldInjector;
import com.jaldavex.register.widget.countryfield.RegisterCountryFieldView;
import com.jaldavex.register.widget.districtfield.DistrictFieldInjector;
import com.jaldavex.register.widget.districtfield.RegisterDistrictFieldView;
import com.jaldavex.register.widget.identity.civilidfield.CivilIdFieldInjector;
import com.jaldavex.register.widget.identity.civilidfield.RegisterCivilIdFieldView;
import com.jaldavex.register.widget.phonenumber.PhoneNumberValidator;
import com.jaldavex.register.widget.tncfield.TermsAndConditionsInjector;
import com.jaldavex.register.widget.tncfield.TermsAndConditionsView;
import com.jaldavex.rox.SdkFacade;
import com.jaldavex.scoreboard.ui.view.ScoreItemConverter;
import com.jaldavex.sdk.android.message.MessageHandler;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.sdk.backtotop.BackToTopManager;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldMembersInjector;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateViewModel;
import com.jaldavex.sdk.widget.textfield.TextFieldView;
import com.jaldavex.sport.ui.widget.CartViewModel;
import com.jaldavex.streaming.service.StreamingMediaPlayerService;
import com.jaldavex.streaming.ui.StreamingPresenter;
import com.jaldavex.streaming.ui.StreamingView;
import com.jaldavex.streaming.ui.StreamingViewMembersInjector;
import com.jaldavex.update.ui.UpdateActivityViewModel;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;
import com.jaldavex.user.UserSessionManager;
import com.jaldavex.winnings.WinningsApiClient;
import com.jaldavex.winnings.WinningsRepository;
import app.config2.ComplianceConfig;
import app.config.ApiServiceProvider;
import app.config.ContextConfigHolder;
import app.config.ContextProvider;
import app.sport.icons.CountryFlagProvider;
import tracking.documents.DocumentUploadTracker;
import meldalio.MeldaLioManager;
import iban.IbanRepository;
import inject.Provider;
import javax.net.ssl.X509TrustManager;
import legal.RestrictionChecker;
import app.cyrofen.CyroFenCountRepository;
import app.di.factories2.LanguageCodeHolder;
import app.di.factories2.SiteCodeHolder;
import app.login.LoginManager;
import app.login.LoginPreferences;
import navigator.Navigator;
import notification.NotificationManager;
import app.onboarding3.SwipeOnboardingStore;
import personalinfo.PersonalInformationApi;
import personalinfo.PersonalInformationManager;
import placebet.PlaceBetRepository;
import poker.PokerManager;
import poker.PokerPreferences;
import poker.RetrofitHelper;
import rating.RatingAppEligibility;
import rating.RatingAppInjector;
import rating.StoreRatingAppDialogFragment;
import reg.jaldavex.sport.core.states.LoginStateMachineConfig;
import reg.jaldavex.sport.features.splash.SplashController;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;
import reg.jaldavex.sport.navigation.DynamicShortcuts;
import reg.jaldavex.sport.navigation.MainActivity;
import reg.jaldavex.sport.navigation.MainActivityInjector;
import app.register.navigation.RegisterBirthdateBinder;
import registerbirthdate.RegisterBirthdateSelectionType;
import registeremail.RegisterEmailBinder;
import registeremail.RegisterEmailSelectionType;
import app.register.inject.FirstnameFieldInjector;
import app.register.inject.RegisterFirstnameFragmentInjector;
import app.ui2.ResourceProvider;
import settings.UserSettings;
import app.obraria.ObraRiaLoaderUrl;
import app.obraria.ObraRiaWidgetBridge;
import obraria.widget.ObraRiaWidget;
import app.injection2.SuggestedStakeStorage;
import streamingservice.StreamingServiceInjector;
import textfield.TextFieldInjector;
import app.tracking.TrackerSet;
import tracking.Tracker;
import app.update.download.UpdateManager;
import app.provider.DialogChromeClient;

/**
 * Fills dependencies into Android-created objects (activities, fragments, views, a service), which
 * the framework constructs itself, and builds helper objects on request. The Provider fields hold
 * long-lived dependencies; the create* methods call a constructor or factory on every call, so
 * their results are never shared between two injections unless a factory returns a shared
 * instance.
 */
public final class SportComponentImpl implements AppComponent {
  private Provider<UpdateManager> updateManagerProvider;
  private Provider<UserSettings> userSettingsProvider;
  private Provider<X509TrustManager> trustManagerProvider;
  private Provider<LoginManager> loginManagerProvider;
  private Provider<RegisterApiClient> registerApiClientProvider;
  private Provider<ResourceProvider> resourceProviderProvider;
  private Provider<MessageHandler> messageHandlerProvider;
  private Provider<UpdateContainerActivityViewModel.Factory> updateContainerActivityViewModelFactoryProvider;
  private Provider<BiometricAuthManager> biometricAuthManagerProvider;
  private Provider<ScoreItemConverter> scoreItemConverterProvider;
  private Provider<UpdateActivityViewModel.Factory> updateActivityViewModelFactoryProvider;
  private Provider<LanguageCodeHolder> languageCodeHolderProvider;
  private Provider<LoginPreferences> loginPreferencesProvider;
  private Provider<SiteCodeHolder> siteCodeHolderProvider;
  private Provider<TutorialFirstBetViewModel> tutorialFirstBetViewModelProvider;
  private Provider<CyroFenCountRepository> cyroFenCountRepositoryProvider;
  private Provider<NotificationManager> notificationManagerProvider;
  private Provider<SdkFacade> sdkFacadeProvider;
  private Provider<RatingAppEligibility> ratingAppEligibilityProvider;
  private Provider<WinningsRepository> winningsRepositoryProvider;
  private Provider<TrackerSet> trackerSetProvider;
  private Provider<DocumentsActivityViewModel.Factory> documentsActivityViewModelFactoryProvider;
  private Provider<SportsRepository> sportsRepositoryProvider;
  private Provider<com.google.firebase.crashlytics.c_2> crashlyticsProvider;
  private Provider<UserSessionManager> userSessionManagerProvider;
  private Provider<GalsaVexManager> galsaVexManagerProvider;
  private Provider<WinningsApiClient> winningsApiClientProvider;
  private Provider<TakePictureViewModelFactory> takePictureViewModelFactoryProvider;
  /**
   * These factories are stored directly rather than behind a Provider. The matching
   * *FactoryProvider fields have separate types, so the two sets are not interchangeable.
   */
  private IdentityConfirmationViewModel_Factory identityConfirmationViewModelFactory;
  private Provider<AllBetsFiltersManager> allBetsFiltersManagerProvider;
  private Provider<LoginStateMachineConfig> loginStateMachineConfigProvider;
  private Provider<DocumentManager> documentManagerProvider;
  private Provider<RegisterPreferences> registerPreferencesProvider;
  private Provider<IbanOcrViewModelFactory> ibanOcrViewModelFactoryProvider;
  private Provider<IdentityConfirmationViewModel.Factory> identityConfirmationViewModelFactoryProvider;
  private AllBetsViewModel_Factory allBetsViewModelFactory;
  private Provider<AppForegroundStateMachine> appForegroundStateMachineProvider;
  private Provider<IbanRepository> ibanRepositoryProvider;
  private Provider<PermissionsViewModelFactory> permissionsViewModelFactoryProvider;
  private UploadConfirmationViewModel_Factory uploadConfirmationViewModelFactory;
  private Provider<AllBetsViewModel.Factory> allBetsViewModelFactoryProvider;
  private Provider<WithdrawalStateMachine> withdrawalStateMachineProvider;
  private Provider<BankAccountRepository> bankAccountRepositoryProvider;
  private Provider<DocumentUploadTracker> documentUploadTrackerProvider;
  private Provider<UploadConfirmationViewModel.Factory> uploadConfirmationViewModelFactoryProvider;
  private Provider<CountryFlagProvider> countryFlagProviderProvider;
  private Provider<WinningsStateMachine> winningsStateMachineProvider;
  private Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProviderProvider;
  private Provider<PersonalInformationManager> personalInformationManagerProvider;
  private BankViewModel_Factory bankViewModelFactory;
  private Provider<SportsListMapper> sportsListMapperProvider;
  private Provider<WinningsValidationMachine> winningsValidationMachineProvider;
  private Provider<PersonalInformationApi> personalInformationApiProvider;
  private Provider<CardEventMapper> cardEventMapperProvider;
  private Provider<LoggedInStateMachine> loggedInStateMachineProvider;
  private Provider<StartGameViewModel.Factory> startGameViewModelFactoryProvider;
  private Provider<StartGameDialogViewModel.Factory> startGameDialogViewModelFactoryProvider;
  private Provider<Tracker> trackerProvider;
  private Provider<AppMessageHandler> appMessageHandlerProvider;
  private Provider<MeldaLioManager> meldaLioManagerProvider;
  private Provider<GalsaVexCart> galsaVexCartProvider;
  private Provider<BackToTopManager> backToTopManagerProvider;
  private Provider<BonusRepository> bonusRepositoryProvider;
  private Provider<ComplianceConfig> complianceConfigProvider;
  private Provider<MasterMissionViewModel.Factory> masterMissionViewModelFactoryProvider;
  private Provider<PlaceBetRepository> placeBetRepositoryProvider;
  private Provider<SwipeOnboardingStore> swipeOnboardingStoreProvider;
  private Provider<StreamingPresenter.Factory> streamingPresenterFactoryProvider;
  private Provider<Navigator> navigatorProvider;
  private Provider<SuggestedStakeStorage> suggestedStakeStorageProvider;
  private Provider<DradalorEligibilityProvider> dradalorEligibilityProviderProvider;
  private Provider<retrofit2.u_2> retrofitProvider;
  private Provider<LoginViewModel.Factory> loginViewModelFactoryProvider;
  private Provider<ZalriTixStore> zalriTixStoreProvider;
  private Provider<AnalyticsManager> analyticsManagerProvider;
  private Provider<PokerPreferences> pokerPreferencesProvider;
  private Provider<BalanceManager> balanceManagerProvider;
  private Provider<JalveDorManager> jalveDorManagerProvider;
  private Provider<RestrictionChecker> restrictionCheckerProvider;
  /**
   * Both module fields are final, so they are fixed for the component's lifetime. appModule feeds
   * the API key and the activity lifecycle callbacks; appModule2 feeds the context and the API
   * service used across the create* methods.
   */
  private final AppConfigModule appModule;
  private final ContextConfigHolder appModule2;

  private GalsaVexMultipleFragment injectGalsaVexMultipleFragment2(
      GalsaVexMultipleFragment instance) {
    // These five GalsaVexFieldInjector calls appear identically in the single, multiple and
    // system fragment injectors, each passing the same provider to the same setter. A change to
    // one of the three leaves the other fragments on the old wiring unless all three are edited.
    GalsaVexFieldInjector.setNavigator(instance, navigatorProvider.get());
    GalsaVexFieldInjector.setListener(instance, trackerProvider.get());
    GalsaVexFieldInjector.setMessageDisplay(instance, appMessageHandlerProvider.get());
    GalsaVexFieldInjector.setTracker(instance, balanceManagerProvider.get());
    GalsaVexFieldInjector.setErrorReporter(instance, userSettingsProvider.get());
    GalsaVexMultipleFragmentBinder.setPresenter(instance, createMultipleJalveDorPresenter());
    GalsaVexMultipleFragmentBinder.setFeatureFlags(instance, createOddsCalculator());
    return instance;
  }

  /**
   * LoginActivity and LoginFragment both take their view model factory from
   * loginViewModelFactoryProvider, so both screens use the same factory source.
   */
  private LoginActivity injectLoginActivity2(LoginActivity instance) {
    LoginActivityMembersInjector.injectViewModelFactory(instance, loginViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterAddressTownFragment injectRegisterAddressTownFragment(
      RegisterAddressTownFragment instance) {
    // Every register step fragment (address, birthdate, email, first name) receives the regulation
    // message handler first, before its own step-specific dependency.
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    // A fresh presenter is built on every injection, so nothing from an earlier injection of this
    // fragment carries over to the new one.
    RegisterAddressTownFragmentInjector.injectPresenter(instance, new RegisterAddressTownPresenter());
    return instance;
  }

  private StartGameActivity injectStartGameActivity(StartGameActivity instance) {
    StartGameActivityMembersInjector.injectCasinoAnalytics(instance, createCasinoNavigation());
    StartGameActivityMembersInjector.injectStartGameViewModelFactory(instance, startGameViewModelFactoryProvider.get());
    return instance;
  }

  private PhoneNumberValidator createPhoneNumberValidator() {
    return new PhoneNumberValidator(createResourceProvider());
  }

  /**
   * The shortcuts are bound to the context from appModule2, plus a shortcut provider created for
   * this call.
   */
  private DynamicShortcuts createDynamicShortcuts() {
    return new DynamicShortcuts(ContextProvider.provideContext(appModule2), createShortcutProvider());
  }

  /**
   * Each call builds a new presenter with its own UiLocker, interactor and ixriza view model, so
   * two single-slip fragments never share lock or ixriza state. The result is typed Object and
   * handed unchanged to SingleJalveDorFragmentInjector.injectPresenter, so the compiler does not
   * check that it matches what that injector expects.
   */
  private Object createSingleJalveDorPresenter() {
    return SingleJalveDorPresenterFactory.create(jalveDorManagerProvider.get(), userSessionManagerProvider.get(), balanceManagerProvider.get(), zalriTixStoreProvider.get(),
        placeBetRepositoryProvider.get(), trackerProvider.get(), suggestedStakeStorageProvider.get(), createGalsaVexInteractor(), createIxrizaViewModel(), dradalorEligibilityProviderProvider.get(), new UiLocker());
  }

  /**
   * The parameter type is fully qualified because the simple name GalsaVexMultipleFragment is
   * already imported for the other package's class. The numeric suffix separates this method from
   * injectGalsaVexMultipleFragment2, which wires that other class in a completely different
   * way.
   */
  private com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleFragment injectGalsaVexMultipleFragment22(
      com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleFragment instance) {
    GalsaVexMultipleFragmentInjector.injectFragment(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * Biometric auth, navigator and view model factory are all set on the instance before it is
   * returned to the caller.
   */
  private LoginFragment injectLoginFragment2(LoginFragment instance) {
    LoginFragmentMembersInjector.injectNavigator(instance, biometricAuthManagerProvider.get());
    LoginFragmentMembersInjector.injectAnalytics(instance, createAppNavigator());
    LoginFragmentMembersInjector.injectViewModelFactory(instance, loginViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterBirthdateFragment injectRegisterBirthdateFragment(
      RegisterBirthdateFragment instance) {
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    RegisterBirthdateBinder.setSelectionType(instance, new RegisterBirthdateSelectionType());
    return instance;
  }

  private StartGameDialogFragment injectStartGameDialogFragment(StartGameDialogFragment instance) {
    StartGameDialogFragmentMembersInjector.injectCasinoAnalytics(instance, createCasinoNavigation());
    StartGameDialogFragmentMembersInjector.injectStartGameDialogViewModelFactory(instance, startGameDialogViewModelFactoryProvider.get());
    return instance;
  }

  private RetrofitHelper createRetrofitHelper() {
    return new RetrofitHelper(retrofitProvider.get());
  }

  /**
   * OptionalFlag and SdkVersion are constructed here on every call, so each SplashController gets
   * its own instances rather than shared ones.
   */
  private SplashController createSplashHelper() {
    return new SplashController(zalriTixStoreProvider.get(), restrictionCheckerProvider.get(), meldaLioManagerProvider.get(), createResourceProvider(), ApiServiceProvider.provideApi(appModule2), new OptionalFlag(),
        new SdkVersion(), updateManagerProvider.get(), registerApiClientProvider.get(), sdkFacadeProvider.get());
  }

  /**
   * Unlike the single-slip presenter, this constructor takes no DradalorEligibilityProvider, and
   * placeBetRepository comes after suggestedStakeStorage rather than before the tracker. The
   * arguments are positional, so a list copied from one presenter to the other can compile yet
   * supply the wrong dependency if two parameters share a type.
   */
  private SystemGalsaVexPresenter createSystemGalsaVexPresenter() {
    return new SystemGalsaVexPresenter(jalveDorManagerProvider.get(), userSessionManagerProvider.get(), balanceManagerProvider.get(),
        zalriTixStoreProvider.get(), trackerProvider.get(), suggestedStakeStorageProvider.get(), placeBetRepositoryProvider.get(), createGalsaVexInteractor(), createIxrizaViewModel(), new UiLocker());
  }

  private GalsaVexRecapDialogFragment injectGalsaVexRecapDialogFragment(
      GalsaVexRecapDialogFragment instance) {
    GalsaVexRecapDialogFragmentInjector.injectFragment(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The SportWebViewInjector calls set the fields shared by the sport web view screens. The
   * mailbox presenter is set last, and a new one is built for each activity instance.
   */
  private MailBoxActivity injectMailBoxActivity(MailBoxActivity instance) {
    SportWebViewInjector.injectHost(instance, trustManagerProvider.get());
    SportWebViewInjector.injectUser(instance, userSessionManagerProvider.get());
    SportWebViewInjector.injectResources(instance, loginPreferencesProvider.get());
    SportWebViewInjector.injectConfig(instance, createWebViewDependencies());
    SportWebViewInjector.injectMessageHandler(instance, appMessageHandlerProvider.get());
    SportWebViewInjector.injectSession(instance, trackerProvider.get());
    SportWebViewInjector.injectNavigator(instance, navigatorProvider.get());
    SportWebViewInjector.injectJsInterface(instance, createWebViewJsInterface());
    SportWebViewInjector.injectTracker(instance, createMeldaLio());
    MailBoxActivityInjector.injectMailBoxPresenter(instance, createMailboxController());
    return instance;
  }

  private RegisterCivilIdFieldView injectRegisterCivilIdFieldView(RegisterCivilIdFieldView instance) {
    CivilIdFieldInjector.injectPresenter(instance, createCivilIdFieldComponent());
    return instance;
  }

  private StoreRatingAppDialogFragment injectRatingAppStoreDialog(StoreRatingAppDialogFragment instance) {
    RatingAppInjector.inject(instance, createRatingComponent());
    return instance;
  }

  /**
   * Gets its own PokerManager through createPokerManager, separate from the one given to the lobby
   * view model.
   */
  private PokerGameViewModel createPokerGameViewModel() {
    return new PokerGameViewModel(createPokerManager(), analyticsManagerProvider.get());
  }

  private ContentCenterNavigatorAdapter createContentCenterNavigator() {
    return new ContentCenterNavigatorAdapter(navigatorProvider.get());
  }

  /**
   * The view model is built with the context from appModule2; each injected BirthdateFieldView
   * gets its own new view model.
   */
  private BirthdateViewModel createBirthdateViewModel() {
    return new BirthdateViewModel(ContextProvider.provideContext(appModule2));
  }

  /**
   * The single fragment gets the same five shared setters, then its own presenter from
   * createSingleJalveDorPresenter.
   */
  private GalsaVexSingleFragment injectGalsaVexSingleFragment(GalsaVexSingleFragment instance) {
    GalsaVexFieldInjector.setNavigator(instance, navigatorProvider.get());
    GalsaVexFieldInjector.setListener(instance, trackerProvider.get());
    GalsaVexFieldInjector.setMessageDisplay(instance, appMessageHandlerProvider.get());
    GalsaVexFieldInjector.setTracker(instance, balanceManagerProvider.get());
    GalsaVexFieldInjector.setErrorReporter(instance, userSettingsProvider.get());
    SingleJalveDorFragmentInjector.injectPresenter(instance, createSingleJalveDorPresenter());
    return instance;
  }

  /**
   * Receives both jalveDorManagerProvider and galsaVexManagerProvider. They are distinct types
   * from different packages (jalvedor.JalveDorManager and the galsavex domain
   * GalsaVexManager), so neither can stand in for the other. DynamicShortcuts and the rating
   * launcher are built new for each injected activity.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityInjector.injectRegistrationNavigator(instance, navigatorProvider.get());
    MainActivityInjector.injectGalsaVexCart(instance, galsaVexCartProvider.get());
    MainActivityInjector.injectUpdateActivityViewModel(instance, updateActivityViewModelFactoryProvider.get());
    MainActivityInjector.injectUpdateContainerViewModel(instance, updateContainerActivityViewModelFactoryProvider.get());
    MainActivityInjector.injectDynamicShortcuts(instance, createDynamicShortcuts());
    MainActivityInjector.injectNavigationComponent(instance, getNavigationComponent());
    MainActivityInjector.injectRatingComponent(instance, createRatingAppLauncher());
    MainActivityInjector.injectDataLoader(instance, complianceConfigProvider.get());
    MainActivityInjector.injectWinningsApiClient(instance, createOddsCalculator());
    MainActivityInjector.injectGalsaVexManager(instance, jalveDorManagerProvider.get());
    MainActivityInjector.injectGalsaVexDomainManager(instance, galsaVexManagerProvider.get());
    MainActivityInjector.injectAndroidMessageHandler(instance, appMessageHandlerProvider.get());
    MainActivityInjector.injectAnalyticsHelper(instance, meldaLioManagerProvider.get());
    return instance;
  }

  private RegisterCountryFieldView injectRegisterCountryFieldView(RegisterCountryFieldView instance) {
    CountryFieldInjector.injectPresenter(instance, createCountryComponent());
    return instance;
  }

  private StreamingMediaPlayerService injectStreamingMediaPlayerService(
      StreamingMediaPlayerService instance) {
    // The streaming service receives a device id built per injection through createDeviceId.
    StreamingServiceInjector.inject(instance, createDeviceId());
    return instance;
  }

  private PokerLobbyViewModel createPokerLobbyViewModel() {
    return new PokerLobbyViewModel(createPokerManager(), analyticsManagerProvider.get(), meldaLioManagerProvider.get());
  }

  /**
   * Combines the navigator with the document manager, so mission screens can route through both.
   */
  private MissionNavigator createMissionNavigator() {
    return new MissionNavigator(navigatorProvider.get(), documentManagerProvider.get());
  }

  /**
   * Both this store and BonusTncLoader read from bonusRepositoryProvider, so they draw on the same
   * repository source.
   */
  private BonusSelectionStore createBonusSelectionStore() {
    return new BonusSelectionStore(bonusRepositoryProvider.get());
  }

  /**
   * Same-named class from the galsavex feature package; it receives only the navigator, unlike
   * the androidsportmodule fragment injected above.
   */
  private com.jaldavex.galsavex.feature.single.GalsaVexSingleFragment injectGalsaVexSingleFragment2(
      com.jaldavex.galsavex.feature.single.GalsaVexSingleFragment instance) {
    GalsaVexSingleFragmentInjector.inject(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * The market view model factory is built per view holder; the tracker, navigator and message
   * handler come from providers.
   */
  private MarketViewHolder injectMarketViewHolder(MarketViewHolder instance) {
    MarketViewHolderInjector.setMarketViewModelFactory(instance, createMarketViewModelFactory());
    MarketViewHolderInjector.setBettingTracker(instance, trackerProvider.get());
    MarketViewHolderInjector.setNavigator(instance, navigatorProvider.get());
    MarketViewHolderInjector.setMessageDisplayer(instance, appMessageHandlerProvider.get());
    return instance;
  }

  private RegisterDistrictFieldView injectRegisterDistrictFieldView(RegisterDistrictFieldView instance) {
    DistrictFieldInjector.injectPresenter(instance, createDistrictComponent());
    return instance;
  }

  /**
   * Only the presenter factory is injected here; the view builds its presenter from that factory
   * itself.
   */
  private StreamingView injectStreamingView2(StreamingView instance) {
    StreamingViewMembersInjector.injectPlayerFactory(instance, streamingPresenterFactoryProvider.get());
    return instance;
  }

  /**
   * Every call builds a new RetrofitHelper and PokerManager, so PokerGameViewModel and
   * PokerLobbyViewModel each hold a separate PokerManager. Any state kept inside PokerManager is
   * not seen by the other view model.
   */
  private PokerManager createPokerManager() {
    return new PokerManager(createRetrofitHelper(), userSessionManagerProvider.get(), balanceManagerProvider.get());
  }

  /**
   * The loader URL depends on the API key taken from appModule, not from appModule2.
   */
  private ObraRiaLoaderUrl createObraRiaLoaderUrl() {
    return new ObraRiaLoaderUrl(ApiKeyFactory.provideApiKey(appModule));
  }

  private BonusTncLoader createBonusTncLoader() {
    return new BonusTncLoader(bonusRepositoryProvider.get());
  }

  /**
   * The system fragment gets the same five shared setters, then a presenter built new by
   * createSystemGalsaVexPresenter.
   */
  private GalsaVexSystemFragment injectGalsaVexSystemFragment(
      GalsaVexSystemFragment instance) {
    GalsaVexFieldInjector.setNavigator(instance, navigatorProvider.get());
    GalsaVexFieldInjector.setListener(instance, trackerProvider.get());
    GalsaVexFieldInjector.setMessageDisplay(instance, appMessageHandlerProvider.get());
    GalsaVexFieldInjector.setTracker(instance, balanceManagerProvider.get());
    GalsaVexFieldInjector.setErrorReporter(instance, userSettingsProvider.get());
    GalsaVexSystemFragmentHelper.inject(instance, createSystemGalsaVexPresenter());
    return instance;
  }

  /**
   * The mission navigator is created new for each activity; the view model factory comes from its
   * provider.
   */
  private MasterMissionActivity injectMasterMissionActivity(MasterMissionActivity instance) {
    MasterMissionActivityInjector.injectMissionHandler(instance, createMissionNavigator());
    MasterMissionActivityInjector.injectViewModelFactory(instance, masterMissionViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterEmailFragment injectRegisterEmailFragment(RegisterEmailFragment instance) {
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    RegisterEmailBinder.setSelectionType(instance, new RegisterEmailSelectionType());
    return instance;
  }

  private TemplateFieldView injectTemplateFieldView(TemplateFieldView instance) {
    TemplateFieldViewInjector.setPresenter(instance, createSystemWidget());
    return instance;
  }

  private PokerLobbyRepository createPokerLobbyRepository() {
    return new PokerLobbyRepository(analyticsManagerProvider.get(), pokerPreferencesProvider.get());
  }

  /**
   * Each widget gets a new loader URL object and its own new ObraRiaWidgetBridge.
   */
  private ObraRiaWidget createObraRiaWidget() {
    return new ObraRiaWidget(createObraRiaLoaderUrl(), new ObraRiaWidgetBridge());
  }

  /**
   * Builds a new DialogChromeClient and resource provider per call. Session, login preferences and
   * site/language codes come from their providers at call time.
   */
  private BonusesWebView createBonusesWebView() {
    return new BonusesWebView(userSessionManagerProvider.get(), loginPreferencesProvider.get(), ApiServiceProvider.provideApi(appModule2), new DialogChromeClient(), createResourceProvider(),
        languageCodeHolderProvider.get(), siteCodeHolderProvider.get(), createBonusesConfig(), trackerProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Same-named class from the galsavex feature package, distinct from the androidsportmodule
   * GalsaVexSystemFragment, which gets the full field set and a presenter.
   */
  private com.jaldavex.galsavex.feature.system.GalsaVexSystemFragment injectGalsaVexSystemFragment2(
      com.jaldavex.galsavex.feature.system.GalsaVexSystemFragment instance) {
    GalsaVexSystemFragmentInjector.inject(instance, navigatorProvider.get());
    return instance;
  }

  /**
   * All six MatchFragment fields are set in one pass; the presenter factory is created new for
   * each fragment instance.
   */
  private MatchFragment injectMatchFragment(MatchFragment instance) {
    MatchFragmentInjector.injectBackToTop(instance, backToTopManagerProvider.get());
    MatchFragmentInjector.injectPreferences(instance, userSettingsProvider.get());
    MatchFragmentInjector.injectViewModelProvider(instance, createResourceProvider());
    MatchFragmentInjector.injectTracker(instance, navigatorProvider.get());
    MatchFragmentInjector.injectPresenterFactory(instance, createMatchPresenterFactory());
    MatchFragmentInjector.injectRouter(instance, meldaLioManagerProvider.get());
    return instance;
  }

  /**
   * Two separate factories are injected: the generic text field one first, then the first-name
   * specific one from FirstnameFieldInjector.
   */
  private RegisterFirstnameFieldView injectRegisterFirstnameFieldView(
      RegisterFirstnameFieldView instance) {
    TextFieldInjector.inject(instance, createTextFieldViewModelFactory());
    FirstnameFieldInjector.inject(instance, createFirstnameFieldViewModelFactory());
    return instance;
  }

  /**
   * The callback and the presenter are both built new for each TermsAndConditionsView.
   */
  private TermsAndConditionsView injectTermsAndConditionsView2(TermsAndConditionsView instance) {
    TermsAndConditionsInjector.injectCallback(instance, createTncFieldBuilder());
    TermsAndConditionsInjector.injectPresenter(instance, createRegulationComponent());
    return instance;
  }

  /**
   * Returns a client from OkHttpClientFactory for the context held by appModule2; a new call goes
   * to the factory again.
   */
  private okhttp3.w_2 createOkHttpClient() {
    return OkHttpClientFactory.provideOkHttpClient(ContextProvider.provideContext(appModule2));
  }

  private ToolbarNavigator createToolbarNavigator() {
    return new ToolbarNavigator(navigatorProvider.get());
  }

  /**
   * Each call returns a new Builder; no state is shared between two builders.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  private BirthdateFieldView injectBirthdateFieldView(BirthdateFieldView instance) {
    BirthdateFieldMembersInjector.injectValidator(instance, createBirthdateViewModel());
    return instance;
  }

  private MatchPagerFragment injectMatchPagerFragment(MatchPagerFragment instance) {
    MatchPagerFragmentMembersInjector.injectViewModelFactory(instance, matchPagerViewModelFactoryProvider.get());
    return instance;
  }

  private RegisterFirstnameFragment injectRegisterFirstnameFragment(
      RegisterFirstnameFragment instance) {
    RegulationMessageInjector.injectMessage(instance, messageHandlerProvider.get());
    RegisterFirstnameFragmentInjector.inject(instance, createRegistrationInjectorDeps());
    return instance;
  }

  /**
   * Plain text fields get only the generic text field view model factory, unlike the first-name
   * field.
   */
  private TextFieldView injectTextFieldView(TextFieldView instance) {
    TextFieldInjector.inject(instance, createTextFieldViewModelFactory());
    return instance;
  }

  /**
   * The lifecycle callbacks take appModule plus a device info provider built for this call.
   */
  private Application.ActivityLifecycleCallbacks createActivityLifecycleCallbacks() {
    return ActivityLifecycleCallbacksFactory.create(appModule, createDeviceInfoProvider());
  }

  private StakeFieldPresenter createStakeFieldPresenter() {
    return new StakeFieldPresenter(currencyStoreProvider.get(), ContextProvider.provideContext(appModule2));
  }

  private CartViewModel createCartViewModel() {
    return new CartViewModel(zalriTixStoreProvider.get());
  }

  /**
   * The bonus selection store is created new per activity, over the shared bonus repository
   * provider.
   */
  private BonusListActivity injectBonusListActivity(BonusListActivity instance) {
    BonusListActivityInjector.injectBonusListFilter(instance, createBonusSelectionStore());
    BonusListActivityInjector.injectBonusListNavigator(instance, navigatorProvider.get());
    BonusListActivityInjector.injectBonusListPresenter(instance, userSettingsProvider.get());
    return instance;
  }
}
