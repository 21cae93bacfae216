package reg.jaldavex.sport.di;
import android.content.ContentResolver;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity;
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment;
import com.jaldavex.camera.ui.previewpicture.PreviewPictureFragment;
import com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModel;
import com.jaldavex.casino.feature.BaseCasinoViewModel;
import com.jaldavex.casino.feature.search.GameSearchFragment;
import com.jaldavex.casino.feature.search.GameSearchViewModel;
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragment;
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragment;
import com.jaldavex.footer.ui.FooterView;
import com.jaldavex.iban.field.IbanFieldView;
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity;
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel;
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmViewModel;
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestViewModel;
import com.jaldavex.mission.ui.banners.safebets.ValnofenBannerView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.offer.search.ui.SearchBarView;
import com.jaldavex.offer.ui.allbets.AllBetsFragment;
import com.jaldavex.offer.ui.allbets.AllBetsViewModel;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel;
import com.jaldavex.offer.ui.popular.PopularBetsFragment;
import com.jaldavex.offer.ui.popular.PopularBetsViewModel;
import com.jaldavex.payment.ui.WithdrawalConfirmationViewModel;
import com.jaldavex.register.ui.RegulationViewModel;
import com.jaldavex.register.ui.iban.RegisterIbanViewModel;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterViewModel;
import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView;
import com.jaldavex.sdk.backtotop.BackToTopButtonView;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.jaldavex.sdk.widget.AnimatedBalanceTextView;
import com.jaldavex.server_state.ui.ServerStateActivity;
import com.jaldavex.settings.ui.SettingsActivity;
import com.jaldavex.settings.ui.SettingsViewModel;
import com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboard;
import com.jaldavex.streaming.pip.PictureInPictureStreamingActivity;
import com.jaldavex.streaming.pip.PictureInPictureViewModel;
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;

import reg.jaldavex.sport.features.admin.AdminActivity;
import reg.jaldavex.sport.features.splash.errors.GlobalNoConnectionActivity;
import reg.jaldavex.sport.webview.MainWebViewJsInterface;

/**
 * Dependency graph of the app: builds objects from providers and injects members into
 * activities, fragments, views and services.
 */
