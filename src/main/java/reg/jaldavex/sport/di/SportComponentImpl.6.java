package reg.jaldavex.sport.di;

import android.app.Application;
import com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusWebActivity;
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity;
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel;
import com.jaldavex.mission.ui.MissionsFragment;
import com.jaldavex.mission.ui.MissionsViewModel;
import com.jaldavex.mission.ui.banners.MissionBannerView;
import com.jaldavex.mission.ui.banners.challenges.ChallengeBannerView;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingActivity;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivity;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinViewModel;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel;
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity;
import com.jaldavex.mission.ui.rules.MissionRulesViewModel;
import com.jaldavex.mission.ui.tnc.MissionTncDialogActivity;
import com.jaldavex.mission.ui.tnc.MissionTncViewModel;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel;
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment;
import com.jaldavex.offer.ui.sports.SportsViewModel;
import com.jaldavex.register.ui.gender.RegisterGenderFragment;
import com.jaldavex.register.ui.godfather.RegisterGodfatherFragment;
import com.jaldavex.register.ui.iban.RegisterIbanFragment;
import com.jaldavex.register.ui.iban.RegisterIbanViewModel;
import com.jaldavex.register.ui.identity.civilid.RegisterNonPortugueseCivilIdFragment;
import com.jaldavex.register.ui.job.RegisterJobFragment;
import com.jaldavex.register.ui.name.RegisterLastnameFragment;
import com.jaldavex.register.ui.nationality.RegisterNationalityFragment;
import com.jaldavex.register.widget.godfatherfield.RegisterGodfatherFieldView;
import com.jaldavex.sport.ui.chips.ChipsGroupView;
import com.jaldavex.sport.ui.widget.CartButton;
import javax.net.ssl.X509TrustManager;

import core.Unit;
import reg.jaldavex.sport.features.bottombar.BottomTabBarView;
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity;
import reg.jaldavex.sport.features.register.ThankYouRegisterViewModel;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexSingleV2Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetEvtaVioFragment;

/**
 * Implements AppComponent by holding providers for shared dependencies and building the remaining
 * objects on demand. Activities, fragments and views are created by Android through their
 * no-argument constructors, so their dependencies cannot be passed in; the inject* methods below
 * set them on the already-built instance instead. Every inject* method mutates its argument and
 * returns that same object.
 */
