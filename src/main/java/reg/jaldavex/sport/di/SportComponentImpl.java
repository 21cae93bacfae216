package reg.jaldavex.sport.di;
import android.content.ContentResolver;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel;
import com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModel;
import com.jaldavex.casino.feature.BaseCasinoViewModel;
import com.jaldavex.casino.feature.startgame.StartGameDialogViewModel;
import com.jaldavex.casino.feature.startgame.StartGameViewModel;
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentViewModel;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel;
import com.jaldavex.mission.ui.MissionsViewModel;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinViewModel;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel;
import com.jaldavex.mission.ui.rules.MissionRulesViewModel;
import com.jaldavex.mission.ui.tnc.MissionTncViewModel;
import com.jaldavex.offer.ui.allbets.AllBetsViewModel;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel;
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel;
import com.jaldavex.offer.ui.popular.PopularBetsViewModel;
import com.jaldavex.offer.ui.sports.SportsViewModel;
import com.jaldavex.payment.ui.WithdrawalConfirmationViewModel;
import com.jaldavex.alrador.ui.AlraDorDialogViewModel;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.register.ui.RegulationViewModel;
import com.jaldavex.register.ui.iban.RegisterIbanViewModel;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.settings.ui.SettingsViewModel;
import com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModel;
import com.jaldavex.update.ui.OutAppUpdateDialogFragmentViewModel;
import com.jaldavex.update.ui.UpdateActivityViewModel;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;
import com.jaldavex.winnings.WinningsViewModel;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import lang.Unit;
import reg.jaldavex.sport.features.register.ThankYouRegisterViewModel;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;

/**
 * Holds every binding of the app graph as a field, and implements AppComponent. No field is final
 * or set at declaration, so each starts as null and must be assigned before anything reads it. A
 * read that comes first gets null, not a binding.
 */
public final class SportComponentImpl implements AppComponent {

  /**
   * Kept as a module instance rather than behind a Provider. Bindings that come from this module
   * depend on this one object, so it has to be set before any of them are requested.
   */
  private com.jaldavex.login.digest.DigestModule digestModule;

  private inject.Provider<errorreporting.ErrorReporter.Builder> errorReporterBuilderProvider;

  private inject.Provider<app.consent2.CnilAnalyticsTracker> cnilAnalyticsTrackerProvider;

  private inject.Provider<httpclient.UserAgentProvider> userAgentProviderProvider;

  private inject.Provider<interceptors.AuthInterceptor> authInterceptorProvider;

  private inject.Provider<com.jaldavex.login.digest.DigestCalculator> digestCalculatorProvider;

  private inject.Provider<picker.PickerLauncherWrapper> pickerLauncherWrapperProvider;

  private inject.Provider<app.evtavio.EvtaVioRepository> evtaVioRepositoryProvider;

  private inject.Provider<balance.BalanceSummary> balanceSummaryProvider;

  private inject.Provider<com.jaldavex.galsavex.feature.dradalor.DradalorInfoDialogViewModelFactory>
      dradalorInfoDialogViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewStateMapper>
      eventCardBannerViewStateMapperProvider;

  /**
   * A concrete _Factory class, paired further down with a Provider of the matching
   * ViewModel.Factory type. Both fields must point at the same generated factory, or the screen
   * gets a different graph depending on which one is read.
   */
  private com.jaldavex.alrador.ui.AlraDorDialogViewModel_Factory
      alraDorDialogViewModelFactory;

  private inject.Provider<app.logging2.LogLevelMapper> logLevelMapperProvider;

  private inject.Provider<interceptors.SessionInterceptor> sessionInterceptorProvider;

  private inject.Provider<autologin.AutoLoginStore> autoLoginStoreProvider;

  private inject.Provider<notifications.NotificationChannelManager>
      notificationChannelManagerProvider;

  private inject.Provider<betconfig.BetConfigRepository> betConfigRepositoryProvider;

  private inject.Provider<marketing.MarketingConsentStore> marketingConsentStoreProvider;

  private inject.Provider<com.jaldavex.galsavex.feature.JalveDorController> jalveDorControllerProvider;

  private inject.Provider<app.match.card.EventCardMapper> eventCardMapperProvider;

  private inject.Provider<AlraDorDialogViewModel.Factory>
      alraDorDialogViewModelFactoryProvider;

  private inject.Provider<app.datadog3.RemoteLogTree> remoteLogTreeProvider;

  private inject.Provider<headers.HeadersInterceptor> headersInterceptorProvider;

  private inject.Provider<autologin.AutoLoginHandler.Factory> autoLoginHandlerFactoryProvider;

  private inject.Provider<com.jaldavex.register.RegisterManager> registerManagerProvider;

  private inject.Provider<mybetsdata.BetBuilderRepository> betBuilderRepositoryProvider;

