package reg.jaldavex.sport.di;

import com.jaldavex.casino.feature.startgame.StartGameDialogViewModel;
import com.jaldavex.casino.feature.startgame.StartGameViewModel;
import com.jaldavex.mission.ui.MissionsViewModel;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.register.RegisterViewModelFactory;
import com.jaldavex.register.widget.usernamefield.RegisterUsernameFieldView;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.update.ui.UpdateActivityViewModel;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;
import app.di.internal.DoubleCheck;
import app.di.internal.SingleCheck;
import javax.inject.Provider;

import reg.jaldavex.sport.features.register.ThankYouRegisterViewModel;

/**
 * Component that builds and holds the app's dependency providers. Each provider field is assigned
 * once, and the factories built afterwards keep the object the field held at that moment.
 */
public final class SportComponentImpl implements AppComponent {
  private Provider<com.jaldavex.login.digest.DigestApiClient> digestApiClientProvider;

  private Provider<updatecheck.UpdateRepository> updateRepositoryProvider;

  private Provider<tagmanager.TagManagerRepository> tagManagerRepositoryProvider;

  private Provider<crypto.KeystoreCipher> keystoreCipherProvider;

  private Provider<appupdate.AppUpdateManager> appUpdateManagerProvider;

  private Provider<monitoring.ErrorLogger> errorLoggerProvider;

  private Provider<consent.ConsentRepository> consentRepositoryProvider;

  private Provider<crypto.EncryptedStore.Factory> encryptedStoreFactoryProvider;

  private Provider<com.jaldavex.register.RegisterRepository> registerRepositoryProvider;

  private Provider<com.jaldavex.user.UserPreferences> userPreferencesProvider;

  private Provider<validation.FieldValidator> fieldValidatorProvider;

  private Provider<countries.CountryRepository> countryRepositoryProvider;

  private Provider<auth.AuthTokenStore> authTokenStoreProvider;

  private Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProvider;

  private Provider<terms.TermsRepository> termsRepositoryProvider;

  private Provider<biometric.BiometricSettings> biometricSettingsProvider;

  /**
   * This factory and the Factory provider below belong together: the provider wraps this exact
   * factory object, so replacing one without the other leaves them pointing at different
   * factories.
   */
  private com.jaldavex.update.ui.UpdateContainerActivityViewModel_Factory updateContainerActivityViewModelProvider;

  private Provider<biometric.BiometricKeyStore> biometricKeyStoreProvider;

  private Provider<UpdateContainerActivityViewModel.Factory> updateContainerActivityViewModelFactoryProvider;

  /**
   * Two fields share this Moshi type: the payment Retrofit gets this one, and the casino Retrofit
   * gets casinoMoshiProvider. Swapping them still compiles, so check which one a new consumer
   * needs.
   */
  private Provider<com.squareup.moshi.s_2> moshiProvider;

  private Provider<biometric.BiometricAuthenticator> biometricAuthenticatorProvider;

  private com.jaldavex.update.ui.UpdateActivityViewModel_Factory updateActivityViewModelProvider;

  private Provider<autologin.AutoLoginManager> autoLoginManagerProvider;

  private Provider<UpdateActivityViewModel.Factory> updateActivityViewModelFactoryProvider;

  private Provider<auth.AuthManager> authManagerProvider;

  private Provider<appinfo.AppInfo> appInfoProvider;

  private Provider<device.DeviceInfo> deviceInfoProvider;

  /**
   * Four fields share this Retrofit type: payment, casino, auth and api. Passing the wrong one
   * still compiles, and requests then go through another client's configuration.
   */
  private Provider<retrofit2.u_2> paymentRetrofitProvider;

  private Provider<onboarding.OnboardingPreferences> onboardingPreferencesProvider;

  private Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentRepository> paymentRepositoryProvider;

  private Provider<paymentanalytics.PaymentAnalytics> paymentAnalyticsProvider;

  private Provider<paymentmethods.PaymentMethodRegistry> paymentMethodRegistryProvider;

  private Provider<meldalio.PaymentMeldaLio> paymentMeldaLioProvider;

  private Provider<loginanalytics.LoginAnalytics> loginAnalyticsProvider;