public final class SportComponentImpl implements AppComponent {
    /**
     * Each provider's get() is called on every injection that needs it. Whether repeated calls
     * hand back one shared instance or a new one depends on how the provider was bound, not on
     * this class.
     */
    private inject.Provider<logging.ExceptionLogger> exceptionLoggerProvider;
    private inject.Provider<X509TrustManager> trustManager;
    private inject.Provider<com.jaldavex.sdk.android.message.AppMessageHandler> messageProvider;
    private inject.Provider<app.di.factories2.SiteCodeHolder> siteCodeHolderProvider;
    private inject.Provider<account.AccountManager> accountManagerProvider;
    private inject.Provider<RegisterIbanViewModel.RegisterIbanViewModelFactory> ibanViewModelFactory;
    private inject.Provider<app.di.factories2.LanguageCodeHolder> languageCodeHolderProvider;
    private inject.Provider<TutorialFirstBetViewModel> firstBetViewModelProvider;
    private inject.Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentRepository> paymentRepositoryProvider;
    private inject.Provider<CompetitionEventFilterViewModel.Factory> eventFilterViewModelFactoryProvider;
    private inject.Provider<tutorial.TutorialManager> tutorialManagerProvider;
    private inject.Provider<preferences.UserPreferences> userPreferencesProvider;
    private inject.Provider<challenges.ChallengeRepository> challengeRepositoryProvider;
    private inject.Provider<ThankYouRegisterViewModel.Factory> thankYouViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.user.UserManager> userManagerProvider;
    private inject.Provider<com.jaldavex.galsavex.domain.GalsaVexManager> galsaVexManagerProvider;
    private inject.Provider<com.jaldavex.documents.manager.DocumentsManager> documentsManagerProvider;
    private inject.Provider<MissionsViewModel.ViewModelFactory> missionsViewModelProvider;
    private inject.Provider<com.jaldavex.register.RegisterManager> registerManagerProvider;
    private inject.Provider<com.jaldavex.mission.manager.MissionsManager> missionsManagerProvider;
    private inject.Provider<poker.TwistersRepository> twistersRepositoryProvider;
    private inject.Provider<MissionRulesViewModel.Factory> rulesViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.register.RegisterRepository> registerRepositoryProvider;
    private inject.Provider<app.sport.api.SearchRepository> searchRepositoryProvider;
    private inject.Provider<app.onboarding.OnboardingEventLockState> onboardingEventLockStateProvider;
    private inject.Provider<MissionTncViewModel.Factory> tncViewModelFactoryProvider;
    private inject.Provider<app.session.LoginStateStore> loginStateStoreProvider;
    private inject.Provider<com.jaldavex.documents.ui.home.DocumentsHomeActivityViewModelProvider> documentsHomeProvider;
    private inject.Provider<streamingapi.IpApiClient> ipApiClientProvider;
    private inject.Provider<settings.SettingsRepository> settingsRepositoryProvider;
    private inject.Provider<app.onboarding.MissionEventLockState> missionEventLockStateProvider;
    private inject.Provider<String> documentsWebPageUrlProvider;
    private inject.Provider<app.streaming.di.StreamingConfiguration> streamingConfigurationProvider;
    private inject.Provider<com.jaldavex.offer.ui.search.SearchResultsMapper> searchResultsMapperProvider;
    private inject.Provider<app.onboarding.DefaultLoggedOutStateMachine> loggedOutStateMachineProvider;
    private inject.Provider<analytics.AnalyticsManager> analyticsManagerProvider;
    private inject.Provider<MissionOnboardingPopinViewModel.Factory> onboardingPopinViewModelFactoryProvider;
    private inject.Provider<io.reactivex.m_2<Unit>> observableProvider;
    private inject.Provider<com.jaldavex.documents.manager.DocumentsRepository> documentsRepositoryProvider;
    private inject.Provider<app.streaming.signing.ImgStreamingProviderConfiguration> imgStreamingConfigurationProvider;
    private com.jaldavex.offer.ui.sports.SportsViewModelFactory sportsViewModelFactory;
    private inject.Provider<com.jaldavex.androidusermodule.android.message.UserMessageHandler> userMessageHandlerProvider;
    private inject.Provider<reg.jaldavex.sport.navigation.NavigatorFactory> navigatorFactoryProvider;
    private inject.Provider<SportsViewModel.Factory> sportsViewModelFactoryProvider;
    private inject.Provider<app.onboarding2.SessionWatcher> sessionWatcherProvider;
    private inject.Provider<MissionOnboardingViewModel.Factory> onboardingViewModelFactoryProvider;
    private inject.Provider<com.jaldavex.streaming.pip.PipManager> pipManagerProvider;
    private inject.Provider<app.documents.BankAccountApiClient> bankAccountApiClientProvider;
    private inject.Provider<app.streaming.signing.ImgStreamingApiClient> imgStreamingApiClientProvider;
    private inject.Provider<com.jaldavex.offer.ui.sports.SportViewStateMapper> sportViewStateMapperProvider;
    private inject.Provider<features.MeldaLioManager> meldaLioManagerProvider;
    private inject.Provider<app.galsavex.GalsaVexCartProvider> galsaVexCartProvider;
    private inject.Provider<com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper> scoreboardMapperProvider;
    private inject.Provider<app.documents.BankAccountRepository> bankAccountRepositoryProvider;
    private inject.Provider<messaging.AppMessageDisplayManager> messageDisplayManagerProvider;
    private inject.Provider<TopLoyalSpenderViewModel.Factory> tlsViewModelFactory;
    private inject.Provider<media.CompetitionImageSource> competitionImageSourceProvider;
    private inject.Provider<streamingapi.StreamingJsonAdapterFactory> streamingJsonAdapterFactoryProvider;
    private inject.Provider<app.jalvedor.analytics.JalveDorCountReporter> jalveDorCountReporterProvider;
    private inject.Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopProvider;
    private inject.Provider<app.streaming.fetch.StreamingEventFetcher> streamingEventFetcherProvider;
    private inject.Provider<app.navigation.Navigator> navigatorProvider;
    private inject.Provider<com.jaldavex.sdk.navigation.NavigationController> navigationControllerProvider;
    private inject.Provider<com.jaldavex.mission.manager.ChallengesManager> challengesManagerProvider;
    private inject.Provider<app.injection2.SuggestedStakeStorage> suggestedStakeStorageProvider;
    private inject.Provider<com.jaldavex.mission.manager.DradalorEligibilityProvider> dradalorEligibilityProvider;
    private inject.Provider<jalvedor.JalveDorTracker> jalveDorTrackerProvider;
    private inject.Provider<limits.StakeLimitsProvider> stakeLimitsProvider;
    private inject.Provider<balance2.BalanceManager> balanceManagerProvider;
    private inject.Provider<betting.BetPlacementManager> betPlacementManagerProvider;
    /**
     * Both configuration holders are final and assigned once, at construction. Odds formatting and
     * the competition events filter read appModule; context, API service and system template
     * objects read appModule2.
     */
    private final AppConfigModule appModule;
    private final app.config.ContextConfigHolder appModule2;