  private inject.Provider<marketing.MarketingManager> marketingManagerProvider;

  /**
   * Keyed by Class, so the map holds at most one source per class. A second entry for the same
   * class replaces the first rather than sitting beside it.
   */
  private inject.Provider<Map<Class<?>, viewmodels.ViewModelSource>> viewModelSourcesProvider;

  private com.jaldavex.offer.ui.popular.PopularBetsViewModel_Factory popularBetsViewModelFactory;

  private com.jaldavex.settings.ui.SettingsViewModel_Factory settingsViewModelFactory;

  /**
   * Held apart from the SSLSocketFactory provider below. The two are separate bindings and nothing
   * in their types ties one to the other.
   */
  private inject.Provider<X509TrustManager> trustManagerProvider;

  /**
   * One of three providers of okhttp3.z_2, along with okHttpClientProvider and
   * cachedOkHttpClientProvider. The type cannot tell them apart, so only the field name picks the
   * right one. Swapping one for another still compiles.
   */
  private inject.Provider<okhttp3.z_2> roxOkHttpClientProvider;

  private inject.Provider<com.jaldavex.user.UserManager> userManagerProvider;

  private inject.Provider<state.StatusFlags> statusFlagsProvider;

  private inject.Provider<com.jaldavex.evtavio.datasources.BetsPagingDataSource.Factory>
      betsPagingDataSourceFactoryProvider;

  private inject.Provider<app.contentcenter2.ContentCenterRepository> contentCenterRepositoryProvider;

  private inject.Provider<viewmodelfactory.MultibindingViewModelFactory.Factory>
      multibindingViewModelFactoryFactoryProvider;

  private inject.Provider<PopularBetsViewModel.Factory> popularBetsViewModelFactoryProvider;

  private inject.Provider<SettingsViewModel.Factory> settingsViewModelFactoryProvider;

  private inject.Provider<SSLSocketFactory> sslSocketFactoryProvider;

  private inject.Provider<botprotection.BotProtectionInterceptor> botProtectionInterceptorProvider;

  private inject.Provider<login.LoginRepository> loginRepositoryProvider;

  private inject.Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProviderProvider;

  private inject.Provider<com.jaldavex.evtavio.datasources.BetsRemoteDataSource>
      betsRemoteDataSourceProvider;

  private inject.Provider<app.contentcenter.ContentCenterBadgeCounter>
      contentCenterBadgeCounterProvider;

  private inject.Provider<offers.OfferManager> offerManagerProvider;

  /**
   * Differs from outrightsMergerFactoryProvider only in its type argument. Generics are erased at
   * run time, so only the compiler keeps the two apart; a raw or unchecked assignment would not be
   * caught.
   */
  private inject.Provider<com.jaldavex.sdk.paging.PagingDataMerger.Factory<competitions.CompetitionEventItem>>
      competitionEventsMergerFactoryProvider;

  /**
   * A Creator class rather than a _Factory. It still feeds the PreviewPictureViewModel.Factory
   * provider declared further down.
   */
  private com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModelCreator
      previewPictureViewModelCreator;

  /**
   * Provides the builder type nested in okhttp3.z_2, not a z_2 itself. Clients built from it are
   * separate from those the three z_2 providers return.
   */
  private inject.Provider<okhttp3.z_2.a_2> okHttpClientBuilderProvider;

  private inject.Provider<app.di.factories2.LanguageCodeHolder> languageCodeHolderProvider;

  private inject.Provider<app.biometric.FingerprintPreferences> fingerprintPreferencesProvider;

  private com.jaldavex.update.ui.UpdateContainerActivityViewModelCreator
      updateContainerActivityViewModelCreator;

  private inject.Provider<migration.BetsMigrationHelper> betsMigrationHelperProvider;

  /**
   * Shares its raw type io.reactivex.m_2 with the Boolean and Unit providers below. Only the type
   * argument and the field name separate the three.
   */
  private inject.Provider<io.reactivex.m_2<Integer>> integerObservableProvider;

  private inject.Provider<com.jaldavex.sdk.android.message.MessageHandler> messageHandlerProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.domain.competition.CompetitionManager>
      competitionManagerProvider;

  private inject.Provider<PreviewPictureViewModel.Factory> previewPictureViewModelFactoryProvider;

  /**
   * Same type as roxOkHttpClientProvider and cachedOkHttpClientProvider. Code that wants this
   * client must read this field by name.
   */
  private inject.Provider<okhttp3.z_2> okHttpClientProvider;

  private inject.Provider<app.category.RoxConfig> roxConfigProvider;

  private inject.Provider<app.biometric.BiometricPreferences> biometricPreferencesProvider;