  private Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentManager> paymentManagerProvider;

  private Provider<registeranalytics.RegisterAnalytics> registerAnalyticsProvider;

  private Provider<okhttp3.c_2> okHttpCacheProvider;

  private Provider<rewards.RewardsApiClient> rewardsApiClientProvider;

  private Provider<accountanalytics.AccountAnalytics> accountAnalyticsProvider;

  private Provider<okhttp3.z_2> okHttpClientProvider;

  private Provider<rewards.RewardsManager> rewardsManagerProvider;

  private Provider<pushnotifications.PushPreferences> pushPreferencesProvider;

  private Provider<limits.LimitsRepository> limitsRepositoryProvider;

  private Provider<pushnotifications.PushManager> pushManagerProvider;

  private Provider<limits.LimitsManager> limitsManagerProvider;

  private reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory thankYouRegisterViewModelProvider;

  private Provider<com.jaldavex.rox.RoxTracker> roxTrackerProvider;

  private Provider<missionanalytics.MissionAnalytics> missionAnalyticsProvider;

  private Provider<ThankYouRegisterViewModel.Factory> thankYouRegisterViewModelFactoryProvider;

  private Provider<casinoanalytics.CasinoAnalytics> casinoAnalyticsProvider;

  private Provider<documentsapi.DocumentsApiClient> documentsApiClientProvider;

  private Provider<com.squareup.moshi.s_2> casinoMoshiProvider;

  private Provider<documentsstorage.DocumentsPreferences> documentsPreferencesProvider;

  private Provider<com.jaldavex.user.UserManager> userManagerProvider;

  private Provider<com.jaldavex.galsavex.domain.GalsaVexRepository> galsaVexRepositoryProvider;

  private Provider<retrofit2.u_2> casinoRetrofitProvider;

  private Provider<appstate.ConsentStateStore> consentStateStoreProvider;

  private Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  private Provider<appstate.AppStateStore> appStateStoreProvider;

  private Provider<casinoapi.CasinoRepository> casinoRepositoryProvider;

  private Provider<com.jaldavex.documents.manager.DocumentsManager> documentsManagerProvider;

  private Provider<retrofit2.u_2> authRetrofitProvider;

  private Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexService> galsaVexServiceProvider;

  private Provider<x30.a_2<Boolean>> isLoggedInCheckProvider;

  private Provider<com.jaldavex.mission.ui.MissionsUiMapper> missionsUiMapperProvider;

  private Provider<com.jaldavex.galsavex.feature.GalsaVexController> galsaVexControllerProvider;

  private Provider<casinoapi.CasinoManager> casinoManagerProvider;

  private com.jaldavex.mission.ui.MissionsViewModel_Factory missionsViewModelProvider;

  private Provider<com.jaldavex.mission.MissionFeature> missionFeatureProvider;

  private Provider<io.reactivex.b_2> loginCompletableProvider;

  private Provider<MissionsViewModel.Factory> missionsViewModelFactoryProvider;

  private Provider<com.jaldavex.mission.manager.MissionEligibilityManager> missionEligibilityManagerProvider;

  private Provider<appstate.UserStateStore> userStateStoreProvider;

  private com.jaldavex.casino.feature.startgame.StartGameViewModel_Factory startGameViewModelProvider;

  private Provider<com.jaldavex.mission.manager.MissionRewardManager> missionRewardManagerProvider;

  private Provider<applinks.AppLinkManager> appLinkManagerProvider;

  private Provider<StartGameViewModel.Factory> startGameViewModelFactoryProvider;

  private Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexOpener> galsaVexOpenerProvider;

  private com.jaldavex.casino.feature.startgame.StartGameDialogViewModel_Factory startGameDialogViewModelProvider;

  private Provider<com.jaldavex.sdk.storage.KeyValueStorage> storageProvider;

  private Provider<com.jaldavex.galsavex.feature.GalsaVexFeatureManager> galsaVexFeatureManagerProvider;

  private Provider<StartGameDialogViewModel.Factory> startGameDialogViewModelFactoryProvider;

  private Provider<retrofit2.u_2> apiRetrofitProvider;