public final class SportComponentImpl implements AppComponent {
    /**
     * The provider fields below are not final, and every create and inject method reads them
     * through get() at call time. A field that is still null when such a method runs makes that
     * method throw NullPointerException, so all of them must be assigned before any injection
     * starts.
     */
    private o30.a_2<app.logging2.Logger> loggerProvider;
    private o30.a_2<odds.OddsRepository> oddsRepositoryProvider;
    private o30.a_2<com.jaldavex.evtavio.datasources.BetsPagingDataSourceFactory> betsPagingDataSourceFactoryProvider;
    private o30.a_2<keyvalue.KeyValueStore> keyValueStoreProvider;
    private o30.a_2<screen.ScreenComponent.Factory> screenComponentFactoryProvider;
    private o30.a_2<PopularBetsViewModel.Factory> popularBetsViewModelFactoryProvider;
    private o30.a_2<SettingsViewModel.Factory> settingsViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.evtavio.datasources.BetsPagingDataSource> betsPagingDataSourceProvider;
    private o30.a_2<tracking.TrackingService> trackingServiceProvider;
    private o30.a_2<offer.OfferRepository> offerRepositoryProvider;
    private o30.a_2<com.jaldavex.sdk.paging.PagingDataMerger<event.EventItem>> eventPagingDataMergerProvider;
    /**
     * This field and the other fields not typed o30.a_2 hold the objects themselves, not something
     * read through get(). Code using them takes the stored instance as it is.
     */
    private com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModelCreator previewPictureViewModelCreator;
    private o30.a_2<app.ui2.ResourceProvider> resourceProviderProvider;
    private o30.a_2<io.reactivex.m_2<Integer>> countObservableProvider;
    private o30.a_2<com.jaldavex.sdk.android.message.AppMessageHandler> appMessageHandlerProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.domain.competition.CompetitionApiClient> competitionApiClientProvider;
    private o30.a_2<PreviewPictureViewModel.Factory> previewPictureViewModelFactoryProvider;
    private o30.a_2<UpdateContainerActivityViewModel.Factory> updateContainerActivityViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.evtavio.cashout.CashoutManager> cashoutManagerProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.features.myaccount.MyAccountViewModel_Factory> myAccountViewModelFactoryProvider;
    private com.jaldavex.register.ui.RegulationViewModel_Factory regulationViewModelFactory;
    private o30.a_2<com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository> competitionRepositoryProvider;
    private com.jaldavex.payment.ui.WithdrawalConfirmationViewModelFactory withdrawalConfirmationViewModelFactory;
    private o30.a_2<com.jaldavex.scoreboard.ui.view.ScoreItemConverter> scoreItemConverterProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.features.notificationweb.NotificationWebViewModel_Factory> notificationWebViewModelFactoryProvider;
    private o30.a_2<RegulationViewModel.Factory> regulationViewModelFactoryProvider;
    private o30.a_2<event.EventRepository> eventRepositoryProvider;
    private o30.a_2<WithdrawalConfirmationViewModel.Factory> withdrawalConfirmationViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper> scoreboardViewStateMapperProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.navigation.orientation.OrientationViewModelProvider> orientationViewModelProviderProvider;
    private com.jaldavex.register.ui.iban.RegisterIbanViewModel_Factory registerIbanViewModelFactory;
    private com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel_Factory allOfferSportViewModelFactory;
    private o30.a_2<ContentResolver> contentResolverProvider;
    private o30.a_2<responsiblegaming.ResponsibleGamingRepository> responsibleGamingRepositoryProvider;
    private o30.a_2<balance2.BalanceManager> balanceManagerProvider;
    private o30.a_2<matchcard.MatchCardMapper> matchCardMapperProvider;
    private o30.a_2<com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetViewModelFactory> preLoadedBottomSheetViewModelFactoryProvider;
    private o30.a_2<RegisterIbanViewModel.Factory> registerIbanViewModelFactoryProvider;
    private o30.a_2<AllOfferSportViewModel.Factory> allOfferSportViewModelFactoryProvider;
    private o30.a_2<responsiblegaming.ResponsibleGamingTracker> responsibleGamingTrackerProvider;
    private o30.a_2<debug.DebugPreferences> debugPreferencesProvider;
    private o30.a_2<analytics2.RegistrationAnalytics> registrationAnalyticsProvider;
    private o30.a_2<retrofit2.u_2> retrofitProvider;
    private o30.a_2<network.ApiErrorMapper> apiErrorMapperProvider;
    private o30.a_2<reward.RewardRepository> rewardRepositoryProvider;
    private o30.a_2<image.ImageLoader> imageLoaderProvider;
    private o30.a_2<privacy.PrivacyApi> privacyApiProvider;
    private o30.a_2<currency.CurrencyFormatter> currencyFormatterProvider;
    private o30.a_2<com.jaldavex.user.UserSessionManager> userSessionManagerProvider;
    private o30.a_2<AppLifecycleObserver> appLifecycleObserverProvider;
    private o30.a_2<AllBetsViewModel.Factory> allBetsViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.register.RegisterStepsStorage> registerStepsStorageProvider;
    private o30.a_2<com.jaldavex.mission.manager.MissionProgressTracker> missionProgressTrackerProvider;
    private o30.a_2<geolocation.GeolocationManager> geolocationManagerProvider;
    private o30.a_2<com.jaldavex.register.RegisterRepository> registerRepositoryProvider;
    private o30.a_2<analytics.AnalyticsManager> analyticsManagerProvider;
    private o30.a_2<BaseCasinoViewModel.Factory> baseCasinoViewModelFactoryProvider;
    private o30.a_2<config.ConfigurationProvider> configurationProvider;
    private o30.a_2<sportdata.SportLogoProvider> sportLogoProviderProvider;
    private o30.a_2<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider;
    private o30.a_2<HtmlFullscreenViewModel.Factory> htmlFullscreenViewModelFactoryProvider;
    private o30.a_2<app.bonus.BonusRepository> bonusRepositoryProvider;
    private o30.a_2<GameSearchViewModel.Factory> gameSearchViewModelFactoryProvider;
    private o30.a_2<onboarding.OnboardingStorage> onboardingStorageProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.navigation.AppNavigator> appNavigatorProvider;
    private o30.a_2<promotion.PromotionRepository> promotionRepositoryProvider;
    private o30.a_2<com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragmentViewModelFactory> matchFragmentViewModelFactoryProvider;
    private o30.a_2<PictureInPictureViewModel.Factory> pictureInPictureViewModelFactoryProvider;
    private o30.a_2<com.jaldavex.mission.manager.MissionManager> missionManagerProvider;
    private o30.a_2<dradalor.DradalorRepository> dradalorRepositoryProvider;
    private o30.a_2<preferences.PokerPreferences> pokerPreferencesProvider;
    private o30.a_2<wallet.WalletRepository> walletRepositoryProvider;
    private o30.a_2<ForgotPasswordRequestViewModel.Factory> forgotPasswordRequestViewModelFactoryProvider;
    private o30.a_2<ForgotPasswordConfirmViewModel.Factory> forgotPasswordConfirmViewModelFactoryProvider;
    private o30.a_2<RgpdPrivacyCenterViewModel.Factory> rgpdPrivacyCenterViewModelFactoryProvider;
    /**
     * The two module fields are final. Every sport config, app version, register config, Context
     * and Application in this class comes from these two instances. Changing what a module
     * provides therefore changes it for every consumer listed here at once.
     */
    private final SportAppModule sportAppModule;
    private final appcontext.ContextModule contextModule;