  private inject.Provider<UpdateContainerActivityViewModel.Factory>
      updateContainerActivityViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.evtavio.cashout.CashoutManager> cashoutManagerProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.features.myaccount.MyAccountManager>
      myAccountManagerProvider;

  private com.jaldavex.register.ui.RegulationViewModel_Factory regulationViewModelFactory;

  private inject.Provider<com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository>
      competitionRepositoryProvider;

  private com.jaldavex.payment.ui.WithdrawalConfirmationViewModel_Factory
      withdrawalConfirmationViewModelFactory;

  /**
   * One of two providers of com.squareup.moshi.s_2; the other is paymentMoshiProvider. They cannot
   * be told apart by type.
   */
  private inject.Provider<com.squareup.moshi.s_2> moshiProvider;

  /**
   * One of four String bindings, with roxSiteProvider, roxPushHostProvider and
   * documentsEndpointProvider. The compiler cannot catch one being passed where another is meant.
   */
  private inject.Provider<String> roxHostProvider;

  private inject.Provider<app.biometric.BiometricAuthManager> biometricAuthManagerProvider;

  private com.jaldavex.update.ui.UpdateActivityViewModelCreator updateActivityViewModelCreator;

  private inject.Provider<com.jaldavex.scoreboard.ui.view.ScoreItemConverter> scoreItemConverterProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebNavigator>
      notificationWebNavigatorProvider;

  private inject.Provider<RegulationViewModel.Factory> regulationViewModelFactoryProvider;

  private inject.Provider<competitions.CompetitionEventsRepository>
      competitionEventsRepositoryProvider;

  private inject.Provider<WithdrawalConfirmationViewModel.Factory>
      withdrawalConfirmationViewModelFactoryProvider;

  /**
   * First of nine providers typed retrofit2.u_2. Each is a separate binding that only its field
   * name identifies, and passing the wrong one still type-checks.
   */
  private inject.Provider<retrofit2.u_2> retrofitProvider;

  private inject.Provider<com.jaldavex.rox.network.RoxHttpClientFactory> roxHttpClientFactoryProvider;

  private inject.Provider<sessionstate.SessionStateStore> sessionStateStoreProvider;

  private inject.Provider<UpdateActivityViewModel.Factory> updateActivityViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper>
      scoreboardViewStateMapperProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.navigation.orientation.OrientationManager>
      orientationManagerProvider;

  private com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory registerIbanViewModelFactory;

  private com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory
      allOfferSportViewModelFactory;

  private inject.Provider<ContentResolver> contentResolverProvider;

  private inject.Provider<tokens.TokenStore> tokenStoreProvider;

  /**
   * A String binding like roxHostProvider. Mixing the two up compiles and shows only at run time.
   */
  private inject.Provider<String> roxSiteProvider;

  private inject.Provider<app.login.LoginManager> loginManagerProvider;

  private inject.Provider<deeplinks.DeepLinkParser> deepLinkParserProvider;

  private inject.Provider<app.bet.viewstate.BetViewStateMapper> betViewStateMapperProvider;

  private inject.Provider<com.jaldavex.sport.ui.bottomsheet.BottomSheetManager>
      bottomSheetManagerProvider;

  private inject.Provider<RegisterIbanViewModel.Factory> registerIbanViewModelFactoryProvider;

  private inject.Provider<AllOfferSportViewModel.Factory> allOfferSportViewModelFactoryProvider;

  private inject.Provider<notificationcenter.NotificationCenterRepository>
      notificationCenterRepositoryProvider;

  private inject.Provider<tokens.TokenRefresher> tokenRefresherProvider;

  private inject.Provider<com.jaldavex.rox.network.RoxApiService> roxApiServiceProvider;

  /**
   * A retrofit2.u_2 provider kept apart from the general retrofitProvider. Payment code must read
   * this field, not the default one.
   */
  private inject.Provider<retrofit2.u_2> paymentRetrofitProvider;

  private inject.Provider<appreview.AppReviewManager> appReviewManagerProvider;

  /**
   * Provides a Function0 returning Unit, the same raw type as booleanCheckProvider. Only the type
   * argument separates the two.
   */
  private inject.Provider<app.function.Function0<Unit>> unitActionProvider;

  private inject.Provider<com.jaldavex.sport.ui.widget.WidgetManager> widgetManagerProvider;

  private com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel_Factory
      personalInformationViewModelFactory;

  private com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel_Factory
      competitionViewModelFactory;

  private com.jaldavex.winnings.WinningsViewModel_Factory winningsViewModelFactory;

  private inject.Provider<tokens.TokenManager> tokenManagerProvider;

  private inject.Provider<encryption.RsaEncoder> rsaEncoderProvider;

  private inject.Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentApiClient>
      paymentApiClientProvider;

