package reg.jaldavex.sport.di;
import android.content.Context;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationActivity;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationViewModel;
import com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.ResponsibleGamingAlraDorActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity;
import com.jaldavex.casino.feature.lobby.LobbyViewModel;
import com.jaldavex.casino.feature.pendinground.PendingRoundViewModel;
import com.jaldavex.casino.feature.recap.RecapPopupViewModel;
import com.jaldavex.casino.feature.search.GameSearchViewModel;
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel;
import com.jaldavex.content_center.ui.ContentCenterViewModel;
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragment;
import com.jaldavex.footer.ui.FooterHelpView;
import com.jaldavex.footer.ui.FooterLinksView;
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel;
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel;
import com.jaldavex.login.LoginViewModel;
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmViewModel;
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestViewModel;
import com.jaldavex.mission.ui.mastermission.MasterMissionViewModel;
import com.jaldavex.offer.match.MatchPagerViewModel;
import com.jaldavex.offer.ui.sports.details.SportDetailsViewModel;
import com.jaldavex.alrador.ui.AlraDorDialogViewModel;
import com.jaldavex.register.widget.addressfield.AddressFieldView;
import com.jaldavex.register.widget.phonenumber.PhoneNumberFieldView;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterViewModel;
import com.jaldavex.server_state.ui.ServerStateViewModel;
import com.jaldavex.streaming.pip.PictureInPictureViewModel;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.X509TrustManager;

import lang.Unit;
import reg.jaldavex.sport.features.footer.FooterComplianceRegView;

/**
 * Object graph behind AppComponent. Dependencies are reached through provider fields or built by
 * private factory methods. The inject methods fill in members of activities, fragments and views
 * that are passed in already created. Field order carries no meaning; what matters is which field
 * each call site reads.
 */