  private Provider<appstatus.ConnectivityStatus> connectivityStatusProvider;

  /**
   * Java passes each field's current value to create(), so every provider read here must be
   * assigned before it is passed. Fields read here but not assigned here, such as contextProvider,
   * userManagerProvider, storageProvider and appLifecycleObserverProvider, must already be set
   * when this method runs. Fields assigned here are set before the statements that read them, so
   * reordering lines can hand a null provider to a factory.
   */
  private void initializeFeatureProviders(AppModule appModule, tracking.TrackingModule trackingModule,
      rewardsapi.RewardsApiModule rewardsApiModule, betting.BettingModule bettingModule,
      loginmodule.LoginModule loginModule,
      com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule identityConfirmationModule,
      signup.SignUpModule signUpModule) {
    // The local and the field hold the same wrapped provider. The analytics manager, login
    // analytics and register analytics therefore all receive one provider object.
    Provider firebaseAnalytics = firebaseAnalyticsProvider = DoubleCheck.provider(app.analytics.FirebaseAnalyticsFactory.create(contextProvider));
    analyticsManagerProvider = DoubleCheck.provider(tracking.TrackingModule_ProvideAnalyticsManagerFactory.create(trackingModule, contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalytics));
    messageManagerProvider = DoubleCheck.provider(com.jaldavex.androidusermodule.android.message.MessageManager_Factory.create());
    // Assigns the field and keeps a typed local of the same factory object. The coordinator below
    // gets that same object, not a separate factory.
    common.ResourceProvider_Factory resourceProviderFactory = (common.ResourceProvider_Factory) (resourceProviderProvider = common.ResourceProvider_Factory.create(contextProvider));
    // The raw (Provider) cast skips the generic check. If the store's type stops matching what the
    // coordinator expects, this still compiles and only fails when the value is used.
    galsaVexCoordinatorProvider = DoubleCheck.provider(jalvedor.GalsaVexCoordinator_Factory.create(priceFormatterProvider, galsaVexRepositoryProvider, betPreferencesManagerProvider, galsaVexServiceProvider, galsaVexControllerProvider, (Provider) appStateStoreProvider, galsaVexOpenerProvider, galsaVexFeatureManagerProvider, analyticsManagerProvider, userManagerProvider, regulationManagerProvider, messageManagerProvider, contextProvider, resourceProviderFactory, meldaLioManagerProvider));
    deepLinkHandlerProvider = DoubleCheck.provider(deeplink.DeepLinkHandler_Factory.create());
    backToTopManagerProvider = DoubleCheck.provider(com.jaldavex.sdk.backtotop.BackToTopManager_Factory.create());
    // The repository provider is assigned inside the argument list, so the field is set before the
    // manager factory is created. The repository itself stays unwrapped; only the manager is
    // wrapped.
    accountManagerProvider = DoubleCheck.provider(account.AccountManager_Factory.create(accountRepositoryProvider = account.AccountRepository_Factory.create(apiRetrofitProvider, common.RxSchedulers_Factory.create())));
    Provider appStatusTracker = appStatusTrackerProvider = DoubleCheck.provider(appstatus.AppStatusTracker_Factory.create());
    // The navigator factory receives appStatusTracker, the wrapped provider assigned just above.
    // It must therefore come after that assignment.
    com.jaldavex.androidsportmodule.navigation.SportNavigator_Factory sportNavigatorFactory = (com.jaldavex.androidsportmodule.navigation.SportNavigator_Factory) (sportNavigatorProvider = com.jaldavex.androidsportmodule.navigation.SportNavigator_Factory.create(userManagerProvider,
        appLinkManagerProvider, accountManagerProvider, appStatusTracker));
    mainScreenNavigatorProvider = DoubleCheck.provider(mainscreen.MainScreenNavigator_Factory.create(userManagerProvider, deepLinkHandlerProvider, backToTopManagerProvider, sportNavigatorFactory, analyticsManagerProvider, messageManagerProvider, appLinkManagerProvider, (Provider) userStateStoreProvider, (Provider) appStatusTrackerProvider, popupManagerProvider, meldaLioManagerProvider));
    navigatorProvider = DoubleCheck.provider(com.jaldavex.sdk.navigation.AppNavigator_Factory.create());
    // The serializer reads moshiProvider and errorLoggerProvider, neither of which is assigned in
    // this method. Both must already hold their providers.
    stateSerializerProvider = storedstate.StateSerializer_Factory.create(moshiProvider, errorLoggerProvider);
    Provider stateCache = stateCacheProvider = DoubleCheck.provider(storedstate.StateCache_Factory.create());
    stateRepositoryProvider = DoubleCheck.provider(storedstate.StateRepository_Factory.create(storageProvider, stateSerializerProvider, stateCache));
    missionNotifierProvider = DoubleCheck.provider(com.jaldavex.mission.manager.MissionNotifier_Factory.create(missionRepositoryProvider));
    appSettingsProvider = DoubleCheck.provider(AppModule_ProvideAppSettingsFactory.create(appModule));
    loginClientIdProvider = DoubleCheck.provider(loginmodule.LoginModule_ProvideClientIdFactory.create(loginModule));
    loginClientSecretProvider = DoubleCheck.provider(loginmodule.LoginModule_ProvideClientSecretFactory.create(loginModule));
    Provider loginAudience = loginAudienceProvider = DoubleCheck.provider(loginmodule.LoginModule_ProvideAudienceFactory.create(loginModule));
    // loginAudience is the same object as loginAudienceProvider. The client id, secret and
    // audience providers must all be assigned above this line.
    loginApiClientProvider = loginapi.LoginApiClient_Factory.create(authRetrofitProvider, apiRetrofitProvider, loginClientIdProvider, loginClientSecretProvider, loginAudience);
    digestApiClientProvider = com.jaldavex.login.digest.DigestApiClient_Factory.create(authRetrofitProvider);
    Provider keystoreCipher = keystoreCipherProvider = DoubleCheck.provider(crypto.KeystoreCipher_Factory.create(contextProvider, errorLoggerProvider));
    // The cipher passed in is the wrapped keystoreCipher from the previous line, so every
    // encrypted store built by this factory shares that provider.
    crypto.EncryptedStoreFactory_Factory encryptedStoreFactory = (crypto.EncryptedStoreFactory_Factory) (encryptedStoreFactoryProvider = crypto.EncryptedStoreFactory_Factory.create(storageProvider, keystoreCipher));
    userPreferencesProvider = DoubleCheck.provider(com.jaldavex.user.UserPreferences_Factory.create(storageProvider, encryptedStoreFactory));
    authTokenStoreProvider = DoubleCheck.provider(auth.AuthTokenStore_Factory.create(storageProvider));
    biometricSettingsProvider = biometric.BiometricSettings_Factory.create(storageProvider);
    biometric.BiometricKeyStore_Factory biometricKeyStoreFactory = (biometric.BiometricKeyStore_Factory) (biometricKeyStoreProvider = biometric.BiometricKeyStore_Factory.create(storageProvider));
    // The authenticator gets the unwrapped key-store factory, the same object stored in
    // biometricKeyStoreProvider.
    Provider biometricAuthenticator = biometricAuthenticatorProvider = DoubleCheck.provider(biometric.BiometricAuthenticator_Factory.create(contextProvider, biometricKeyStoreFactory));
    // Needs userPreferences, authTokenStore, biometricSettings and biometricAuthenticator, which
    // are all assigned in the lines above. Moving this call above any of them passes a null
    // provider.
    autoLoginManagerProvider = DoubleCheck.provider(autologin.AutoLoginManager_Factory.create(userPreferencesProvider, authTokenStoreProvider, (Provider) appStatusTrackerProvider, biometricSettingsProvider, biometricAuthenticator, userManagerProvider));
    // Wrapped with SingleCheck, unlike the DoubleCheck wrappers around it. The login completable
    // provider below captures this wrapped object, so a later change to the wrapper only reaches
    // it if that line still runs afterwards.
    authManagerProvider = SingleCheck.provider(auth.AuthManager_Factory.create(loginApiClientProvider, digestApiClientProvider, userManagerProvider, userPreferencesProvider, authTokenStoreProvider, common.RxSchedulers_Factory.create(), autoLoginManagerProvider, biometricSettingsProvider));
    // Uses moshiProvider, not casinoMoshiProvider or offersMoshiProvider, and reads
    // okHttpClientProvider, which must already be set.
    Provider paymentRetrofit = paymentRetrofitProvider = DoubleCheck.provider(paymentapi.PaymentApiModule_ProvideRetrofitFactory.create(okHttpClientProvider, PaymentBaseUrlFactory.create(), moshiProvider));
    // The repository uses two Retrofit providers: apiRetrofitProvider and the payment one built
    // just above.
    paymentRepositoryProvider = com.jaldavex.androidusermodule.domain.user.payment.PaymentRepository_Factory.create(apiRetrofitProvider, paymentRetrofit, moneyFormatterProvider, paymentMethodRegistryProvider);
    paymentconfig.PaymentConfigModule_ProvideMeldaLioFactory paymentMeldaLioFactory = (paymentconfig.PaymentConfigModule_ProvideMeldaLioFactory) (paymentMeldaLioProvider = paymentconfig.PaymentConfigModule_ProvideMeldaLioFactory.create(meldaLioManagerProvider));
    paymentManagerProvider = DoubleCheck.provider(com.jaldavex.androidusermodule.domain.user.payment.PaymentManager_Factory.create(paymentRepositoryProvider, paymentMeldaLioFactory));
    // Java evaluates arguments left to right, so rewardsApiClientProvider is assigned before
    // RewardsManager_Factory.create runs. missionManagerProvider and appEventObservableProvider
    // must already be set.
    rewardsManagerProvider = DoubleCheck.provider(rewards.RewardsManager_Factory.create(rewardsApiClientProvider = DoubleCheck.provider(rewardsapi.RewardsApiModule_ProvideClientFactory.create(rewardsApiModule, authRetrofitProvider, userManagerProvider, common.RxSchedulers_Factory.create())), userManagerProvider, missionManagerProvider, appLifecycleObserverProvider, common.RxSchedulers_Factory.create(), appEventObservableProvider));
    limitsManagerProvider = DoubleCheck.provider(limits.LimitsManager_Factory.create(limitsRepositoryProvider = limits.LimitsRepository_Factory.create(apiRetrofitProvider, common.RxSchedulers_Factory.create()), accountManagerProvider, userManagerProvider, appLifecycleObserverProvider));
    missionAnalyticsProvider = DoubleCheck.provider(missionanalyticsmodule.MissionAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    casinoAnalyticsProvider = DoubleCheck.provider(casinomodule.CasinoModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    Provider casinoMoshi = casinoMoshiProvider = DoubleCheck.provider(casinomodule.CasinoModule_ProvideMoshiFactory.create());
    // casinoRetrofitProvider is assigned inside the argument, and it is built with casinoMoshi
    // rather than the shared moshiProvider.
    casinoRepositoryProvider = casinoapi.CasinoRepository_Factory.create(casinoRetrofitProvider = DoubleCheck.provider(casinomodule.CasinoModule_ProvideRetrofitFactory.create(okHttpClientProvider, casinoMoshi, CasinoBaseUrlFactory.create())), apiRetrofitProvider, userManagerProvider);
    userstatus.LoggedInCheckFactory loggedInCheckFactory = (userstatus.LoggedInCheckFactory) (isLoggedInCheckProvider = userstatus.LoggedInCheckFactory.create(userManagerProvider));
    casinoManagerProvider = DoubleCheck.provider(casinoapi.CasinoManager_Factory.create(casinoRepositoryProvider, loggedInCheckFactory));
    // Captures authManagerProvider after its SingleCheck wrap, so the casino start-game flow
    // depends on the auth manager assigned above.
    loginmodule.LoginModule_ProvideLoginCompletableFactory loginCompletableFactory = (loginmodule.LoginModule_ProvideLoginCompletableFactory) (loginCompletableProvider = loginmodule.LoginModule_ProvideLoginCompletableFactory.create(authManagerProvider));
    // The field keeps the raw view-model factory, and the Impl wrapper stored in the Factory field
    // delegates to that same object.
    startGameViewModelFactoryProvider = com.jaldavex.casino.feature.startgame.StartGameViewModel_Factory_Impl.create(startGameViewModelProvider = com.jaldavex.casino.feature.startgame.StartGameViewModel_Factory.create(contextProvider, casinoAnalyticsProvider, casinoManagerProvider, regulationManagerProvider,
        loginCompletableFactory, common.RxSchedulers_Factory.create()));
    // Reads isLoggedInCheckProvider, so it must stay after that field is assigned a few lines
    // above.
    startGameDialogViewModelFactoryProvider = com.jaldavex.casino.feature.startgame.StartGameDialogViewModel_Factory_Impl.create(startGameDialogViewModelProvider = com.jaldavex.casino.feature.startgame.StartGameDialogViewModel_Factory.create(contextProvider, casinoAnalyticsProvider, isLoggedInCheckProvider));
    connectivityStatusProvider = DoubleCheck.provider(appstatus.ConnectivityStatus_Factory.create());
    userstatus.LoggedInObservableFactory loggedInObservableFactory = (userstatus.LoggedInObservableFactory) (loggedInObservableProvider = userstatus.LoggedInObservableFactory.create(userManagerProvider));
    // The raw cast on connectivityStatusProvider defers any type mismatch to the point where the
    // value is used.
    baseCasinoViewModelFactoryProvider = com.jaldavex.casino.feature.BaseCasinoViewModel_Factory_Impl.create(baseCasinoViewModelProvider = casinobase.BaseCasinoViewModel_Factory.create(contextProvider, casinoManagerProvider, (Provider) connectivityStatusProvider, loggedInObservableFactory));
    // Passes loggedInObservableProvider, the same object as loggedInObservableFactory, so this
    // line must follow its assignment.
    lobbyViewModelFactoryProvider = com.jaldavex.casino.feature.lobby.LobbyViewModel_Factory_Impl.create(lobbyViewModelProvider = com.jaldavex.casino.feature.lobby.LobbyViewModel_Factory.create(contextProvider, casinoManagerProvider, casinoAnalyticsProvider, loggedInObservableProvider));
    selectionDetailsViewModelFactoryProvider = com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel_Factory_Impl.create(selectionDetailsViewModelProvider = com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel_Factory.create(contextProvider,
        casinoAnalyticsProvider));
    gameSearchViewModelFactoryProvider = com.jaldavex.casino.feature.search.GameSearchViewModel_Factory_Impl.create(gameSearchViewModelProvider = com.jaldavex.casino.feature.search.GameSearchViewModel_Factory.create(contextProvider, casinoManagerProvider, casinoAnalyticsProvider));
    pendingRoundViewModelFactoryProvider = com.jaldavex.casino.feature.pendinground.PendingRoundViewModel_Factory_Impl.create(pendingRoundViewModelProvider = com.jaldavex.casino.feature.pendinground.PendingRoundViewModel_Factory.create(contextProvider, casinoAnalyticsProvider, casinoManagerProvider));
    AppModule_ProvideCasinoConfigFactory casinoConfigFactory = (AppModule_ProvideCasinoConfigFactory) (casinoConfigProvider = AppModule_ProvideCasinoConfigFactory.create(appModule));
    recapPopupViewModelFactoryProvider = com.jaldavex.casino.feature.recap.RecapPopupViewModel_Factory_Impl.create(recapPopupViewModelProvider = com.jaldavex.casino.feature.recap.RecapPopupViewModel_Factory.create(contextProvider, casinoConfigFactory, casinoAnalyticsProvider));
    Provider offersMoshi = offersMoshiProvider = DoubleCheck.provider(offersmodule.OffersModule_ProvideMoshiFactory.create());
    offersRetrofitProvider = DoubleCheck.provider(offersmodule.OffersModule_ProvideRetrofitFactory.create(okHttpClientProvider, offersMoshi, OffersBaseUrlFactory.create()));
    offersAnalyticsProvider = DoubleCheck.provider(offersmodule.OffersModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    offersPreferencesProvider = DoubleCheck.provider(offers.OffersPreferences_Factory.create(storageProvider));
    accountStatusManagerProvider = DoubleCheck.provider(accountstatus.AccountStatusManager_Factory.create(accountStatusRepositoryProvider = accountstatus.AccountStatusRepository_Factory.create(apiRetrofitProvider), (Provider) userStateStoreProvider));
    // The repository and its nested API service are assigned inside the argument list, before the
    // manager factory is created. AppVersionNameFactory.create() is called twice, once for the
    // repository and once for the manager.
    appUpdateManagerProvider = DoubleCheck.provider(appupdate.AppUpdateManager_Factory.create(updateRepositoryProvider = updatecheck.UpdateRepository_Factory.create(updateApiServiceProvider = DoubleCheck.provider(updatecheckmodule.UpdateCheckModule_ProvideApiServiceFactory.create(apiRetrofitProvider)), AppVersionNameFactory.create(), AppVersionCodeFactory.create(), deviceInfoProvider), appLifecycleObserverProvider, errorLoggerProvider, (Provider) appStatusTrackerProvider,
        contextProvider, AppVersionNameFactory.create()));
    // The repository reads countryRepositoryProvider and authRetrofitProvider, neither of which is
    // assigned in this method.
    registerRepositoryProvider = com.jaldavex.register.RegisterRepository_Factory.create(authRetrofitProvider, countryRepositoryProvider, RegisterEndpointFactory.create());
    Provider fieldValidator = fieldValidatorProvider = DoubleCheck.provider(validation.FieldValidator_Factory.create());
    welcomeOfferBannerProvider = DoubleCheck.provider(RegisterViewModelFactory.create(contextProvider, registerRepositoryProvider, fieldValidator, termsRepositoryProvider, userManagerProvider, common.CoroutineDispatchers_Factory.create()));
    updateContainerActivityViewModelFactoryProvider = com.jaldavex.update.ui.UpdateContainerActivityViewModel_Factory_Impl.create(updateContainerActivityViewModelProvider = com.jaldavex.update.ui.UpdateContainerActivityViewModel_Factory.create(contextProvider));
    // Must follow the appUpdateManagerProvider assignment above. Otherwise the update view model
    // factory captures null.
    updateActivityViewModelFactoryProvider = com.jaldavex.update.ui.UpdateActivityViewModel_Factory_Impl.create(updateActivityViewModelProvider = com.jaldavex.update.ui.UpdateActivityViewModel_Factory.create(contextProvider, appUpdateManagerProvider));
    appInfoProvider = DoubleCheck.provider(appinfo.AppInfo_Factory.create(contextProvider));
    onboardingPreferencesProvider = DoubleCheck.provider(onboarding.OnboardingPreferences_Factory.create(storageProvider));
    paymentAnalyticsProvider = DoubleCheck.provider(paymentconfig.PaymentConfigModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    // Reads firebaseAnalyticsProvider, which is the same object as the firebaseAnalytics local
    // assigned at the start of this method.
    loginAnalyticsProvider = DoubleCheck.provider(loginmodule.LoginModule_ProvideLoginAnalyticsFactory.create(contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalyticsProvider));
    registerAnalyticsProvider = DoubleCheck.provider(registeranalyticsmodule.RegisterAnalyticsModule_ProvideAnalyticsFactory.create(contextProvider, tagManagerRepositoryProvider, consentConfigProvider, consentRepositoryProvider, attributionTrackerProvider, roxTrackerProvider, firebaseAnalyticsProvider));
    accountAnalyticsProvider = DoubleCheck.provider(accountanalyticsmodule.AccountAnalyticsModule_ProvideAnalyticsFactory.create(contextProvider, attributionTrackerProvider, roxTrackerProvider));
    // pushPreferencesProvider is assigned inside the argument, and it is left unwrapped while the
    // manager itself is wrapped.
    pushManagerProvider = DoubleCheck.provider(pushnotifications.PushManager_Factory.create(pushPreferencesProvider = pushnotifications.PushPreferences_Factory.create(storageProvider), pushTokenRepositoryProvider, (Provider) appStatusTrackerProvider));
    thankYouRegisterViewModelFactoryProvider = reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory_Impl.create(thankYouRegisterViewModelProvider = reg.jaldavex.sport.features.register.ThankYouRegisterViewModel_Factory.create(contextProvider));
    documentsApiClientProvider = documentsapi.DocumentsApiClient_Factory.create(apiRetrofitProvider, authRetrofitProvider, okHttpCacheProvider);
    documentsPreferencesProvider = documentsstorage.DocumentsPreferences_Factory.create(storageProvider);
    // The documents manager below receives this unwrapped factory through a raw cast, so a type
    // mismatch only shows up when get() is called.
    appstate.ConsentStateStore_Factory consentStateStoreFactory = (appstate.ConsentStateStore_Factory) (consentStateStoreProvider = appstate.ConsentStateStore_Factory.create(consentStoreProvider));
    documentsManagerProvider = DoubleCheck.provider(com.jaldavex.documents.manager.DocumentsManager_Factory.create(documentsApiClientProvider, documentsPreferencesProvider, userManagerProvider, (Provider) consentStateStoreFactory, documentupload.UploadConfig_Factory.create(), common.RxSchedulers_Factory.create(), clock.SystemClock_Factory.create()));
    missionsUiMapperProvider = com.jaldavex.mission.ui.MissionsUiMapper_Factory.create(contextProvider);
    // Needs missionAnalyticsProvider, navigatorProvider and missionsUiMapperProvider from earlier
    // lines, along with mission and regulation providers that are set outside this method.
    missionsViewModelFactoryProvider = com.jaldavex.mission.ui.MissionsViewModel_Factory_Impl.create(missionsViewModelProvider = com.jaldavex.mission.ui.MissionsViewModel_Factory.create(contextProvider, missionManagerProvider, missionRewardManagerProvider, missionAnalyticsProvider, userManagerProvider, regulationManagerProvider, common.RxSchedulers_Factory.create(), missionEligibilityManagerProvider, missionFeatureProvider, navigatorProvider,
        missionsUiMapperProvider));
  }

  /**
   * Sets the betting-slip service on the given dialog and returns that same instance.
   * galsaVexService() is called on every injection.
   */
  private com.jaldavex.androidsportmodule.features.galsavex.ixriza.IxrizaDialog injectIxrizaDialog(com.jaldavex.androidsportmodule.features.galsavex.ixriza.IxrizaDialog ixrizaDialog) {
    com.jaldavex.androidsportmodule.features.galsavex.ixriza.IxrizaDialog_MembersInjector.injectGalsaVexService(ixrizaDialog, galsaVexService());
    return ixrizaDialog;
  }

  /**
   * Sets the navigator on the given fragment and returns the same instance.
   */
  private promotionsui.PromotionsFragment injectPromotionsFragment(promotionsui.PromotionsFragment promotionsFragment) {
    promotionsui.PromotionsFragment_MembersInjector.injectPromotionsNavigator(promotionsFragment, promotionsNavigator());
    return promotionsFragment;
  }

  /**
   * Gives the view its view-model factory and returns the same view. Any call to
   * galsaVexService() or to this factory method happens per injected object.
   */
  private RegisterUsernameFieldView injectRegisterUsernameFieldView(RegisterUsernameFieldView view) {
    com.jaldavex.register.widget.usernamefield.RegisterUsernameFieldView_MembersInjector.injectViewModelFactory(view, registerUsernameFieldViewModelFactory());
    return view;
  }

  /**
   * Builds a new presenter on every call. meldaLioManagerProvider.get() runs at construction,
   * so the presenter keeps whatever that provider returns at that moment.
   */
  private com.jaldavex.scoreboard.ui.view.ScoreboardViewPresenter scoreboardViewPresenter() {
    return new com.jaldavex.scoreboard.ui.view.ScoreboardViewPresenter(scoreboardUiMapper(), meldaLioManagerProvider.get());
  }

  /**
   * Builds a new presenter on every call, with the repository fetched from its provider at
   * construction time.
   */
  private favoritesui.FavoritesPresenter favoritesPresenter() {
    return new favoritesui.FavoritesPresenter(favoritesRepositoryProvider.get());
  }
}