  private inject.Provider<bonus.BonusRepository> bonusRepositoryProvider;

  /**
   * Provides the ViewModel itself rather than a Factory for it. Unlike the screens with a _Factory
   * and Factory pair, this one has no separate factory to set up.
   */
  private inject.Provider<TutorialFirstBetViewModel> tutorialFirstBetViewModelProvider;

  private inject.Provider<livestream.LiveStreamRepository> liveStreamRepositoryProvider;

  private inject.Provider<PersonalInformationViewModel.Factory>
      personalInformationViewModelFactoryProvider;

  private inject.Provider<CompetitionViewModel.Factory> competitionViewModelFactoryProvider;

  private inject.Provider<WinningsViewModel.Factory> winningsViewModelFactoryProvider;

  private inject.Provider<app.auth2.JwtTokenRepository> jwtTokenRepositoryProvider;

  private inject.Provider<analyticsevents.AnalyticsEventsHelper> analyticsEventsHelperProvider;

  private inject.Provider<app.meldalio.MeldaLio> meldaLioProvider;

  private inject.Provider<balance.BalanceRepository> balanceRepositoryProvider;

  private inject.Provider<reg.jaldavex.sport.features.tutorial.firstbet.step4.FirstBetStepNavigator>
      firstBetStepNavigatorProvider;

  private inject.Provider<com.jaldavex.limits.ui.LimitsNavigator> limitsNavigatorProvider;

  private com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel_Factory
      personalInformationAddressViewModelFactory;

  private com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory
      competitionOutrightFragmentViewModelFactory;

  private inject.Provider<notifications.NotificationPermissionsTracker>
      notificationPermissionsTrackerProvider;

  private inject.Provider<network.UserAgentInterceptor> userAgentInterceptorProvider;

  private inject.Provider<privacy.PrivacyConsentStore> privacyConsentStoreProvider;

  private inject.Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentRepository>
      paymentRepositoryProvider;

  private inject.Provider<registration.RegistrationConfiguration>
      registrationConfigurationProvider;

  private inject.Provider<reg.jaldavex.sport.features.recruit.RecruitRepository>
      recruitRepositoryProvider;

  private inject.Provider<notificationcenter.NotificationCenterHelper.Factory>
      notificationCenterHelperFactoryProvider;

  private inject.Provider<PersonalInformationAddressViewModel.Factory>
      personalInformationAddressViewModelFactoryProvider;

  private inject.Provider<CompetitionOutrightFragmentViewModel.Factory>
      competitionOutrightFragmentViewModelFactoryProvider;

  private inject.Provider<notifications.NotificationSettingsManager>
      notificationSettingsManagerProvider;

  private inject.Provider<okhttp3.c_2> httpCacheProvider;

  private inject.Provider<com.jaldavex.rox.push.PushManager> pushManagerProvider;

  private inject.Provider<app.inappmessage.InAppMessageRepository> inAppMessageRepositoryProvider;

  private inject.Provider<documentscheck.DocumentStatusProvider> documentStatusProviderProvider;

  private inject.Provider<reg.jaldavex.sport.features.recruit.RecruitManager> recruitManagerProvider;

  private inject.Provider<com.jaldavex.evtavio.share.ui.ShareBetManager> shareBetManagerProvider;

  private inject.Provider<okta.OktaTokenProvider> oktaTokenProviderProvider;

  private com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory
      competitionEventFilterViewModelFactory;

  private inject.Provider<bethistory.BetHistoryRemoteSource> betHistoryRemoteSourceProvider;

  /**
   * Third okhttp3.z_2 provider. Code that wants the cached client must read this field, not
   * okHttpClientProvider.
   */
  private inject.Provider<okhttp3.z_2> cachedOkHttpClientProvider;

  /**
   * A String binding like roxHostProvider. Only the name marks it as the push host.
   */
  private inject.Provider<String> roxPushHostProvider;

  private inject.Provider<app.inappmessage.InAppMessageManager> inAppMessageManagerProvider;

  private inject.Provider<depositflow.DepositFinishHandler> depositFinishHandlerProvider;

  private inject.Provider<preferences.JaldavexPrefs> jaldavexPrefsProvider;

  private inject.Provider<com.jaldavex.evtavio.ui.EvtaVioFactory> evtaVioFactoryProvider;

  private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel_Factory
      addressModificationViewModelFactory;

  private inject.Provider<CompetitionEventFilterViewModel.Factory>
      competitionEventFilterViewModelFactoryProvider;

  private com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModelCreator
      inAppUpdateDialogFragmentViewModelCreator;

  /**
   * A retrofit2.u_2 provider separate from retrofitProvider. Requests meant to go through it must
   * read this field.
   */
  private inject.Provider<retrofit2.u_2> cachedRetrofitProvider;