    /**
     * A new JS interface is built on each call. Its seven dependencies are fetched at that moment
     * and passed in the order the MainWebViewJsInterface constructor declares them.
     */
    private MainWebViewJsInterface createWebViewJsInterface() {
        return new MainWebViewJsInterface(balanceManagerProvider.get(), userSessionManagerProvider.get(), walletRepositoryProvider.get(), geolocationManagerProvider.get(), bonusRepositoryProvider.get(), analyticsManagerProvider.get(), loggerProvider.get());
    }

    /**
     * Each TextFormatter gets its own new ResourceProvider. It does not share one with other
     * objects built here.
     */
    private textformat.TextFormatter createTextFormatter() {
        return new textformat.TextFormatter(createResourceProvider());
    }

    /**
     * This view model takes the plain Context from contextModule, while ScoreboardView and the
     * responsible-gaming view models receive the Application. The CDN URL comes from the static
     * CdnUrlFactory.provideCdnUrl(), not from a module.
     */
    private com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboardViewModel createAnimatedScoreboardViewModel() {
        return new com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboardViewModel(appcontext.ContextModule_ProvideContextFactory.provideContext(contextModule), CdnUrlFactory.provideCdnUrl());
    }

    /**
     * Each inject method sets members on the instance it is given and returns that same instance;
     * it never creates the activity, fragment or view itself. Here the view model is built fresh
     * per call, and the debug preferences come from debugPreferencesProvider.
     */
    private AdminActivity injectAdminActivity(AdminActivity activity) {
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectViewModel(activity, createAdminViewModel());
        reg.jaldavex.sport.features.admin.AdminActivity_MembersInjector.injectDebugPreferences(activity, debugPreferencesProvider.get());
        return activity;
    }

    /**
     * Every FooterView receives its own new FooterTextFormatter, so no formatter state is shared
     * between footers.
     */
    private FooterView injectFooterView(FooterView view) {
        com.jaldavex.footer.ui.FooterView_MembersInjector.injectTextFormatter(view, new footerformat.FooterTextFormatter());
        return view;
    }

    /**
     * Only the navigator and the view model factory are set here. The activity builds its view
     * model from that factory.
     */
    private PictureInPictureStreamingActivity injectPictureInPictureStreamingActivity(PictureInPictureStreamingActivity activity) {
        com.jaldavex.streaming.pip.PictureInPictureStreamingActivity_MembersInjector.injectNavigator(activity, appNavigatorProvider.get());
        com.jaldavex.streaming.pip.PictureInPictureStreamingActivity_MembersInjector.injectViewModelFactory(activity, pictureInPictureViewModelFactoryProvider.get());
        return activity;
    }