    private banner.BannerView injectBannerView(banner.BannerView bannerView) {
        banner.BannerViewInjector.injectContentRepository(bannerView, contentRepository());
        return bannerView;
    }

    private RegisterGenderFragment injectRegisterGenderFragment(RegisterGenderFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessageHandler(fragment, messageProvider.get());
        gender.RegisterGenderFragmentInjector.injectViewModel(fragment, registerGenderViewModel());
        return fragment;
    }

    private ThankYouRegisterActivity injectThankYouRegisterActivity(ThankYouRegisterActivity activity) {
        reg.jaldavex.sport.features.register.ThankYouRegisterActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
        reg.jaldavex.sport.features.register.ThankYouRegisterActivity_MembersInjector.injectViewModelFactory(activity, thankYouViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * Hooks the startup manager into every activity lifecycle transition once the result is
     * registered with the Application. Each call goes through provideCallbacks and
     * appStartupManager() again, so register the first result rather than calling this twice.
     */
    private Application.ActivityLifecycleCallbacks appStartupLifecycleCallbacks() {
        return startup.AppStartupCallbacksModule.provideCallbacks(appStartupManager());
    }

    /**
     * Draws on the same suggested-stake storage and stake limits providers as
     * suggestedStakesManager(), so both see the same limits if those providers share one instance.
     */
    private betting.stake.StakeCalculator stakeCalculator() {
        return betting.stake.StakeCalculatorFactory.create(suggestedStakeStorageProvider.get(), stakeLimitsProvider.get());
    }

    private app.cashout.CashoutExplainViewModel cashoutExplainViewModel() {
        return new app.cashout.CashoutExplainViewModel(analyticsManagerProvider.get(), resourceProvider());
    }

    /**
     * Each injection receives a newly built view model from bonusTnCViewModel(); nothing is cached
     * here.
     */
    private BonusTnCActivity injectBonusTnCActivity(BonusTnCActivity activity) {
        com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivityInjector.injectViewModel(activity, bonusTnCViewModel());
        return activity;
    }

    private MissionBannerView injectMissionBannerView(MissionBannerView view) {
        com.jaldavex.mission.ui.banners.MissionBannerBinder.injectViewModel(view, missionBannerViewModel());
        return view;
    }

    private RegisterGodfatherFieldView injectRegisterGodfatherFieldView(RegisterGodfatherFieldView view) {
        com.jaldavex.register.widget.godfatherfield.GodfatherFieldInjector.injectViewModelFactory(view, godfatherFieldViewModelFactory());
        return view;
    }

    private TopLoyalSpenderActivity injectTopLoyalSpenderActivity(TopLoyalSpenderActivity activity) {
        com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity_MembersInjector.injectNavigationManager(activity, navigationManager());
        com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderActivity_MembersInjector.injectViewModelFactory(activity, tlsViewModelFactory.get());
        return activity;
    }

    /**
     * Same pattern as appStartupLifecycleCallbacks: it wraps consentManager() in activity
     * lifecycle callbacks that only take effect once registered.
     */
    private Application.ActivityLifecycleCallbacks consentLifecycleCallbacks() {
        return consent.ConsentCallbacksModule.provideCallbacks(consentManager());
    }

    /**
     * A new manager is built on every call, so every keyboard view model owns its own instance.
     */
    private com.jaldavex.galsavex.core.ui.widget.keyboard.SuggestedStakesManager suggestedStakesManager() {
        return new com.jaldavex.galsavex.core.ui.widget.keyboard.SuggestedStakesManager(suggestedStakeStorageProvider.get(), stakeLimitsProvider.get());
    }

    private com.jaldavex.mission.ui.banners.challenges.ChallengeViewModel challengeViewModel() {
        return new com.jaldavex.mission.ui.banners.challenges.ChallengeViewModel(challengesManagerProvider.get(), challengeRepositoryProvider.get(), missionsManagerProvider.get());
    }

    /**
     * The first nine calls are the common web-view members, repeated exactly in
     * injectTransactionsActivity. Any member added to the shared web-view base has to be added to
     * both methods, or that screen is left with the field unset. The screen-specific view model is
     * injected last.
     */
    private BonusWebActivity injectBonusWebActivity(BonusWebActivity activity) {
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectUserManager(activity, userManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectAccountManager(activity, accountManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectWebViewSettings(activity, webViewSettings());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectUserMessageHandler(activity, userMessageHandlerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectNavigator(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectJsInterface(activity, mainWebViewJsInterface());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectFeatureConfig(activity, featureConfig());
        com.jaldavex.androidsportmodule.features.bonus.BonusWebActivityInjector.injectViewModel(activity, bonusWebViewModel());
        return activity;
    }

    /**
     * Needs three members: the claim handler is built fresh for each fragment, while the logger
     * and balance manager come from providers.
     */
    private com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFragment injectClaimFragment(com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFragment claimFragment) {
        com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFieldSetters.injectClaimHandler(claimFragment, claimHandler());
        com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFieldSetters.injectExceptionLogger(claimFragment, exceptionLoggerProvider.get());
        com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFieldSetters.injectBalanceManager(claimFragment, balanceManagerProvider.get());
        return claimFragment;
    }

    /**
     * Every registration fragment first gets the regulation message handler from messageProvider
     * and then its own view model. A new registration step should keep that pairing.
     */
    private RegisterGodfatherFragment injectRegisterGodfatherFragment(RegisterGodfatherFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessageHandler(fragment, messageProvider.get());
        app.register.godfather.GodfatherFragmentInjector.injectViewModel(fragment, godfatherViewModel());
        return fragment;
    }

    /**
     * Shares the nine web-view members with injectBonusWebActivity, including the same trust
     * manager provider; only the final view model differs.
     */
    private TransactionsActivity injectTransactionsActivity(TransactionsActivity activity) {
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectTrustManager(activity, trustManager.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectUserManager(activity, userManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectAccountManager(activity, accountManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectWebViewSettings(activity, webViewSettings());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectUserMessageHandler(activity, userMessageHandlerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectAnalyticsManager(activity, analyticsManagerProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectNavigator(activity, navigatorProvider.get());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectJsInterface(activity, mainWebViewJsInterface());
        com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector.injectFeatureConfig(activity, featureConfig());
        com.jaldavex.androidsportmodule.features.transactions.TransactionsActivityInjector.injectViewModel(activity, transactionsViewModel());
        return activity;
    }

    /**
     * Same lifecycle-callback wrapping as the startup and consent variants, built around
     * screenTracker().
     */
    private Application.ActivityLifecycleCallbacks screenTrackingLifecycleCallbacks() {
        return screentracking.ScreenTrackingCallbacksModule.provideCallbacks(screenTracker());
    }

    /**
     * Each call creates a new SystemWrapper and asks ContextProvider for the context held by
     * appModule2.
     */
    private com.jaldavex.galsavex.core.ui.widget.system.SystemTemplateViewModel systemTemplateViewModel() {
        return new com.jaldavex.galsavex.core.ui.widget.system.SystemTemplateViewModel(app.config.ContextProvider.provide(appModule2), new app.ui2.SystemWrapper());
    }

    /**
     * Arguments are positional and follow the constructor. The suggested-stakes manager and
     * vibration controller are built fresh for each view model.
     */
    private com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboardViewModel customKeyboardViewModel() {
        return new com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboardViewModel(userManagerProvider.get(), balanceManagerProvider.get(), suggestedStakesManager(), vibrationController());
    }

    private BottomTabBarView injectBottomTabBarView(BottomTabBarView view) {
        reg.jaldavex.sport.features.bottombar.BottomBarView_MembersInjector.injectNavigator(view, navigatorProvider.get());
        return view;
    }

    /**
     * The conditions view model takes no dependencies, so each view gets its own new instance.
     */
    private MissionConditionsView injectMissionConditionsView(MissionConditionsView view) {
        com.jaldavex.mission.ui.conditions.MissionConditionsBinder.injectViewModel(view, new com.jaldavex.mission.ui.conditions.MissionConditionsViewModel());
        return view;
    }

    /**
     * The registration navigator is built per injection from registerNavigator(). The view model
     * factory comes from the provider, and the fragment builds its view model from it.
     */
    private RegisterIbanFragment injectRegisterIbanFragment(RegisterIbanFragment fragment) {
        com.jaldavex.register.ui.iban.RegisterIbanFragmentInjector.injectNavigator(fragment, registerNavigator());
        com.jaldavex.register.ui.iban.RegisterIbanFragmentInjector.injectMeldaLioManager(fragment, meldaLioManagerProvider.get());
        com.jaldavex.register.ui.iban.RegisterIbanFragmentInjector.injectViewModelFactory(fragment, ibanViewModelFactory.get());
        return fragment;
    }

    /**
     * This activity's view model comes from tutorialFirstBetViewModel(), which calls new on every
     * use. The step 2 fragments inject their own separate instances, so state held in the
     * activity's view model is not visible to them through this wiring.
     */
    private TutorialFirstBetActivity injectTutorialFirstBetActivity(TutorialFirstBetActivity activity) {
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectViewModel(activity, tutorialFirstBetViewModel());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectGalsaVexCartProvider(activity, galsaVexCartProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectBetPlacementManager(activity, betPlacementManagerProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectGalsaVexManager(activity, galsaVexManagerProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectNavigationController(activity, navigationControllerProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectFirstBetTutorialManager(activity, firstBetTutorialManager());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectNavigator(activity, navigatorProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetActivityInjector.injectMeldaLioManager(activity, meldaLioManagerProvider.get());
        return activity;
    }

    /**
     * A new StyledTextFactory is created for every factory.
     */
    private betsummary.BetSummaryViewModel.Factory betSummaryViewModelFactory() {
        return new betsummary.BetSummaryViewModel.Factory(betSummaryRepository(), exceptionLoggerProvider.get(), new app.ui2.StyledTextFactory());
    }

    /**
     * Arguments are positional. The order differs from depositWebViewModelFactory (here analytics
     * follows the resource provider), so match each constructor's own signature when editing. A
     * new DateProvider is created per call.
     */
    private com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel transactionsViewModel() {
        return new com.jaldavex.androidsportmodule.features.transactions.TransactionsViewModel(userManagerProvider.get(), accountManagerProvider.get(), app.config.ApiServiceProvider.provide(appModule2),
                new dates.DateProvider(), resourceProvider(), analyticsManagerProvider.get(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get(), currencyFormatter());
    }

    /**
     * Positional arguments in the deposit factory's own order: analytics comes fourth, before the
     * API service. Each call builds a new DateProvider.
     */
    private com.jaldavex.androidsportmodule.features.deposit.DepositWebViewModel.Factory depositWebViewModelFactory() {
        return new com.jaldavex.androidsportmodule.features.deposit.DepositWebViewModel.Factory(userManagerProvider.get(), paymentRepositoryProvider.get(), accountManagerProvider.get(), analyticsManagerProvider.get(),
                app.config.ApiServiceProvider.provide(appModule2), new dates.DateProvider(), resourceProvider(), siteCodeHolderProvider.get(), languageCodeHolderProvider.get());
    }

    /**
     * The cart button view model is rebuilt for every button injected.
     */
    private CartButton injectCartButton(CartButton button) {
        com.jaldavex.sport.ui.widget.CartButtonMembersInjector.injectViewModel(button, cartButtonViewModel());
        return button;
    }

    private MissionOnboardingActivity injectMissionOnboardingActivity(MissionOnboardingActivity activity) {
        com.jaldavex.mission.ui.onboarding.MissionOnboardingActivityInjector.injectViewModelFactory(activity, onboardingViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The job view model takes no dependencies and is created new per fragment. Only the
     * regulation message handler comes from a provider.
     */
    private RegisterJobFragment injectRegisterJobFragment(RegisterJobFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessageHandler(fragment, messageProvider.get());
        com.jaldavex.register.ui.job.RegisterJobFragmentInjector.injectViewModel(fragment, new com.jaldavex.register.ui.job.RegisterJobViewModel());
        return fragment;
    }

    /**
     * The first five calls set the shared betting-slip members and must stay in step with other
     * betting-slip screens. The Step2Injector calls then add the tutorial view model and slip
     * helpers specific to this step.
     */
    private reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment injectTutorialFirstBetStep2Fragment(reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment fragment) {
        com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFieldInjector.injectNavigator(fragment, navigatorProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFieldInjector.injectAnalyticsManager(fragment, analyticsManagerProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFieldInjector.injectUserMessageHandler(fragment, userMessageHandlerProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFieldInjector.injectBalanceManager(fragment, balanceManagerProvider.get());
        com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFieldInjector.injectExceptionLogger(fragment, exceptionLoggerProvider.get());
        // This is another new TutorialFirstBetViewModel, distinct from the activity's and from the
        // single V2 fragment's.
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectViewModel(fragment, tutorialFirstBetViewModel());
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectGalsaVexHelper(fragment, galsaVexHelper());
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectDradalorEligibilityProvider(fragment, dradalorEligibilityProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.step2.Step2Injector.injectJalveDorTracker(fragment, jalveDorTrackerProvider.get());
        return fragment;
    }

    private com.jaldavex.register.widget.countryfield.CountryFieldViewModel.Factory countryFieldViewModelFactory() {
        return new com.jaldavex.register.widget.countryfield.CountryFieldViewModel.Factory(resourceProvider());
    }

    /**
     * The finish screen and the pop-in both build their view models from the same
     * tutorialManagerProvider.
     */
    private reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishViewModel tutorialFirstBetFinishViewModel() {
        return new reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishViewModel(tutorialManagerProvider.get());
    }

    private com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorViewModel balanceErrorViewModel() {
        return new com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorViewModel(analyticsManagerProvider.get());
    }

    /**
     * The cashout explanation view model is created new for each dialog, from the analytics
     * manager and resourceProvider().
     */
    private CashoutInfoDialogActivity injectCashoutInfoDialogActivity(CashoutInfoDialogActivity activity) {
        cashout.CashoutInfoDialogInjector.injectViewModel(activity, cashoutExplainViewModel());
        return activity;
    }

    /**
     * Dialog-style activities (onboarding pop-in, rules, terms) each get navigationManager() built
     * per injection, plus a factory from their provider.
     */
    private MissionOnboardingPopinActivity injectMissionOnboardingPopinActivity(MissionOnboardingPopinActivity activity) {
        com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivityInjector.injectNavigationManager(activity, navigationManager());
        com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivityInjector.injectViewModelFactory(activity, onboardingPopinViewModelFactoryProvider.get());
        return activity;
    }

    private RegisterLastnameFragment injectRegisterLastnameFragment(RegisterLastnameFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessageHandler(fragment, messageProvider.get());
        lastname.RegisterLastnameFragmentInjector.injectViewModel(fragment, registerLastnameViewModel());
        return fragment;
    }

    /**
     * Gets its own TutorialFirstBetViewModel from a fresh construction, not the one injected into
     * the activity.
     */
    private TutorialFirstBetGalsaVexSingleV2Fragment injectTutorialFirstBetGalsaVexSingleV2Fragment(TutorialFirstBetGalsaVexSingleV2Fragment fragment) {
        reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexSingleV2FragmentInjector.injectViewModel(fragment, tutorialFirstBetViewModel());
        return fragment;
    }

    private com.jaldavex.register.widget.districtfield.DistrictFieldViewModel.ViewModelFactory districtFieldViewModelFactory() {
        return new com.jaldavex.register.widget.districtfield.DistrictFieldViewModel.ViewModelFactory(resourceProvider());
    }

    private reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel tutorialFirstBetPopInViewModel() {
        return new reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInViewModel(tutorialManagerProvider.get());
    }

    private com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterViewModel2 betFasterViewModel() {
        return new com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterViewModel2(quickBetRepository(), exceptionLoggerProvider.get(), analyticsManagerProvider.get());
    }

    /**
     * Each banner view receives a new challenge view model built from the challenges manager, the
     * challenge repository and the missions manager.
     */
    private ChallengeBannerView injectChallengeBannerView(ChallengeBannerView view) {
        com.jaldavex.mission.ui.banners.challenges.ChallengeBannerBinder.injectViewModel(view, challengeViewModel());
        return view;
    }

    private MissionRulesDialogActivity injectMissionRulesDialogActivity(MissionRulesDialogActivity activity) {
        com.jaldavex.mission.ui.rules.MissionRulesDialogInjector.injectNavigationManager(activity, navigationManager());
        com.jaldavex.mission.ui.rules.MissionRulesDialogInjector.injectViewModelFactory(activity, rulesViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * Like the job step, the nationality view model has no dependencies and is created per
     * fragment.
     */
    private RegisterNationalityFragment injectRegisterNationalityFragment(RegisterNationalityFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessageHandler(fragment, messageProvider.get());
        com.jaldavex.register.ui.nationality.RegisterNationalityFragmentInjector.injectViewModel(fragment, new com.jaldavex.register.ui.nationality.RegisterNationalityViewModel());
        return fragment;
    }

    private reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog injectTutorialFirstBetFinishDialog(reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog dialog) {
        reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.FinishScreenInjector.injectAnalyticsManager(dialog, analyticsManagerProvider.get());
        reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.FinishScreenInjector.injectViewModel(dialog, tutorialFirstBetFinishViewModel());
        return dialog;
    }

    /**
     * The civil ID and tax ID field factories take the same pair of inputs: the result of
     * registerValidator() and resourceProvider(), each obtained fresh per call.
     */
    private com.jaldavex.register.widget.identity.civilidfield.CivilIdFieldViewModel.Factory civilIdFieldViewModelFactory() {
        return new com.jaldavex.register.widget.identity.civilidfield.CivilIdFieldViewModel.Factory(registerValidator(), resourceProvider());
    }

    /**
     * Built new on every call, so every caller gets an independent instance. Every argument except
     * the context and the cart provider is produced by a method called here, not reused.
     */
    private TutorialFirstBetViewModel tutorialFirstBetViewModel() {
        return new TutorialFirstBetViewModel(app.config.ContextProvider.provide(appModule2), matchRepository(), resourceProvider(), galsaVexCartProvider.get(), selectionManager());
    }

    /**
     * A new scheduler set is created per view model through SchedulerFactory.create().
     */
    private app.documents.picture.DocumentUploadViewModel documentUploadViewModel() {
        return new app.documents.picture.DocumentUploadViewModel(documentsManagerProvider.get(), SchedulerFactory.create());
    }

    /**
     * Chips view models take no dependencies; each group view gets its own.
     */
    private ChipsGroupView injectChipsGroupView(ChipsGroupView view) {
        com.jaldavex.sport.ui.chips.ChipsGroupViewMembersInjector.injectViewModel(view, new com.jaldavex.sport.ui.chips.ChipsViewModel());
        return view;
    }

    private MissionTncDialogActivity injectMissionTncDialogActivity(MissionTncDialogActivity activity) {
        com.jaldavex.mission.ui.tnc.MissionTncDialogInjector.injectNavigationManager(activity, navigationManager());
        com.jaldavex.mission.ui.tnc.MissionTncDialogInjector.injectViewModelFactory(activity, tncViewModelFactoryProvider.get());
        return activity;
    }

    /**
     * The non-Portuguese civil ID step follows the registration pattern: message handler first,
     * then a new dependency-free view model.
     */
    private RegisterNonPortugueseCivilIdFragment injectRegisterNonPortugueseCivilIdFragment(RegisterNonPortugueseCivilIdFragment fragment) {
        com.jaldavex.register.ui.RegulationMessageInjector.injectMessageHandler(fragment, messageProvider.get());
        app.register.civilid.NonPortugueseCivilIdInjector.injectViewModel(fragment, new civilid.NonPortugueseCivilIdViewModel());
        return fragment;
    }

    /**
     * This fragment is wired through two injectors: the my-bets one supplies the navigator and
     * bets repository, and the sport-module one adds the back-to-top manager. Both are needed for
     * all three members to be set.
     */
    private TutorialFirstBetEvtaVioFragment injectTutorialFirstBetEvtaVioFragment(TutorialFirstBetEvtaVioFragment fragment) {
        com.jaldavex.evtavio.ui.EvtaVioFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        com.jaldavex.evtavio.ui.EvtaVioFragmentMembersInjector.injectBetsRepository(fragment, betsRepository());
        com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioFragmentInjector.injectBackToTopManager(fragment, backToTopProvider.get());
        return fragment;
    }

    private com.jaldavex.register.widget.identity.taxidfield.TaxIdFieldViewModel.Factory taxIdFieldViewModelFactory() {
        return new com.jaldavex.register.widget.identity.taxidfield.TaxIdFieldViewModel.Factory(registerValidator(), resourceProvider());
    }

    /**
     * Combines poker twisters data with the user and balance managers; each call builds a new view
     * model.
     */
    private com.jaldavex.androidpokermodule.features.twisters.TwistersViewModel twistersViewModel() {
        return new com.jaldavex.androidpokermodule.features.twisters.TwistersViewModel(userManagerProvider.get(), twistersRepositoryProvider.get(), balanceManagerProvider.get());
    }

    /**
     * The odds format is read from appModule on each call, so each formatter reflects the
     * configuration at the time it is built.
     */
    private odds.OddsFormatter oddsFormatter() {
        return new odds.OddsFormatter(OddsFormatFactory.create(appModule));
    }

    /**
     * The events filter configuration is created from appModule on every injection rather than
     * shared. The view model factory comes from its provider, and the fragment builds its view
     * model from it.
     */
    private CompetitionEventsFilterFragment injectCompetitionEventsFilterFragment(CompetitionEventsFilterFragment fragment) {
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectEventsFilterConfig(fragment, EventsFilterConfigFactory.create(appModule));
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectBackToTopManager(fragment, backToTopProvider.get());
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectGalsaVexCartProvider(fragment, galsaVexCartProvider.get());
        com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragmentInjector.injectViewModelFactory(fragment, eventFilterViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The missions screen builds navigationManager() per injection and takes the back-to-top
     * manager and view model factory from providers.
     */
    private MissionsFragment injectMissionsFragment(MissionsFragment fragment) {
        com.jaldavex.mission.ui.MissionsFragmentInjector.injectNavigationManager(fragment, navigationManager());
        com.jaldavex.mission.ui.MissionsFragmentInjector.injectBackToTopManager(fragment, backToTopProvider.get());
        com.jaldavex.mission.ui.MissionsFragmentInjector.injectViewModelFactory(fragment, missionsViewModelProvider.get());
        return fragment;
    }
}