  private inject.Provider<com.jaldavex.rox.network.RoxRequestExecutor> roxRequestExecutorProvider;

  private inject.Provider<credentials.CredentialsStore> credentialsStoreProvider;

  private inject.Provider<depositflow.LinkBuilder> linkBuilderProvider;

  private inject.Provider<favourites.FavouritesRepository> favouritesRepositoryProvider;

  private inject.Provider<com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModelFactory>
      cashoutSuccessDialogViewModelFactoryProvider;

  private inject.Provider<AddressModificationViewModel.Factory>
      addressModificationViewModelFactoryProvider;

  /**
   * The outright counterpart of competitionEventsMergerFactoryProvider. The two differ only in
   * their type argument.
   */
  private inject.Provider<com.jaldavex.sdk.paging.PagingDataMerger.Factory<competitions.OutrightItem>>
      outrightsMergerFactoryProvider;

  private inject.Provider<InAppUpdateDialogFragmentViewModel.Factory>
      inAppUpdateDialogFragmentViewModelFactoryProvider;

  /**
   * A retrofit2.u_2 binding used for configApiProvider's type. Swapping it with another Retrofit
   * provider still type-checks.
   */
  private inject.Provider<retrofit2.u_2> configApiRetrofitProvider;

  private inject.Provider<com.jaldavex.rox.abtest.AbTestManager> abTestManagerProvider;

  private inject.Provider<credentials.CredentialsManager> credentialsManagerProvider;

  private reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory
      thankYouRegisterViewModelFactory;

  private inject.Provider<com.jaldavex.sdk.navigation.Navigator> navigatorProvider;

  private inject.Provider<app.evtavio.CashoutRepository> cashoutRepositoryProvider;

  private com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel_Factory
      addressModificationActivityViewModelFactory;

  private inject.Provider<sportsfilter.SportsFilterStore> sportsFilterStoreProvider;

  private com.jaldavex.update.ui.OutAppUpdateDialogFragmentViewModelCreator
      outAppUpdateDialogFragmentViewModelCreator;

  private inject.Provider<configapi.ConfigApi> configApiProvider;

  private inject.Provider<com.jaldavex.rox.RoxClient> roxClientProvider;

  private inject.Provider<responsiblegaming.LimitsRepository> limitsRepositoryProvider;

  private inject.Provider<ThankYouRegisterViewModel.Factory> thankYouRegisterViewModelFactoryProvider;

  private inject.Provider<reg.jaldavex.sport.features.bottombar.BottomBarManager>
      bottomBarManagerProvider;

  private inject.Provider<com.jaldavex.evtavio.cashout.CashoutUseCase> cashoutUseCaseProvider;

  private inject.Provider<AddressModificationActivityViewModel.Factory>
      addressModificationActivityViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRemoteSource>
      sportsRemoteSourceProvider;

  private inject.Provider<OutAppUpdateDialogFragmentViewModel.Factory>
      outAppUpdateDialogFragmentViewModelFactoryProvider;

  private inject.Provider<leaderboardlinks.BuildLeaderboardDeepLinkUseCase>
      buildLeaderboardDeepLinkUseCaseProvider;

  private inject.Provider<stake.StakeFormatter> stakeFormatterProvider;

  private inject.Provider<transactions.TransactionsRepository> transactionsRepositoryProvider;

  private inject.Provider<withdrawal.WithdrawalRemoteSource> withdrawalRemoteSourceProvider;

  private inject.Provider<userupdate.UpdatedUserRemoteSource> updatedUserRemoteSourceProvider;

  private inject.Provider<com.jaldavex.camera.CameraManager> cameraManagerProvider;

  /**
   * A Builder class rather than a _Factory. It feeds documentsActivityViewModelFactoryProvider
   * further down.
   */
  private com.jaldavex.documents.ui.flow.DocumentsActivityViewModelBuilder
      documentsActivityViewModelBuilder;

  private inject.Provider<com.jaldavex.androidsportmodule.domain.sports.SportsRepository>
      sportsRepositoryProvider;

  private inject.Provider<gdpr.GdprManager> gdprManagerProvider;

  private inject.Provider<appconfig.AppConfigManager> appConfigManagerProvider;

  private inject.Provider<com.jaldavex.galsavex.domain.GalsaVexRepository>
      galsaVexRepositoryProvider;

  /**
   * Second com.squareup.moshi.s_2 provider, separate from moshiProvider. Payment code must read
   * this field to get the payment instance.
   */
  private inject.Provider<com.squareup.moshi.s_2> paymentMoshiProvider;

  private inject.Provider<promotions.PromotionsManager> promotionsManagerProvider;

  private inject.Provider<com.jaldavex.winnings.WinningsRepository> winningsRepositoryProvider;