public final class SportComponentImpl implements AppComponent {
    /**
     * None of these fields is final and none is assigned in the constructor body, so each stays
     * null until an initializer sets it. A factory or inject method that runs before then fails on
     * its first get().
     */
    private inject.Provider<store.EntryStore> entryStoreProvider;
    private inject.Provider<metrics.MetricsReporter> metricsReporterProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.dradalor.DradalorInfoDialogViewModelFactory> dradalorInfoDialogViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.scoreboard.ui.view.banner.BannerStateMapper> bannerStateMapperProvider;
    private com.jaldavex.alrador.ui.AlraDorDialogViewModel_Factory alraDorDialogViewModelFactory;
    private inject.Provider<app.bonus.BonusRepository> bonusRepositoryProvider;
    private inject.Provider<competition.CompetitionRepository> competitionRepositoryProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.GalsaVexFeatureManager> galsaVexFeatureManagerProvider;
    private inject.Provider<media.MediaRepository> mediaRepositoryProvider;
    private inject.Provider<AlraDorDialogViewModel.Factory> alraDorDialogViewModelFactoryProvider;
    private inject.Provider<store.DataStore> dataStoreProvider;
    private inject.Provider<competition.CompetitionMapper> competitionMapperProvider;
    private inject.Provider<Map<Class<?>, viewmodel.ViewModelCreator>> viewModelCreatorsProvider;
    private com.jaldavex.offer.ui.popular.PopularViewModel_Factory popularViewModelFactory;
    private com.jaldavex.settings.ui.SettingsViewModel_Factory settingsViewModelFactory;
    private inject.Provider<X509TrustManager> trustManagerProvider;
    private inject.Provider<flags.FlagRepository> flagRepositoryProvider;
    private inject.Provider<com.jaldavex.evtavio.cashout.CashoutManager> cashoutManagerProvider;
    private inject.Provider<appconfig.AppConfigRepository> appConfigRepositoryProvider;
    private inject.Provider<common.AnalyticsManager> analyticsManagerProvider;
    private inject.Provider<identity.IdentityRepository> identityRepositoryProvider;
    private inject.Provider<appconfig.AppConfigReader> appConfigReaderProvider;
    private inject.Provider<environment.EnvironmentConfig> environmentConfigProvider;
    private inject.Provider<appconfig.AppConfigStore> appConfigStoreProvider;
    private inject.Provider<logging.LogManager> logManagerProvider;
    private inject.Provider<PersonalInformationViewModel.Factory> personalInformationViewModelFactoryProvider;
    private inject.Provider<sportsbook.SportsbookManager> sportsbookManagerProvider;
    private inject.Provider<geo.GeoManager> geoManagerProvider;
    private inject.Provider<PersonalInformationAddressViewModel.Factory> personalInformationAddressViewModelFactoryProvider;
    private inject.Provider<device.DeviceInfo> deviceInfoProvider;
    private inject.Provider<AddressModificationViewModel.Factory> addressModificationViewModelFactoryProvider;
    private inject.Provider<inbox.InboxRepository> inboxRepositoryProvider;
    private inject.Provider<tracking.TrackingManager> trackingManagerProvider;
    private inject.Provider<AddressModificationActivityViewModel.Factory> addressModificationActivityViewModelFactoryProvider;
    private inject.Provider<experiments.ExperimentsManager> experimentsManagerProvider;
    private inject.Provider<com.jaldavex.user.UserManager> userManagerProvider;
    private inject.Provider<com.jaldavex.documents.manager.DocumentsManager> documentsManagerProvider;
    private inject.Provider<documentstore.DocumentStatusRepository> documentStatusRepositoryProvider;
    private inject.Provider<messaging.MessagingManager> messagingManagerProvider;
    private inject.Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> appMessageHandlerProvider;
    private inject.Provider<reg.jaldavex.sport.navigation.SportNavigator> sportNavigatorProvider;
    private inject.Provider<app.format.DateFormatter> dateFormatterProvider;
    private inject.Provider<websession.SessionRefresher> sessionRefresherProvider;
    private inject.Provider<betting.BetPlacementRepository> betPlacementRepositoryProvider;
    private com.jaldavex.offer.ui.sports.details.SportDetailsViewModel_Factory sportDetailsViewModelFactory;
    private inject.Provider<events.EventRepository> eventRepositoryProvider;
    /**
     * Three fields share the type okhttp3.w_2: this one, headersInterceptorProvider and
     * loggingInterceptorProvider. Two more share Set<okhttp3.w_2>. Only the field name tells them
     * apart. Assigning or reading the wrong one still compiles but wires in a different object.
     */
    private inject.Provider<okhttp3.w_2> authInterceptorProvider;
    private inject.Provider<cache.CacheManager> cacheManagerProvider;
    private inject.Provider<network.ConnectivityMonitor> connectivityMonitorProvider;
    private inject.Provider<LobbyViewModel.Factory> lobbyViewModelFactoryProvider;
    private inject.Provider<TopLoyalSpenderViewModel.Factory> topLoyalSpenderViewModelFactoryProvider;
    private inject.Provider<tips.TipsRepository> tipsRepositoryProvider;
    private inject.Provider<com.jaldavex.documents.ui.flow.steps.bank.BankViewModelFactory> bankViewModelFactoryProvider;
    private inject.Provider<deeplink.DeeplinkRouter> deeplinkRouterProvider;
    private inject.Provider<SportDetailsViewModel.Factory> sportDetailsViewModelFactoryProvider;
    private inject.Provider<versioning.VersionChecker> versionCheckerProvider;
    private inject.Provider<okhttp3.w_2> headersInterceptorProvider;
    private inject.Provider<store.QueryStore> queryStoreProvider;
    private inject.Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider;
    private com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel_Factory selectionDetailsViewModelFactory;
    private com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel_Factory htmlFullscreenViewModelFactory;
    private inject.Provider<com.jaldavex.scoreboard.ui.view.banner.EventCardBannerViewStateMapper> eventCardBannerViewStateMapperProvider;
    private inject.Provider<com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationViewModelCreator> addressVerificationViewModelCreatorProvider;
    private inject.Provider<linking.DeeplinkHandler> deeplinkHandlerProvider;
    private com.jaldavex.offer.match.MatchPagerViewModel_Factory matchPagerViewModelFactory;
    private inject.Provider<io.reactivex.t_2<String>> tokenSingleProvider;
    private inject.Provider<Set<okhttp3.w_2>> interceptorsProvider;
    private inject.Provider<sports.SportsRepository> sportsRepositoryProvider;
    private inject.Provider<alerts.AlertsRepository> alertsRepositoryProvider;
    private inject.Provider<SelectionDetailsViewModel.Factory> selectionDetailsViewModelFactoryProvider;
    private inject.Provider<HtmlFullscreenViewModel.Factory> htmlFullscreenViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.androidsportmodule.features.match.newmatchpage.header.MatchHeaderViewModelFactory> matchHeaderViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2ViewModelFactory> proofAddressPage2ViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.streaming.ui.StreamingServiceIntentFactory> streamingServiceIntentFactoryProvider;
    private inject.Provider<MatchPagerViewModel.Factory> matchPagerViewModelFactoryProvider;
    private inject.Provider<okhttp3.z_2> okHttpClientProvider;
    private inject.Provider<Context> contextProvider;
    private inject.Provider<theme.ThemeRepository> themeRepositoryProvider;
    private inject.Provider<alerts.AlertsManager> alertsManagerProvider;
    private com.jaldavex.casino.feature.search.GameSearchViewModel_Factory gameSearchViewModelFactory;
    private com.jaldavex.mission.ui.mastermission.MasterMissionViewModel_Factory masterMissionViewModelFactory;
    private inject.Provider<geolocation.LocationManager> locationManagerProvider;
    private inject.Provider<com.jaldavex.documents.ui.flow.steps.proofaddress.page1.ProofAddressPage1ViewModelFactory> proofAddressPage1ViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.streaming.ui.StreamingController> streamingControllerProvider;
    private inject.Provider<limits.LimitsRepository> limitsRepositoryProvider;
    /**
     * retrofitProvider, publicRetrofitProvider and sportRetrofitProvider all have the type
     * retrofit2.u_2. Pick them by field name, because the compiler will not catch a swap.
     */
    private inject.Provider<retrofit2.u_2> retrofitProvider;
    private inject.Provider<okhttp3.w_2> loggingInterceptorProvider;
    private inject.Provider<experience.ExperienceManager> experienceManagerProvider;
    private inject.Provider<numbers.NumberFormatter> numberFormatterProvider;
    private inject.Provider<GameSearchViewModel.Factory> gameSearchViewModelFactoryProvider;
    private inject.Provider<MasterMissionViewModel.Factory> masterMissionViewModelFactoryProvider;
    private inject.Provider<install.InstallReferrerRepository> installReferrerRepositoryProvider;
    private inject.Provider<com.jaldavex.galsavex.GalsaVexManager> galsaVexManagerProvider;
    private com.jaldavex.streaming.ui.StreamingViewModel_Factory streamingViewModelFactory;
    private inject.Provider<missiondata.MissionStore> missionStoreProvider;
    private inject.Provider<offers.OfferRepository> offerRepositoryProvider;
    private inject.Provider<Set<okhttp3.w_2>> networkInterceptorsProvider;
    private inject.Provider<sports.SportsFilter> sportsFilterProvider;
    private inject.Provider<com.jaldavex.androidsportmodule.navigation.AppNavigator> appNavigatorProvider;
    private com.jaldavex.casino.feature.pendinground.PendingRoundViewModel_Factory pendingRoundViewModelFactory;
    private inject.Provider<com.jaldavex.login.digest.DigestManager> digestManagerProvider;
    private inject.Provider<odds.OddsFormatter> oddsFormatterProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.ixriza.IxriZaManager> ixriZaManagerProvider;
    private inject.Provider<com.jaldavex.streaming.ui.StreamingViewModel.Factory> streamingViewModelFactoryProvider;
    private com.jaldavex.content_center.ui.ContentCenterViewModel_Factory contentCenterViewModelFactory;
    private inject.Provider<safergambling.SaferGamblingRepository> saferGamblingRepositoryProvider;
    private inject.Provider<theme.ThemeManager> themeManagerProvider;
    private inject.Provider<io.reactivex.m_2<sessionstate.SessionState>> sessionStateObservableProvider;
    private inject.Provider<weblinks.WebLinkRepository> webLinkRepositoryProvider;
    private inject.Provider<PendingRoundViewModel.Factory> pendingRoundViewModelFactoryProvider;
    private com.jaldavex.login.digest.DigestViewModel_Factory digestViewModelFactory;
    private inject.Provider<preferences.PreferencesStore> preferencesStoreProvider;
    private inject.Provider<jackpots.JackpotRepository> jackpotRepositoryProvider;
    /**
     * This has the same type as streamingControllerProvider. The two are separate fields, kept
     * apart by name only.
     */
    private inject.Provider<com.jaldavex.streaming.ui.StreamingController> secondaryStreamingControllerProvider;
    private inject.Provider<ContentCenterViewModel.Factory> contentCenterViewModelFactoryProvider;
    private inject.Provider<push.PushRegistrar.Callback> pushCallbackProvider;
    private inject.Provider<theme.ThemeConfig> themeConfigProvider;
    private inject.Provider<security.SecureStore> secureStoreProvider;
    private inject.Provider<com.jaldavex.sdk.navigation.NavigationLockManager> navigationLockManagerProvider;
    private inject.Provider<cookies.CookieStore> cookieStoreProvider;
    private inject.Provider<com.jaldavex.login.digest.DigestViewModel.Factory> digestViewModelFactoryProvider;
    private inject.Provider<betcache.BetCache> betCacheProvider;
    private inject.Provider<app.injection2.StakeCache> stakeCacheProvider;
    private com.jaldavex.streaming.pip.PictureInPictureViewModel_Factory pictureInPictureViewModelFactory;
    private inject.Provider<retrofit2.u_2> publicRetrofitProvider;
    /**
     * There are six PrefsStorage providers: user, app, session, settings, cache and tracking.
     * Passing one where another is expected still type-checks, so a mix-up is invisible to the
     * compiler.
     */
    private inject.Provider<com.jaldavex.rox.storage.PrefsStorage> userPrefsStorageProvider;
    private inject.Provider<io.reactivex.m_2<Integer>> countObservableProvider;
    private inject.Provider<history.HistoryRepository> historyRepositoryProvider;
    private com.jaldavex.casino.feature.recap.RecapPopupViewModel_Factory recapPopupViewModelFactory;
    private inject.Provider<favorites.FavoritesRepository> favoritesRepositoryProvider;
    private inject.Provider<com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModelFactory> matchFragmentViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.betfaster.BetFasterViewModelFactory> betFasterViewModelFactoryProvider;
    private inject.Provider<PictureInPictureViewModel.Factory> pictureInPictureViewModelFactoryProvider;
    private inject.Provider<banners.BannerRepository> bannerRepositoryProvider;
    private inject.Provider<com.jaldavex.rox.storage.PrefsStorage> appPrefsStorageProvider;
    private inject.Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider;
    private inject.Provider<history.HistoryMapper> historyMapperProvider;
    private inject.Provider<RecapPopupViewModel.Factory> recapPopupViewModelFactoryProvider;
    private inject.Provider<outcomes.OutcomeRepository> outcomeRepositoryProvider;
    private inject.Provider<com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusExplainViewModelFactory> multiplusExplainViewModelFactoryProvider;
    private inject.Provider<stakeinput.StakeInputSettings> stakeInputSettingsProvider;
    private inject.Provider<io.reactivex.m_2<streamingstate.PlayerState>> playerStateObservableProvider;
    private inject.Provider<io.reactivex.m_2<Unit>> refreshObservableProvider;
    private inject.Provider<com.jaldavex.rox.storage.PrefsStorage> sessionPrefsStorageProvider;
    private inject.Provider<com.jaldavex.mission.manager.MissionEligibilityManager> missionEligibilityManagerProvider;
    private inject.Provider<history.HistoryManager> historyManagerProvider;
    private inject.Provider<com.squareup.moshi.s_2> moshiProvider;
    private common.LoginViewModel_Factory loginViewModelFactory;
    private inject.Provider<web.WebUrlResolver> webUrlResolverProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.single.GalsaVexSingleViewModelFactory> galsaVexSingleViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.offer.ui.popular.PopularEventsRepository> popularEventsRepositoryProvider;
    private inject.Provider<accounts.AccountRepository> accountRepositoryProvider;
    private inject.Provider<com.jaldavex.rox.storage.PrefsStorage> settingsPrefsStorageProvider;
    private inject.Provider<notifications.NotificationRepository> notificationRepositoryProvider;
    private inject.Provider<com.jaldavex.mission.manager.DradalorEligibilityChecker> dradalorEligibilityCheckerProvider;
    private inject.Provider<retrofit2.u_2> sportRetrofitProvider;
    private inject.Provider<LoginViewModel.Factory> loginViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.androidsportmodule.features.withdraw.WithdrawViewModelFactory> withdrawViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogViewModelFactory> balanceErrorDialogViewModelFactoryProvider;
    private inject.Provider<quickbet.QuickBetRepository> quickBetRepositoryProvider;
    private com.jaldavex.server_state.ui.ServerStateViewModel_Factory serverStateViewModelFactory;
    private inject.Provider<com.jaldavex.rox.storage.PrefsStorage> cachePrefsStorageProvider;
    private inject.Provider<notifications.NotificationManager> notificationManagerProvider;
    private inject.Provider<gamification.GamificationManager> gamificationManagerProvider;
    private inject.Provider<gdpr.ConsentRepository> consentRepositoryProvider;
    private inject.Provider<com.jaldavex.login.forgotpassword.ForgotPasswordApi> forgotPasswordApiProvider;
    private inject.Provider<app.factory.SportUrlBuilder> sportUrlBuilderProvider;
    private inject.Provider<deferred.LazyValue<Unit>> lazyInitializationProvider;
    private inject.Provider<quickbet.QuickBetManager> quickBetManagerProvider;
    private inject.Provider<ServerStateViewModel.Factory> serverStateViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.rox.storage.PrefsStorage> trackingPrefsStorageProvider;
    private inject.Provider<scores.ScoreRepository> scoreRepositoryProvider;
    /**
     * appVersionNameProvider, deviceNameProvider and channelNameProvider are all plain String
     * providers. As with the other same-typed fields, the name is the only thing that separates
     * them.
     */
    private inject.Provider<String> appVersionNameProvider;
    private inject.Provider<layouts.LayoutRepository> layoutRepositoryProvider;
    private com.jaldavex.login.forgotpassword.ForgotPasswordRequestViewModel_Factory forgotPasswordRequestViewModelFactory;
    private inject.Provider<com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageViewModel> publicWebPageViewModelProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.recap.GalsaVexRecapViewModelFactory> galsaVexRecapViewModelFactoryProvider;
    private inject.Provider<overview.OverviewRepository> overviewRepositoryProvider;
    private inject.Provider<news.NewsRepository> newsRepositoryProvider;
    private inject.Provider<com.jaldavex.rox.RoxClient> roxClientProvider;
    private inject.Provider<scores.ScoreManager> scoreManagerProvider;
    private inject.Provider<String> deviceNameProvider;
    private inject.Provider<journeys.JourneyRepository> journeyRepositoryProvider;
    private inject.Provider<ForgotPasswordRequestViewModel.Factory> forgotPasswordRequestViewModelFactoryProvider;
    private inject.Provider<registration.RegistrationRepository> registrationRepositoryProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.system.BettingSystemsCalculatorFactory> bettingSystemsCalculatorFactoryProvider;
    private inject.Provider<io.reactivex.m_2<optionals.OptionalValue<Integer>>> optionalCountObservableProvider;
    private inject.Provider<segments.SegmentRepository> segmentRepositoryProvider;
    private inject.Provider<time.ClockSource> clockSourceProvider;
    private inject.Provider<markets.MarketRepository> marketRepositoryProvider;
    private inject.Provider<String> channelNameProvider;
    private inject.Provider<journeys.JourneyManager> journeyManagerProvider;
    private com.jaldavex.login.forgotpassword.ForgotPasswordConfirmViewModel_Factory forgotPasswordConfirmViewModelFactory;
    private inject.Provider<registration.RegistrationManager> registrationManagerProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.system.BettingSystemsCalculator> bettingSystemsCalculatorProvider;
    private inject.Provider<com.jaldavex.documents.manager.DocumentReminderManager> documentReminderManagerProvider;
    private com.jaldavex.rgpd.ui.RgpdPrivacyCenterViewModel_Factory rgpdPrivacyCenterViewModelFactory;
    private inject.Provider<lang.Lazy<String>> lazyTokenProvider;
    private inject.Provider<engagement.EngagementTracker> engagementTrackerProvider;
    private inject.Provider<balance.BalanceRepository> balanceRepositoryProvider;
    private inject.Provider<onboarding.OnboardingManager> onboardingManagerProvider;
    private inject.Provider<ForgotPasswordConfirmViewModel.Factory> forgotPasswordConfirmViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.androidsportmodule.features.responsiblegaming.ResponsibleGamingViewModelFactory> responsibleGamingViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleViewModelFactory> galsaVexMultipleViewModelFactoryProvider;
    private inject.Provider<overview.OverviewMapper> overviewMapperProvider;
    private inject.Provider<RgpdPrivacyCenterViewModel.Factory> rgpdPrivacyCenterViewModelFactoryProvider;
    /**
     * These are kept after construction because factory methods read them on every call.
     * adminViewModel passes appModule to the version and application id factories, and several
     * methods pass contextModule to ContextFactory or ApplicationFactory.
     */
    private final AppModule appModule;
    private final contextmodule.ContextModule contextModule;