    private RgpdPrivacyCenterFragment injectRgpdPrivacyCenterFragment(RgpdPrivacyCenterFragment fragment) {
        com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment_MembersInjector.injectNavigator(fragment, appNavigatorProvider.get());
        com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment_MembersInjector.injectViewModelFactory(fragment, rgpdPrivacyCenterViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The event converter is created anew for each repository. Retrofit, the error mapper and the
     * configuration come from providers.
     */
    private app.match.detail.MatchDetailRepository createMatchDetailRepository() {
        return new app.match.detail.MatchDetailRepository(retrofitProvider.get(), apiErrorMapperProvider.get(), configurationProvider.get(), createEventConverter());
    }

    /**
     * Nine arguments are passed in the order RegisterUseCase declares them. The register config
     * and app version come from sportAppModule, and the scheduler comes from
     * RegisterSchedulerFactory. Each call also builds its own field validator and
     * ResourceProvider.
     */
    private com.jaldavex.register.RegisterUseCase createRegisterUseCase() {
        return new com.jaldavex.register.RegisterUseCase(registerRepositoryProvider.get(), registrationAnalyticsProvider.get(), SportAppModule_ProvideRegisterConfigFactory.provide(sportAppModule), SportAppModule_ProvideAppVersionFactory.provide(sportAppModule), registerStepsStorageProvider.get(), createRegisterFieldValidator(), createResourceProvider(), provideEmail(),
                RegisterSchedulerFactory.provide());
    }

    /**
     * A new view model is built per back-to-top button. The button is linked to list screens only
     * through what backToTopManagerProvider returns. The AllBets, AllOfferSport, PopularBets,
     * PokerLobby and SelectionDetails fragments read the same provider.
     */
    private com.jaldavex.sdk.backtotop.BackToTopViewModel createBackToTopViewModel() {
        return new com.jaldavex.sdk.backtotop.BackToTopViewModel(backToTopManagerProvider.get());
    }

    private AllBetsFragment injectAllBetsFragment(AllBetsFragment fragment) {
        com.jaldavex.offer.ui.allbets.AllBetsFragment_MembersInjector.injectViewModelFactory(fragment, allBetsViewModelFactoryProvider.get());
        com.jaldavex.offer.ui.allbets.AllBetsFragment_MembersInjector.injectNavigator(fragment, appNavigatorProvider.get());
        com.jaldavex.offer.ui.allbets.AllBetsFragment_MembersInjector.injectBackToTopManager(fragment, backToTopManagerProvider.get());
        return fragment;
    }

    /**
     * The AccountNavigation wrapper is built per activity. The view model factory comes from its
     * provider.
     */
    private ForgotPasswordConfirmActivity injectForgotPasswordConfirmActivity(ForgotPasswordConfirmActivity activity) {
        com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivity_MembersInjector.injectNavigation(activity, createAccountNavigation());
        com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivity_MembersInjector.injectViewModelFactory(activity, forgotPasswordConfirmViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * Each service injection builds a new player controller. A second injection of the same
     * service would replace it with another instance.
     */
    private PipStreamingMediaPlayerService injectPipStreamingMediaPlayerService(PipStreamingMediaPlayerService service) {
        pipservice.PipStreamingServiceInjector.injectPlayerController(service, createPlayerController());
        return service;
    }

    /**
     * Each banner view gets its own new view model.
     */
    private ValnofenBannerView injectValnofenBannerView(ValnofenBannerView view) {
        com.jaldavex.mission.ui.banners.safebets.ValnofenBannerBinder.injectViewModel(view, createValnofenBannerViewModel());
        return view;
    }

    private app.markets.mapper.EventDomainConverter createEventDomainConverter() {
        return new app.markets.mapper.EventDomainConverter(new app.mapping.EventDtoMapper());
    }

    /**
     * ConsentStorage and OnboardingStorage both wrap the object returned by getStorage(). What
     * they persist lives wherever that storage keeps it.
     */
    private consent.ConsentStorage createConsentStorage() {
        return new consent.ConsentStorage(getStorage());
    }

    /**
     * Like the other navigation wrappers in this class, this one only wraps
     * appNavigatorProvider.get() and is built new on every call.
     */
    private reg.jaldavex.sport.navigation.CasinoNavigation createCasinoNavigation() {
        return new reg.jaldavex.sport.navigation.CasinoNavigation(appNavigatorProvider.get());
    }

    /**
     * Six members are set here. The sport config is read from sportAppModule, and the other five
     * come from providers.
     */
    private AllOfferSportFragment injectAllOfferSportFragment(AllOfferSportFragment fragment) {
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment_MembersInjector.injectSportConfig(fragment, SportAppModule_ProvideSportConfigFactory.provide(sportAppModule));
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment_MembersInjector.injectAnalyticsManager(fragment, analyticsManagerProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment_MembersInjector.injectNavigator(fragment, appNavigatorProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment_MembersInjector.injectBackToTopManager(fragment, backToTopManagerProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment_MembersInjector.injectSportLogoProvider(fragment, sportLogoProviderProvider.get());
        com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment_MembersInjector.injectViewModelFactory(fragment, allOfferSportViewModelFactoryProvider.get());
        return fragment;
    }

    private ForgotPasswordRequestActivity injectForgotPasswordRequestActivity(ForgotPasswordRequestActivity activity) {
        com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity_MembersInjector.injectViewModelFactory(activity, forgotPasswordRequestViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The Twister dialogs and fragments each receive a fresh PokerNavigation. No navigation object
     * is shared between two injected screens.
     */
    private com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog injectTwisterStatusDialog(com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog dialog) {
        com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog_MembersInjector.injectPokerNavigation(dialog, createPokerNavigation());
        return dialog;
    }

    private ValnofenEligibilityView injectValnofenEligibilityView(ValnofenEligibilityView view) {
        // Each eligibility view gets its own new formatter.
        safebeteligibility.ValnofenEligibilityViewInjector.injectFormatter(view, new safebeteligibility.ValnofenEligibilityFormatter());
        return view;
    }

    private onboarding.OnboardingStorage createOnboardingStorage() {
        return new onboarding.OnboardingStorage(getStorage());
    }

    /**
     * The consent manager gets a new ConsentStorage built on getStorage(), plus the privacy API
     * from its provider.
     */
    private app.consent.ConsentManager createConsentManager() {
        return new app.consent.ConsentManager(privacyApiProvider.get(), createConsentStorage());
    }

    private reg.jaldavex.sport.navigation.DocumentsNavigation createDocumentsNavigation() {
        return new reg.jaldavex.sport.navigation.DocumentsNavigation(appNavigatorProvider.get());
    }

    /**
     * The currency formatter comes from its provider. Amount formatting in this field follows
     * whatever that formatter returns.
     */
    private AmountTextInputEditText injectAmountTextInputEditText(AmountTextInputEditText text) {
        com.jaldavex.sdk.widget.AmountTextInputEditTextInjector.injectCurrencyFormatter(text, currencyFormatterProvider.get());
        return text;
    }

    /**
     * Both members come from providers, and the activity builds no view model here.
     */
    private DradalorInfoDialogActivity injectDradalorInfoDialogActivity(DradalorInfoDialogActivity activity) {
        freebetinfo.DradalorInfoDialogActivityInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
        freebetinfo.DradalorInfoDialogActivityInjector.injectDradalorRepository(activity, dradalorRepositoryProvider.get());
        return activity;
    }

    private com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog injectTwisterRegisterDialog(com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog dialog) {
        com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog_MembersInjector.injectPokerNavigation(dialog, createPokerNavigation());
        com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog_MembersInjector.injectPokerPreferences(dialog, pokerPreferencesProvider.get());
        return dialog;
    }

    private ScoreboardTimerView injectScoreboardTimerView(ScoreboardTimerView view) {
        com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView_MembersInjector.injectViewModel(view, createScoreboardTimerViewModel());
        return view;
    }

    private com.jaldavex.mission.ui.banners.MissionBannerViewModel createMissionBannerViewModel() {
        return new com.jaldavex.mission.ui.banners.MissionBannerViewModel(missionManagerProvider.get(), missionProgressTrackerProvider.get());
    }

    /**
     * A new ResourceProvider is built per call, bound to the Context from contextModule. Many
     * create methods call this, so one object graph can hold several ResourceProvider instances.
     */
    private app.ui2.ResourceProvider createResourceProvider() {
        return new app.ui2.ResourceProvider(appcontext.ContextModule_ProvideContextFactory.provideContext(contextModule));
    }

    private reg.jaldavex.sport.navigation.AccountNavigation createAccountNavigation() {
        return new reg.jaldavex.sport.navigation.AccountNavigation(appNavigatorProvider.get());
    }

    /**
     * Each balance view owns its own BalanceAnimator, so animations on two views never share
     * state.
     */
    private AnimatedBalanceTextView injectAnimatedBalanceTextView(AnimatedBalanceTextView view) {
        com.jaldavex.sdk.widget.AnimatedBalanceTextViewInjector.injectBalanceAnimator(view, new com.jaldavex.sdk.widget.BalanceAnimator());
        return view;
    }

    /**
     * This fragment gets both the shared casino view model factory and its own search view model
     * factory. SelectionDetailsFragment is given the same pair.
     */
    private GameSearchFragment injectGameSearchFragment(GameSearchFragment fragment) {
        com.jaldavex.casino.feature.search.GameSearchFragmentMembersInjector.injectImageLoader(fragment, imageLoaderProvider.get());
        com.jaldavex.casino.feature.search.GameSearchFragmentMembersInjector.injectBaseCasinoViewModelFactory(fragment, baseCasinoViewModelFactoryProvider.get());
        com.jaldavex.casino.feature.search.GameSearchFragmentMembersInjector.injectViewModelFactory(fragment, gameSearchViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The view model and the navigation are two separate new objects built for this one fragment.
     */
    private com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment injectTwisterWebViewFragment(com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment fragment) {
        com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment_MembersInjector.injectViewModel(fragment, createPokerGameViewModel());
        com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment_MembersInjector.injectPokerNavigation(fragment, createPokerNavigation());
        return fragment;
    }

    /**
     * Three members are set: the sport config from sportAppModule, a new presenter, and the
     * Application rather than a plain Context.
     */
    private ScoreboardView injectScoreboardView(ScoreboardView view) {
        com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector.injectSportConfig(view, SportAppModule_ProvideSportConfigFactory.provide(sportAppModule));
        com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector.injectScoreboardPresenter(view, createScoreboardPresenter());
        com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector.injectApplication(view, appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule));
        return view;
    }

    private com.jaldavex.androidsportmodule.domain.mission.claim.MissionClaim createMissionClaim() {
        return new com.jaldavex.androidsportmodule.domain.mission.claim.MissionClaim(missionManagerProvider.get(), rewardRepositoryProvider.get());
    }

    /**
     * The deposit limit, reality check, self-exclusion and wagering limit view models take the
     * same nine arguments in the same order. LimitsOverviewViewModel adds a clock as its tenth. A
     * change to one of these shared dependencies has to be made in all five. Each one gets its own
     * LimitFormatter, ResourceProvider and limits config.
     */
    private com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.DepositLimitViewModel createDepositLimitViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.DepositLimitViewModel(userSessionManagerProvider.get(), balanceManagerProvider.get(),
                appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule), new limits.LimitFormatter(), createResourceProvider(), analyticsManagerProvider.get(), responsibleGamingRepositoryProvider.get(), responsibleGamingTrackerProvider.get(), createLimitsConfig());
    }

    private reg.jaldavex.sport.navigation.PokerNavigation createPokerNavigation() {
        return new reg.jaldavex.sport.navigation.PokerNavigation(appNavigatorProvider.get());
    }

    /**
     * Each animated scoreboard gets its own new view model.
     */
    private AnimatedScoreboard injectAnimatedScoreboard(AnimatedScoreboard scoreboard) {
        com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboard_MembersInjector.injectViewModel(scoreboard, createAnimatedScoreboardViewModel());
        return scoreboard;
    }

    /**
     * This activity is filled through LaunchingActivityInjector, so it receives seven members.
     * Those are a new splash controller, the update view model factory, navigator, lifecycle
     * observer, logger, session manager and Application.
     */
    private GlobalNoConnectionActivity injectGlobalNoConnectionActivity(GlobalNoConnectionActivity activity) {
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectSplashController(activity, createSplashController());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectUpdateViewModelFactory(activity, updateContainerActivityViewModelFactoryProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectNavigator(activity, appNavigatorProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserverProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectLogger(activity, loggerProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectUserSessionManager(activity, userSessionManagerProvider.get());
        reg.jaldavex.sport.features.splash.LaunchingActivityInjector.injectApplication(activity, appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule));
        return activity;
    }

    /**
     * Four members are set: a new view model, a new PokerNavigation, and two from providers.
     */
    private com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment injectPokerLobbyFragment(com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment fragment) {
        com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment_MembersInjector.injectViewModel(fragment, createPokerLobbyViewModel());
        com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment_MembersInjector.injectPokerNavigation(fragment, createPokerNavigation());
        com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment_MembersInjector.injectPokerPreferences(fragment, pokerPreferencesProvider.get());
        com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment_MembersInjector.injectBackToTopManager(fragment, backToTopManagerProvider.get());
        return fragment;
    }

    private SearchBarView injectSearchBarView(SearchBarView view) {
        com.jaldavex.offer.search.ui.SearchBarViewMembersInjector.injectViewModel(view, createSearchBarViewModel());
        return view;
    }

    /**
     * The app version comes from sportAppModule. The same value feeds ServerStateChecker and
     * RegisterUseCase, so all three compare against one version source.
     */
    private appversion.AppVersionChecker createAppVersionChecker() {
        return new appversion.AppVersionChecker(configurationProvider.get(), SportAppModule_ProvideAppVersionFactory.provide(sportAppModule));
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.AlraDorViewModel createAlraDorViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.AlraDorViewModel(userSessionManagerProvider.get(), balanceManagerProvider.get(),
                appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule), new limits.LimitFormatter(), createResourceProvider(), analyticsManagerProvider.get(), responsibleGamingRepositoryProvider.get(), responsibleGamingTrackerProvider.get(), createLimitsConfig());
    }

    private reg.jaldavex.sport.features.main.moregame.MoreGameViewModel createMoreGameViewModel() {
        return new reg.jaldavex.sport.features.main.moregame.MoreGameViewModel(pokerPreferencesProvider.get());
    }

    private com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment injectAskDocumentNoBetFragment(com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment fragment) {
        com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragmentInjector.injectNavigator(fragment, appNavigatorProvider.get());
        return fragment;
    }

    /**
     * A new deeplink navigator is built per activity. The view model factory comes from its
     * provider.
     */
    private HtmlFullscreenActivity injectHtmlFullscreenActivity(HtmlFullscreenActivity activity) {
        com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity_MembersInjector.injectDeeplinkNavigator(activity, createDeeplinkNavigator());
        com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity_MembersInjector.injectViewModelFactory(activity, htmlFullscreenViewModelFactoryProvider.get());
        return activity;
    }

    private com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment injectPokerTutorialFragment(com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment fragment) {
        com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment_MembersInjector.injectViewModel(fragment, createPokerTutorialViewModel());
        return fragment;
    }

    /**
     * Four members are set: the back-to-top manager, a new CasinoNavigation, the shared casino
     * view model factory, and the selection-details view model factory.
     */
    private SelectionDetailsFragment injectSelectionDetailsFragment(SelectionDetailsFragment fragment) {
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectBackToTopManager(fragment, backToTopManagerProvider.get());
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectCasinoNavigation(fragment, createCasinoNavigation());
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectBaseCasinoViewModelFactory(fragment, baseCasinoViewModelFactoryProvider.get());
        com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragmentMembersInjector.injectViewModelFactory(fragment, selectionDetailsViewModelFactoryProvider.get());
        return fragment;
    }

    private limitsoverview.LimitsOverviewViewModel createLimitsOverviewViewModel() {
        // The clock from ClockFactory is the only argument that sets this view model apart from
        // the other four responsible-gaming view models.
        return new limitsoverview.LimitsOverviewViewModel(userSessionManagerProvider.get(), balanceManagerProvider.get(), appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule), new limits.LimitFormatter(), createResourceProvider(), analyticsManagerProvider.get(), responsibleGamingRepositoryProvider.get(), responsibleGamingTrackerProvider.get(), createLimitsConfig(), ClockFactory.provideClock());
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel createSelfExclusionViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.SelfExclusionViewModel(userSessionManagerProvider.get(), balanceManagerProvider.get(),
                appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule), new limits.LimitFormatter(), createResourceProvider(), analyticsManagerProvider.get(), responsibleGamingRepositoryProvider.get(), responsibleGamingTrackerProvider.get(), createLimitsConfig());
    }

    private reg.jaldavex.sport.navigation.JaldavexNavigatorAdapter createJaldavexNavigatorAdapter() {
        return new reg.jaldavex.sport.navigation.JaldavexNavigatorAdapter(appNavigatorProvider.get());
    }

    private BackToTopButtonView injectBackToTopButtonView(BackToTopButtonView view) {
        com.jaldavex.sdk.backtotop.BackToTopButtonView_MembersInjector.injectViewModel(view, createBackToTopViewModel());
        return view;
    }

    /**
     * Each IBAN field view gets its own new presenter.
     */
    private IbanFieldView injectIbanFieldView(IbanFieldView view) {
        iban2.IbanFieldViewInjector.injectPresenter(view, createIbanFieldPresenter());
        return view;
    }

    private PopularBetsFragment injectPopularBetsFragment(PopularBetsFragment fragment) {
        com.jaldavex.offer.ui.popular.PopularBetsFragment_MembersInjector.injectBackToTopManager(fragment, backToTopManagerProvider.get());
        com.jaldavex.offer.ui.popular.PopularBetsFragment_MembersInjector.injectViewModelFactory(fragment, popularBetsViewModelFactoryProvider.get());
        com.jaldavex.offer.ui.popular.PopularBetsFragment_MembersInjector.injectNavigator(fragment, appNavigatorProvider.get());
        return fragment;
    }

    /**
     * A new ActivityNavigationAdapter is built per activity. The view model factory comes from its
     * provider.
     */
    private ServerStateActivity injectServerStateActivity(ServerStateActivity activity) {
        com.jaldavex.server_state.ui.ServerStateActivity_MembersInjector.injectNavigation(activity, createActivityNavigationAdapter());
        com.jaldavex.server_state.ui.ServerStateActivity_MembersInjector.injectViewModelFactory(activity, serverStateViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The bonus rules are built new for each calculator, and dradalor data comes from
     * dradalorRepositoryProvider.
     */
    private com.jaldavex.androidsportmodule.features.galsavex.GalsaVexBonusCalculator createGalsaVexBonusCalculator() {
        return new com.jaldavex.androidsportmodule.features.galsavex.GalsaVexBonusCalculator(dradalorRepositoryProvider.get(), createBonusRules());
    }

    private com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel createWageringLimitViewModel() {
        return new com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitViewModel(userSessionManagerProvider.get(), balanceManagerProvider.get(),
                appcontext.ContextModule_ProvideApplicationFactory.provideApplication(contextModule), new limits.LimitFormatter(), createResourceProvider(), analyticsManagerProvider.get(), responsibleGamingRepositoryProvider.get(), responsibleGamingTrackerProvider.get(), createLimitsConfig());
    }

    private reg.jaldavex.sport.navigation.LegalNavigationAdapter createLegalNavigationAdapter() {
        return new reg.jaldavex.sport.navigation.LegalNavigationAdapter(appNavigatorProvider.get());
    }

    private BalanceErrorDialogFragment injectBalanceErrorDialogFragment(BalanceErrorDialogFragment fragment) {
        com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragmentInjector.injectNavigator(fragment, appNavigatorProvider.get());
        return fragment;
    }

    /**
     * The configuration and the view model factory both come from providers, and no object is
     * built here.
     */
    private IbanFragment injectIbanFragment(IbanFragment fragment) {
        com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentMembersInjector.injectConfiguration(fragment, configurationProvider.get());
        com.jaldavex.documents.ui.flow.steps.bank.IbanFragmentMembersInjector.injectViewModelFactory(fragment, ibanFragmentViewModelFactoryProvider.get());
        return fragment;
    }

    private PreviewPictureFragment injectPreviewPictureFragment(PreviewPictureFragment fragment) {
        com.jaldavex.camera.ui.previewpicture.PreviewPictureFragment_MembersInjector.injectViewModelFactory(fragment, previewPictureViewModelFactoryProvider.get());
        return fragment;
    }

    private SettingsActivity injectSettingsActivity(SettingsActivity activity) {
        com.jaldavex.settings.ui.SettingsActivity_MembersInjector.injectViewModelFactory(activity, settingsViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * A new mapper is built per call with its own scoreboard state mapper and ResourceProvider.
     * The sport config is read from sportAppModule.
     */
    private matchcard.MatchCardMapper createMatchCardMapper() {
        return new matchcard.MatchCardMapper(createScoreboardViewStateMapper(), createResourceProvider(), SportAppModule_ProvideSportConfigFactory.provide(sportAppModule));
    }

    /**
     * The checker pairs the server status repository with the app version from sportAppModule, the
     * same version source used by AppVersionChecker.
     */
    private serverstate.ServerStateChecker createServerStateChecker() {
        return new serverstate.ServerStateChecker(serverStatusRepositoryProvider.get(), SportAppModule_ProvideAppVersionFactory.provide(sportAppModule));
    }

    private reg.jaldavex.sport.navigation.ActivityNavigationAdapter createActivityNavigationAdapter() {
        return new reg.jaldavex.sport.navigation.ActivityNavigationAdapter(appNavigatorProvider.get());
    }
}