  private inject.Provider<appsflyer.AppsflyerEventTracker> appsflyerEventTrackerProvider;

  private inject.Provider<DocumentsActivityViewModel.Factory>
      documentsActivityViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.domain.sports.SportsManager>
      sportsManagerProvider;

  private inject.Provider<com.google.firebase.crashlytics.c_2> crashlyticsProvider;

  private inject.Provider<com.jaldavex.user.UserAppStateObserver> userAppStateObserverProvider;

  private inject.Provider<com.jaldavex.galsavex.domain.GalsaVexManager>
      galsaVexManagerProvider;

  /**
   * A retrofit2.u_2 provider for bank withdrawal, held apart from paymentRetrofitProvider even
   * though both have the same type.
   */
  private inject.Provider<retrofit2.u_2> bankWithdrawalRetrofitProvider;

  private inject.Provider<wsl.WslTagProvider> wslTagProviderProvider;

  private inject.Provider<com.jaldavex.winnings.WinningsManager> winningsManagerProvider;

  private inject.Provider<com.jaldavex.camera.ui.takepicture.TakePictureNavigator>
      takePictureNavigatorProvider;

  private com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel_Factory
      identityConfirmationViewModelFactory;

  private inject.Provider<com.jaldavex.offer.ui.allbets.AllBetsMapper> allBetsMapperProvider;

  private inject.Provider<reg.jaldavex.sport.core.states.LoginStateMachineConfig>
      loginStateMachineConfigProvider;

  private inject.Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private inject.Provider<wsl.WslAnalyticsContextBuilder> wslAnalyticsContextBuilderProvider;

  private inject.Provider<bankwithdrawal.CashOutPreferences> cashOutPreferencesProvider;

  private inject.Provider<com.jaldavex.documents.manager.DocumentsManager> documentsManagerProvider;

  private inject.Provider<com.jaldavex.register.RegisterRepository> registerRepositoryProvider;

  private inject.Provider<com.jaldavex.camera.ui.ibanocr.IbanOcrViewModelFactory>
      ibanOcrViewModelFactoryProvider;

  private inject.Provider<IdentityConfirmationViewModel.Factory>
      identityConfirmationViewModelFactoryProvider;

  private com.jaldavex.offer.ui.allbets.AllBetsViewModel_Factory allBetsViewModelFactory;

  private inject.Provider<maintenance.MaintenanceRemoteSource> maintenanceRemoteSourceProvider;

  /**
   * A retrofit2.u_2 provider separate from missionProgressRetrofitProvider. The two have the same
   * type and are told apart only by name.
   */
  private inject.Provider<retrofit2.u_2> missionRetrofitProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexAnalytics>
      galsaVexAnalyticsProvider;

  /**
   * A Function0 returning Boolean. It shares its raw type with unitActionProvider, and only the
   * type argument separates them.
   */
  private inject.Provider<app.function.Function0<Boolean>> booleanCheckProvider;

  private inject.Provider<com.jaldavex.mission.ui.MissionsNavigator> missionsNavigatorProvider;

  private inject.Provider<authentication.AuthenticationManager> authenticationManagerProvider;

  private inject.Provider<com.jaldavex.camera.ui.permissions.CameraPermissionsProvider>
      cameraPermissionsProviderProvider;

  private com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel_Factory
      uploadConfirmationViewModelFactory;

  private inject.Provider<AllBetsViewModel.Factory> allBetsViewModelFactoryProvider;

  private inject.Provider<maintenance.MaintenanceRepository> maintenanceRepositoryProvider;

  private inject.Provider<com.jaldavex.mission.MissionRemoteSource> missionRemoteSourceProvider;

  private inject.Provider<com.jaldavex.galsavex.feature.OddsObserver> oddsObserverProvider;

  private inject.Provider<bankwithdrawal.BankWithdrawParameterStrategy>
      bankWithdrawParameterStrategyProvider;

  private com.jaldavex.mission.ui.MissionsViewModel_Factory missionsViewModelFactory;

  private inject.Provider<appsettings.AppSettings> appSettingsProvider;

  private inject.Provider<kyc.KycManager> kycManagerProvider;

  private inject.Provider<UploadConfirmationViewModel.Factory>
      uploadConfirmationViewModelFactoryProvider;

  private inject.Provider<pinned.PinnedSportsStore> pinnedSportsStoreProvider;

  private inject.Provider<maintenance.MaintenanceManager> maintenanceManagerProvider;

  private inject.Provider<com.jaldavex.mission.RetrieveMissionWelcomeMessageUseCase>
      retrieveMissionWelcomeMessageUseCaseProvider;

  private inject.Provider<deposit.GetDepositAmountsUseCase> getDepositAmountsUseCaseProvider;