    /**
     * The constructor is private, so only this class and its nested types can build a component.
     * All seven modules are taken as given, with no null check made here.
     */
    private SportComponentImpl(AppModule appModule, messaging.MessagingModule messagingModule, networking.NetworkModule networkModule,
            contextmodule.ContextModule contextModule, users.UserModule userModule,
            com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule identityConfirmationModule,
            monitoring.MonitoringModule monitoringModule) {
        // Both module fields are assigned before any initializer runs, so code reached from the
        // initializers can already read them.
        this.appModule = appModule;
        this.contextModule = contextModule;
        // Provider setup is split across several initializer methods
        initialize(appModule, messagingModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        // The initializers run in a fixed order. A provider set up in one may refer to a field set
        // in an earlier one. Moving a binding between them, or reordering these calls, can leave a
        // field null when it is first read.
        initialize2(appModule, messagingModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        initialize3(appModule, messagingModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        initialize4(appModule, messagingModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
        initialize5(appModule, messagingModule, networkModule, contextModule, userModule, identityConfirmationModule, monitoringModule);
    }

    /**
     * This builds a new AccountStatusViewModel on each call, and nothing here caches it. A fresh
     * SchedulerProvider is also created per call. The arguments are positional and must match the
     * constructor's order exactly.
     */
    private com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel accountStatusViewModel() {
        return new com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusViewModel(userManagerProvider.get(), analyticsManagerProvider.get(), contextmodule.ApplicationFactory.provide(contextModule),
                new schedulers.SchedulerProvider(), localeProvider(), messagingManagerProvider.get(), appConfigRepositoryProvider.get(), appConfigReaderProvider.get(), sportUrlBuilder());
    }

    /**
     * Injects into the view it is given and returns that same instance.
     * addressFieldViewModelFactory() is called once per injection.
     */
    private AddressFieldView injectAddressFieldView(AddressFieldView view) {
        com.jaldavex.register.widget.addressfield.AddressFieldView_MembersInjector.injectViewModelFactory(view, addressFieldViewModelFactory());
        return view;
    }

    /**
     * Each of the three values is fetched independently from its own provider, so their order here
     * carries no dependency.
     */
    private FooterComplianceRegView injectFooterComplianceRegView(FooterComplianceRegView view) {
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectWebLinkRepository(view, webLinkRepositoryProvider.get());
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectUserManager(view, userManagerProvider.get());
        reg.jaldavex.sport.features.footer.FooterComplianceRegView_MembersInjector.injectAnalyticsManager(view, analyticsManagerProvider.get());
        return view;
    }

    /**
     * Only a factory is injected; no view model is built by this method.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(PersonalInformationActivity activity) {
        com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationActivity_MembersInjector.injectViewModelFactory(activity, personalInformationViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * BaseWebViewActivity members are injected first, then the view model declared on this
     * activity. ResponsibleGamingSelfExclusionActivity and ResponsibleGamingWageringLimitActivity
     * repeat the same nine base calls. A base member added or removed must be changed in all three
     * methods.
     */
    private ResponsibleGamingAlraDorActivity injectResponsibleGamingAlraDorActivity(ResponsibleGamingAlraDorActivity activity) {
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectTrustManager(activity, trustManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectUserManager(activity, userManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
        // webViewConfig(), mainWebViewJsInterface() and webSessionHandler() are method calls, not
        // provider reads. Each is evaluated once for every activity injected.
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebViewConfig(activity, webViewConfig());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectAppMessageHandler(activity, appMessageHandlerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectMessagingManager(activity, messagingManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebLinkRepository(activity, webLinkRepositoryProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectJsInterface(activity, mainWebViewJsInterface());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebSessionHandler(activity, webSessionHandler());
        // This is the only call that differs between the three web view activities. Each gets the
        // view model built by its own factory method.
        com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.ResponsibleGamingAlraDorActivity_MembersInjector.injectViewModel(activity, responsibleGamingAlraDorViewModel());
        return activity;
    }

    /**
     * Builds a new instance per call from two provider reads.
     */
    private accountlinks.AccountLinkBuilder accountLinkBuilder() {
        return new accountlinks.AccountLinkBuilder(userManagerProvider.get(), webLinkRepositoryProvider.get());
    }

    private toggles.ToggleService toggleService() {
        return new toggles.ToggleService(flagRepositoryProvider.get());
    }

    /**
     * Builds a new controller per call, with both arguments read from their providers at that
     * moment.
     */
    private com.jaldavex.documents.ui.home.tiles.DocumentsTilesController documentsTilesController() {
        return new com.jaldavex.documents.ui.home.tiles.DocumentsTilesController(documentsManagerProvider.get(), documentStatusRepositoryProvider.get());
    }

    /**
     * The fragment receives two factories, one for its view model and one for its activity view
     * model. Both are read from their providers at injection time.
     */
    private AddressModificationFragment injectAddressModificationFragment(AddressModificationFragment fragment) {
        com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment_MembersInjector.injectViewModelFactory(fragment, addressModificationViewModelFactoryProvider.get());
        com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment_MembersInjector.injectActivityViewModelFactory(fragment, addressModificationActivityViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * FooterHelpView and FooterLinksView both receive linkNavigator(). footerHelpViewModel() is
     * called once for every view injected.
     */
    private FooterHelpView injectFooterHelpView(FooterHelpView view) {
        com.jaldavex.footer.ui.FooterHelpView_MembersInjector.injectViewModel(view, footerHelpViewModel());
        com.jaldavex.footer.ui.FooterHelpView_MembersInjector.injectNavigator(view, linkNavigator());
        return view;
    }

    private PersonalInformationAddressActivity injectPersonalInformationAddressActivity(PersonalInformationAddressActivity activity) {
        com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity_MembersInjector.injectViewModelFactory(activity, personalInformationAddressViewModelFactoryProvider.get());
        return activity;
    }

    private ResponsibleGamingSelfExclusionActivity injectResponsibleGamingSelfExclusionActivity(ResponsibleGamingSelfExclusionActivity activity) {
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectTrustManager(activity, trustManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectUserManager(activity, userManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebViewConfig(activity, webViewConfig());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectAppMessageHandler(activity, appMessageHandlerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectMessagingManager(activity, messagingManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebLinkRepository(activity, webLinkRepositoryProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectJsInterface(activity, mainWebViewJsInterface());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebSessionHandler(activity, webSessionHandler());
        com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity_MembersInjector.injectViewModel(activity, responsibleGamingSelfExclusionViewModel());
        return activity;
    }

    /**
     * This takes the same dependencies as accountStatusViewModel plus the inbox repository. Here
     * messagingManager comes after the two app config arguments; there it comes before them.
     * Follow each constructor's own parameter order rather than copying one call into the other.
     */
    private com.jaldavex.androidsportmodule.features.mailbox.MailboxViewModel mailboxViewModel() {
        return new com.jaldavex.androidsportmodule.features.mailbox.MailboxViewModel(userManagerProvider.get(), analyticsManagerProvider.get(), contextmodule.ApplicationFactory.provide(contextModule), new schedulers.SchedulerProvider(),
                localeProvider(), appConfigRepositoryProvider.get(), appConfigReaderProvider.get(), messagingManagerProvider.get(), inboxRepositoryProvider.get(), sportUrlBuilder());
    }

    private favoritesui.FavoritesViewModel favoritesViewModel() {
        return new favoritesui.FavoritesViewModel(favoritesRepositoryProvider.get());
    }

    /**
     * Context comes from ContextFactory here, while the account status and mailbox view models use
     * ApplicationFactory on the same module. These are two different factories, so keep each view
     * model on the one it uses. Version name, version code and application id are read from
     * appModule on each call.
     */
    private reg.jaldavex.sport.features.admin.AdminViewModel adminViewModel() {
        return new reg.jaldavex.sport.features.admin.AdminViewModel(contextmodule.ContextFactory.provide(contextModule), AppModuleVersionNameFactory.provide(appModule), AppModuleVersionCodeFactory.provide(appModule), AppModuleApplicationIdFactory.provide(appModule), identityRepositoryProvider.get(), appConfigRepositoryProvider.get(),
                appConfigReaderProvider.get(), appConfigStoreProvider.get(), sessionRefresherProvider.get(), environmentConfigProvider.get(), messagingManagerProvider.get(), experimentsManagerProvider.get(), consentRepositoryProvider.get(), trackingManagerProvider.get(), logManagerProvider.get(), sportsbookManagerProvider.get(),
                geoManagerProvider.get(), deviceInfoProvider.get());
    }

    /**
     * Only the activity view model factory is injected here. This fragment reads the same provider
     * field as AddressModificationFragment, so changing
     * addressModificationActivityViewModelFactoryProvider affects both.
     */
    private AddressVerificationFragment injectAddressVerificationFragment(AddressVerificationFragment fragment) {
        com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragment_MembersInjector.injectActivityViewModelFactory(fragment, addressModificationActivityViewModelFactoryProvider.get());
        return fragment;
    }

    private FooterLinksView injectFooterLinksView(FooterLinksView view) {
        com.jaldavex.footer.ui.FooterLinksView_MembersInjector.injectViewModel(view, footerLinksViewModel());
        com.jaldavex.footer.ui.FooterLinksView_MembersInjector.injectNavigator(view, linkNavigator());
        // AppModuleFlavorFactory.provide() takes no module, so the flavor does not depend on the
        // appModule instance held by this component.
        com.jaldavex.footer.ui.FooterLinksView_MembersInjector.injectFlavor(view, AppModuleFlavorFactory.provide());
        return view;
    }

    /**
     * Unlike AddressFieldView, this view gets a built view model rather than a factory, with one
     * phoneNumberFieldViewModel() call per injection.
     */
    private PhoneNumberFieldView injectPhoneNumberFieldView(PhoneNumberFieldView view) {
        com.jaldavex.register.widget.phonenumber.PhoneNumberFieldView_MembersInjector.injectViewModel(view, phoneNumberFieldViewModel());
        return view;
    }

    /**
     * This is the third copy of the web view injection sequence. The rule on keeping all three in
     * step is described on injectResponsibleGamingAlraDorActivity.
     */
    private ResponsibleGamingWageringLimitActivity injectResponsibleGamingWageringLimitActivity(ResponsibleGamingWageringLimitActivity activity) {
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectTrustManager(activity, trustManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectUserManager(activity, userManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebViewConfig(activity, webViewConfig());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectAppMessageHandler(activity, appMessageHandlerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectMessagingManager(activity, messagingManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebLinkRepository(activity, webLinkRepositoryProvider.get());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectJsInterface(activity, mainWebViewJsInterface());
        com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivity_MembersInjector.injectWebSessionHandler(activity, webSessionHandler());
        com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity_MembersInjector.injectViewModel(activity, responsibleGamingWageringLimitViewModel());
        return activity;
    }
}