  /**
   * Typed io.reactivex.b_2, a separate type from the m_2 observable providers. It cannot be passed
   * where one of those is expected.
   */
  private inject.Provider<io.reactivex.b_2> reactiveSignalProvider;

  private inject.Provider<MissionsViewModel.Factory> missionsViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.register.RegisterRemoteSource> registerRemoteSourceProvider;

  private inject.Provider<accountlinking.AccountLinkingRepository>
      accountLinkingRepositoryProvider;

  private com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentViewModel_Factory
      ibanFragmentViewModelFactory;

  private inject.Provider<com.jaldavex.offer.ui.sports.SportsMapper> sportsMapperProvider;

  private inject.Provider<maintenance.MaintenanceMonitor> maintenanceMonitorProvider;

  private inject.Provider<com.jaldavex.mission.manager.MissionsRepository> missionsRepositoryProvider;

  private inject.Provider<wsl.DefaultWslTracker> defaultWslTrackerProvider;

  private com.jaldavex.casino.feature.startgame.StartGameViewModel_Factory startGameViewModelFactory;

  /**
   * A plain class whose name ends in Provider, not an inject.Provider. It is held directly like
   * the _Factory fields and feeds missionRulesViewModelFactoryProvider.
   */
  private com.jaldavex.mission.ui.rules.MissionRulesViewModelProvider missionRulesViewModelProvider;

  private inject.Provider<com.jaldavex.register.RegisterApi> registerApiProvider;

  private inject.Provider<accountlinking.AccountLinkingManager> accountLinkingManagerProvider;

  private inject.Provider<IbanFragmentViewModel.Factory> ibanFragmentViewModelFactoryProvider;

  private inject.Provider<competitions.CompetitionEventsMapper> competitionEventsMapperProvider;

  private inject.Provider<maintenance.MaintenanceStore> maintenanceStoreProvider;

  private inject.Provider<com.jaldavex.mission.manager.MissionProgressManager>
      missionProgressManagerProvider;

  private inject.Provider<deposit.DepositAmountsRepository> depositAmountsRepositoryProvider;

  private inject.Provider<StartGameViewModel.Factory> startGameViewModelFactoryProvider;

  private inject.Provider<MissionRulesViewModel.Factory> missionRulesViewModelFactoryProvider;

  private inject.Provider<offers.OfferRepository> offerRepositoryProvider;

  private inject.Provider<wsl.CashbackWslTagProvider> cashbackWslTagProviderProvider;

  private inject.Provider<missionprogress.MissionProgressProvider>
      missionProgressProviderProvider;

  private inject.Provider<app.sport.api.SearchRepository> searchRepositoryProvider;

  private inject.Provider<maintenance.MaintenanceApi> maintenanceApiProvider;

  private inject.Provider<com.jaldavex.mission.manager.MissionsManager> missionsManagerProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexNavigator>
      galsaVexNavigatorProvider;

  private com.jaldavex.casino.feature.startgame.StartGameDialogViewModel_Factory
      startGameDialogViewModelFactory;

  private com.jaldavex.mission.ui.tnc.MissionTncViewModelProvider missionTncViewModelProvider;

  private inject.Provider<com.jaldavex.register.RegisterStore> registerStoreProvider;

  private inject.Provider<com.jaldavex.documents.manager.DocumentsUploadManager>
      documentsUploadManagerProvider;

  /**
   * A retrofit2.u_2 binding separate from missionRetrofitProvider, with the same type.
   */
  private inject.Provider<retrofit2.u_2> missionProgressRetrofitProvider;

  private inject.Provider<search.SearchHistoryStore> searchHistoryStoreProvider;

  private inject.Provider<maintenance.UserMaintenanceStateStore>
      userMaintenanceStateStoreProvider;

  private inject.Provider<com.jaldavex.sdk.storage.KeyValueStorage> keyValueStorageProvider;

  private inject.Provider<com.jaldavex.galsavex.feature.JalveDorFeature> jalveDorFeatureProvider;

  private inject.Provider<StartGameDialogViewModel.Factory> startGameDialogViewModelFactoryProvider;

  private inject.Provider<MissionTncViewModel.Factory> missionTncViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.payment.PaymentManager> paymentManagerProvider;

  private inject.Provider<com.jaldavex.documents.ui.home.DocumentsHomeNavigator>
      documentsHomeNavigatorProvider;

  private inject.Provider<missionprogress.MissionProgressPreferences>
      missionProgressPreferencesProvider;

  private inject.Provider<featurecheck.FeatureChecker> featureCheckerProvider;

  private inject.Provider<maintenance.MaintenanceChecker> maintenanceCheckerProvider;

  /**
   * A retrofit2.u_2 binding for feature flip. It has the same type as the other eight Retrofit
   * providers.
   */
  private inject.Provider<retrofit2.u_2> meldaLioRetrofitProvider;

  private inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private inject.Provider<casinoconfig.CasinoConfig> casinoConfigProvider;

  private com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinViewModel_Factory
      missionOnboardingPopinViewModelFactory;

  private inject.Provider<com.jaldavex.payment.PaymentNavigator> paymentNavigatorProvider;

  /**
   * Fourth String binding. It cannot be told apart by type from the three host and site strings
   * above.
   */
  private inject.Provider<String> documentsEndpointProvider;

  private inject.Provider<challenges.ChallengesRepository> challengesRepositoryProvider;

  private inject.Provider<com.jaldavex.offer.ui.search.SearchApi> searchApiProvider;

  private inject.Provider<maintenance.MaintenanceNotifier> maintenanceNotifierProvider;

  private inject.Provider<features.MeldaLioStore> meldaLioStoreProvider;

  private inject.Provider<analyticsproviders.AnalyticsProvider> analyticsProviderProvider;

  /**
   * The Boolean member of the three io.reactivex.m_2 providers.
   */
  private inject.Provider<io.reactivex.m_2<Boolean>> booleanObservableProvider;

  private inject.Provider<MissionOnboardingPopinViewModel.Factory>
      missionOnboardingPopinViewModelFactoryProvider;

  /**
   * The Unit member of the three io.reactivex.m_2 providers.
   */
  private inject.Provider<io.reactivex.m_2<Unit>> unitObservableProvider;

  private inject.Provider<com.jaldavex.documents.manager.DocumentsRepository>
      documentsRepositoryProvider;

  private inject.Provider<remoteconfig.ConfigRepository> configRepositoryProvider;

  private com.jaldavex.offer.ui.sports.SportsViewModel_Factory sportsViewModelFactory;

  private inject.Provider<reg.jaldavex.sport.application.onboarding.OnboardingManager>
      onboardingManagerProvider;

  private inject.Provider<features.MeldaLioManager.Factory> meldaLioManagerFactoryProvider;

  private inject.Provider<com.jaldavex.androidusermodule.android.message.UserMessageHandler>
      userMessageHandlerProvider;

  /**
   * A factory instance held directly, not behind a Provider. It has to be assigned before any
   * casino screen asks for it.
   */
  private app.casino2.CasinoViewModelFactory casinoViewModelFactory;

  private com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel_Factory
      missionOnboardingViewModelFactory;

  private inject.Provider<reg.jaldavex.sport.navigation.MainNavigator> mainNavigatorProvider;

  private inject.Provider<com.jaldavex.documents.ui.flow.steps.bank.IbanValidator>
      ibanValidatorProvider;

  /**
   * Ninth retrofit2.u_2 provider. Remote config code must read this field, not the shared
   * retrofitProvider.
   */
  private inject.Provider<retrofit2.u_2> remoteConfigRetrofitProvider;

  private inject.Provider<SportsViewModel.Factory> sportsViewModelFactoryProvider;

  private inject.Provider<applaunch.AppLaunchTracker> appLaunchTrackerProvider;

  private inject.Provider<mobility.MobilityApi> mobilityApiProvider;

  private inject.Provider<migration.DataMigrator> dataMigratorProvider;

  private inject.Provider<BaseCasinoViewModel.Factory> baseCasinoViewModelFactoryProvider;

  private inject.Provider<MissionOnboardingViewModel.Factory>
      missionOnboardingViewModelFactoryProvider;

  private inject.Provider<com.jaldavex.streaming.pip.PipManager> pipManagerProvider;

  private inject.Provider<withdrawal.WithdrawalRepository> withdrawalRepositoryProvider;

  private inject.Provider<remoteconfig.ConfigRemoteSource> configRemoteSourceProvider;

  private inject.Provider<com.jaldavex.offer.ui.sports.SportsNavigator> sportsNavigatorProvider;

  private inject.Provider<com.jaldavex.androidsportmodule.navigation.SportNavigator>
      sportNavigatorProvider;

  private inject.Provider<bankdetails.BankDetailsBuilder> bankDetailsBuilderProvider;

  private inject.Provider<features.MeldaLioRepository> meldaLioRepositoryProvider;

  private inject.Provider<location.LocationChecker> locationCheckerProvider;

  private com.jaldavex.casino.feature.lobby.LobbyViewModel_Factory lobbyViewModelFactory;

  private com.jaldavex.inappmessage.ui.tls.TlsViewModel_Factory tlsViewModelFactory;

  private inject.Provider<com.jaldavex.scoreboard.ui.view.ScoreboardPresenterFactory>
      scoreboardPresenterFactoryProvider;

  private inject.Provider<withdrawal.WithdrawalApi> withdrawalApiProvider;
}
