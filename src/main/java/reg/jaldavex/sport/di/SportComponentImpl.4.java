package reg.jaldavex.sport.di;

import app.analytics.setup.GalsaVexTracker;
import app.betting.slip.GalsaVexDradalorBinder;
import app.galsavex.GalsaVexCartHolder;
import app.galsavex.ScoreboardChecker;
import app.config.ApiServiceProvider;
import app.config.ContextConfigHolder;
import app.config.ContextProvider;
import app.config2.ComplianceConfig;
import app.contentcenter.ContentCenterBadgeCounter;
import app.di.factories.ImageShareHelper;
import app.di.factories.MediaStoreObserver;
import app.di.modules.ZalriTixStore;
import app.injection2.SuggestedStakeStorage;
import app.market.model.GalsaVexOddsTracker;
import app.serverstate.lifecycle.ServerStateLifecycleObserver;
import app.sport.di.ContentCenterCountObservableFactory;
import app.sport.di.EvtaVioCountObservableFactory;
import app.streaming.di.OkHttpClientProvider;
import app.timer.ElapsedTimeTracker;
import app.ui2.ResourceProvider2;
import balance2.BalanceManager;
import jalvedor.JalveDorProvider;
import betting.live.EvtaVioCountManager;
import betting.stake.StakeControllerSetters;
import betting.stake.StakeKeyboardController;
import competition.CompetitionMapper;
import competition.CompetitionRepository;
import di2.BooleanStreamFactory;
import dradalor.DradalorRepository;
import history.BetHistoryRepository;
import io.reactivex.Observable;
import javax.inject.Provider;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import listing.ListItem;
import com.jaldavex.androidsportmodule.navigation.AppNavigator;
import notification.NotificationManager2;
import odds.OddsCalculator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import outright.OutrightRepository;
import placebet.PlaceBetRepository;
import preferences.AppPreferences;
import presenter.PresenterViewFactory;
import resources.AppResources;
import search.SearchTracker;
import selection.BetSelectionManager;
import session.SessionManager;
import settings.SettingsRepository;
import app.betting.selection.GalsaVexEvent;
import slipsettings.JalveDorSettings;
import obraria.widget.ObraRiaWidgetInjector;
import sportsdata.SportsRepository;
import tracking.TrackingService;
import tracking.WebTracker;
import trackingdi.TrackingModule;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModelFactory;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationViewModelFactory;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModel;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressViewModelFactory;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ElapsedTimeFormatter;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterScoreView;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterViewModel;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardStateInjector;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardViewInjector;
import com.jaldavex.androidsportmodule.core.webview.SportWebViewInjector;
import com.jaldavex.androidsportmodule.domain.sports.SportsApiClient;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivity;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivityInjector;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexCoordinator;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFragment;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexRestrictionGate;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexStateInjector;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexValidator;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleGalsaVexPresenter;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetViewHolder;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetViewHolderInjector;
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioBackToTopFragment;
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioFragmentInjector;
import com.jaldavex.androidsportmodule.features.publicwebpage.PublicWebPageActivity;
import com.jaldavex.androidsportmodule.features.withdraw.LegacyWithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.LegacyWithdrawActivityInjector;
import com.jaldavex.androidusermodule.android.message.UserMessageHandler;
import com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorViewInjector;
import com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorViewModel;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldViewInjector;
import com.jaldavex.galsavex.domain.GalsaVexManager;
import com.jaldavex.casino.feature.BaseCasinoViewModel;
import com.jaldavex.casino.feature.lobby.LobbyFragment;
import com.jaldavex.casino.feature.lobby.LobbyFragment_MembersInjector;
import com.jaldavex.casino.feature.lobby.LobbyViewModel;
import com.jaldavex.casino.feature.recap.RecapPopupDialogFragment;
import com.jaldavex.casino.feature.recap.RecapPopupDialogFragment_MembersInjector;
import com.jaldavex.casino.feature.recap.RecapPopupViewModel;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragment;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragmentMembersInjector;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2Fragment;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2FragmentMembersInjector;
import com.jaldavex.limits.ui.LimitsViewModelFactory;
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView;
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemViewInjector;
import com.jaldavex.limits.ui.sport.limitsview.LimitsView;
import com.jaldavex.limits.ui.sport.limitsview.LimitsViewInjector;
import com.jaldavex.mission.manager.DradalorEligibilityProvider;
import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.mission.ui.banners.safebets.ValnofenViewModel;
import com.jaldavex.evtavio.cashout.CashoutPreferences;
import com.jaldavex.evtavio.cashout.CashoutViewModelFactory;
import com.jaldavex.evtavio.cashout.success.CashoutSuccessDialogViewModelFactory;
import com.jaldavex.evtavio.share.ui.ShareActivity;
import com.jaldavex.evtavio.share.ui.ShareActivityFactory;
import com.jaldavex.evtavio.share.ui.ShareActivityInjector;
import com.jaldavex.evtavio.ui.EvtaVioFragmentMembersInjector;
import com.jaldavex.evtavio.ui.EvtaVioViewModelFactory;
import com.jaldavex.offer.search.ui.SearchBarViewModel;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel_Factory;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel_Factory;
import com.jaldavex.offer.ui.sports.SportsFragment;
import com.jaldavex.offer.ui.sports.SportsFragmentInjector;
import com.jaldavex.offer.ui.sports.details.SportDetailsFragment;
import com.jaldavex.offer.ui.sports.details.SportDetailsFragmentMembersInjector;
import com.jaldavex.offer.ui.sports.details.SportDetailsViewModel;
import com.jaldavex.alrador.ui.AlraDorDialogFragment;
import com.jaldavex.alrador.ui.AlraDorDialogFragmentMembersInjector;
import com.jaldavex.alrador.ui.AlraDorDialogViewModel;
import com.jaldavex.register.RegisterActivity;
import com.jaldavex.register.RegisterActivityInjector;
import com.jaldavex.register.ui.RegulationMessageInjector;
import com.jaldavex.register.ui.address.RegisterAddressDistrictFragment;
import com.jaldavex.register.ui.address.RegisterAddressDistrictFragmentInjector;
import com.jaldavex.register.ui.address.RegisterAddressDistrictStep;
import com.jaldavex.register.ui.address.RegisterAddressFragment;
import com.jaldavex.register.ui.address.RegisterAddressFragment2;
import com.jaldavex.register.ui.address.RegisterAddressFragmentInjector;
import com.jaldavex.sdk.android.message.AppMessageHandler;
import com.jaldavex.sdk.android.ui.locker.UiLocker;
import com.jaldavex.sdk.backtotop.BackToTopManager;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.sdk.navigation.EventLock;
import com.jaldavex.sdk.navigation.NavigationLockManager;
import com.jaldavex.sdk.paging.PagingDataMerger;
import com.jaldavex.scoreboard.ui.view.ScoreItemConverter;
import com.jaldavex.scoreboard.ui.view.ScoreboardViewStateMapper;
import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerViewModel;
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView;
import com.jaldavex.toolbar.JaldavexSimpleToolbar;
import com.jaldavex.toolbar.JaldavexSimpleToolbarMembersInjector;
import com.jaldavex.toolbar.JaldavexToolbar;
import com.jaldavex.toolbar.JaldavexToolbarMembersInjector;
import com.jaldavex.toolbar.ToolbarViewModel;
import com.jaldavex.toolbar.ToolbarViewModel2;
import com.jaldavex.update.ui.InAppUpdateDialogFragment;
import com.jaldavex.update.ui.InAppUpdateDialogFragmentInjector;
import com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModel;
import com.jaldavex.update.ui.InAppUpdateDialogFragmentViewModelCreator;
import com.jaldavex.update.ui.OutAppUpdateDialogFragmentViewModelCreator;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;
import com.jaldavex.user.UserSessionManager;
import com.jaldavex.winnings.WinningsApiClient;

import java.util.Collections;
import java.util.Set;
import javax.net.ssl.X509TrustManager;

import reg.jaldavex.sport.features.bottombar.BottomBarViewModel_Factory;
import reg.jaldavex.sport.features.main.moregame.MoreGamesActivity_MembersInjector;
import reg.jaldavex.sport.features.main.moregame.PokerFragment;
import reg.jaldavex.sport.features.recruit.RecruitPopupViewModel_Factory;
import reg.jaldavex.sport.features.recruit.RecruitPreferences;
import reg.jaldavex.sport.features.splash.LaunchingActivityInjector;
import reg.jaldavex.sport.features.splash.SplashActivity;
import reg.jaldavex.sport.features.splash.SplashActivityInjector;
import reg.jaldavex.sport.features.splash.errors.LocalizationRestrictedActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;

/**
 * Wires app-wide dependencies into activities, fragments and views that are not built through
 * constructor injection. Each inject method fills members on the instance it receives and returns
 * that same instance. Each create, get or provide helper builds a new object on every call.
 * Provider fields hand out whatever their own bindings produce, so whether an object is shared is
 * decided by those bindings, not by the methods here.
 */
public final class SportComponentImpl implements AppComponent {
    private Provider<AlraDorDialogViewModel.Factory> alraDorDialogViewModelProvider;
    private Provider<SessionManager> sessionProvider;
    private Provider<X509TrustManager> trustManager;
    private Provider<ContentCenterBadgeCounter> eventTrackerProvider;
    private Provider<ResourceProvider2> resourceProviderProvider;
    private Provider<AppMessageHandler> messageProvider;
    private Provider<UpdateContainerActivityViewModel.Factory> updateContainerViewModelProvider;
    private Provider<ScoreboardViewStateMapper> scoreboardViewStateMapperProvider;
    private Provider<AppResources> appResourcesProvider;
    private Provider<AppPreferences> appPreferencesProvider;
    private Provider<Function0<Unit>> resultProvider;
    private Provider<TutorialFirstBetViewModel> tutorialFirstBetViewModelProvider;
    private Provider<LimitsViewModelFactory> limitsViewModelFactoryProvider;
    private PersonalInformationAddressViewModelFactory personalInformationAddressViewModelFactory;
    private CompetitionOutrightFragmentViewModel_Factory competitionOutrightFragmentViewModelFactory;
    private Provider<CompetitionRepository> competitionRepositoryProvider;
    private Provider<RecruitPopupViewModel_Factory> recruitPopupViewModelFactoryProvider;
    private Provider<ImageShareHelper.Factory> imageShareHelperFactoryProvider;
    private Provider<PersonalInformationAddressViewModel.Factory> personalInformationAddressViewModelProvider;
    private Provider<CompetitionOutrightFragmentViewModel.Factory> competitionOutrightFragmentViewModelProvider;
    private Provider<CompetitionMapper> competitionMapperProvider;
    private Provider<RecruitPreferences> recruitPreferencesProvider;
    private Provider<ShareActivityFactory> shareActivityFactoryProvider;
    private Provider<PresenterViewFactory> presenterViewFactoryProvider;
    private CompetitionEventFilterViewModel_Factory competitionEventFilterViewModelFactory;
    private Provider<OutrightRepository> outrightRepositoryProvider;
    private Provider<BetHistoryRepository> betHistoryRepositoryProvider;
    private Provider<EvtaVioViewModelFactory> evtaVioViewModelFactoryProvider;
    private AddressModificationViewModelFactory addressModificationViewModelFactory;
    private Provider<CompetitionEventFilterViewModel.Factory> competitionEventFilterViewModelProvider;
    private InAppUpdateDialogFragmentViewModelCreator inAppUpdateDialogFragmentViewModelCreator;
    private Provider<DradalorRepository> dradalorRepositoryProvider;
    private Provider<CashoutSuccessDialogViewModelFactory> cashoutSuccessDialogViewModelFactoryProvider;
    private Provider<AddressModificationViewModel.Factory> addressModificationViewModelProvider;
    private Provider<PagingDataMerger.Factory<ListItem>> pagingDataMergerFactoryProvider;
    private Provider<InAppUpdateDialogFragmentViewModel.Factory> inAppUpdateViewModelProvider;
    private Provider<NotificationManager2> notificationManagerProvider;
    private Provider<EventLock> eventLockProvider;
    private Provider<CashoutViewModelFactory> cashoutViewModelFactoryProvider;
    private AddressModificationActivityViewModelFactory addressModificationActivityViewModelFactory;
    private Provider<SportsRepository> sportsRepositoryProvider;
    private OutAppUpdateDialogFragmentViewModelCreator outAppUpdateDialogFragmentViewModelCreator;
    private Provider<JalveDorProvider> galsaVexProvider;
    private Provider<BottomBarViewModel_Factory> bottomBarViewModelFactoryProvider;
    private Provider<CashoutPreferences> cashoutPreferencesProvider;
    private Provider<AddressModificationActivityViewModel.Factory> addressModificationActivityFactoryProvider;
    private Provider<SportsApiClient> sportsApiClientProvider;
    private Provider<WinningsApiClient> winningsApiClientProvider;
    private Provider<UserSessionManager> userProvider2;
    private Provider<GalsaVexManager> galsaVexManagerProvider;
    private Provider<AppLifecycleObserver> appLifecycleObserver;
    private Provider<IdentityConfirmationViewModel.Factory> identityConfirmationViewModelProvider;
    private Provider<JalveDorSettings> galsaVexProvider2;
    private Provider<SearchTracker> searchTrackerProvider;
    private Provider<GalsaVexTracker> analyticsProvider3;
    private Provider<UserMessageHandler> androidMessageProvider;
    private Provider<BaseCasinoViewModel.Factory> casinoViewModelProvider;
    private Provider<TrackingService> analyticsHelperProvider;
    private Provider<LobbyViewModel.Factory> lobbyViewModelProvider;
    private Provider<SportDetailsViewModel.Factory> sportDetailsViewModelProvider;
    private Provider<BackToTopManager> backToTopProvider;
    private Provider<ComplianceConfig> dataLoaderProvider;
    private Provider<PlaceBetRepository> galsaVexStoreProvider2;
    private Provider<AppNavigator> navigatorProvider;
    private Provider<EvtaVioCountManager> scoreProvider;
    private Provider<NavigationLockManager> navigationProvider2;
    private Provider<DradalorEligibilityProvider> missionManagerProvider3;
    private Provider<RecapPopupViewModel.Factory> recapPopupViewModelProvider;
    private Provider<Observable<GalsaVexEvent>> eventsProvider;
    private Provider<SuggestedStakeStorage> suggestedStakeStorageProvider;
    private Provider<MissionManager> missionManagerProvider;
    private Provider<ZalriTixStore> zalriTixStoreProvider;
    private Provider<BalanceManager> balanceManagerProvider;
    private Provider<BetSelectionManager> betSelectionManagerProvider;
    /**
     * Both modules are fixed for the component's lifetime. The static factory calls below read
     * configuration, context, locale and the content resolver from them on every injection instead
     * of caching the result.
     */
    private final AppModule appModule;
    private final ContextConfigHolder appModule2;

    /**
     * Every scoreboard view gets its own checker and its own elapsed time formatter, so two views
     * on screen never share checking or formatting state. The API service is looked up from the
     * second module each time a view is injected.
     */
    private BasketBallFullScoreboardView injectBasketBallFullScoreboardView(BasketBallFullScoreboardView view) {
        ScoreboardViewInjector.injectConfig(view, ConfigFactory.provideConfig(this.appModule));
        ScoreboardViewInjector.injectScoreboardChecker(view, createScoreboardWidgetPresenter());
        ScoreboardViewInjector.injectApiService(view, ApiServiceProvider.provideApi(this.appModule2));
        BasketBallFullScoreboardInjector.injectElapsedTimeFormatter(view, new ElapsedTimeFormatter());
        return view;
    }

    private IdentityConfirmationFragment injectIdentityConfirmationFragment(IdentityConfirmationFragment fragment) {
        IdentityConfirmationFragmentMembersInjector.injectViewModelFactory(fragment, identityConfirmationViewModelProvider.get());
        return fragment;
    }

    /**
     * The proof-of-address page takes the address modification activity factory rather than a
     * factory of its own, so changing that factory's inputs affects this page as well.
     */
    private ProofAddressPage2Fragment injectProofAddressPage2Fragment(ProofAddressPage2Fragment fragment) {
        ProofAddressPage2FragmentMembersInjector.injectViewModelFactory(fragment, addressModificationActivityFactoryProvider.get());
        return fragment;
    }

    /**
     * The share service slot receives a MediaStoreObserver. My bets fragments receive the same
     * helper type, but each call builds a separate observer over the content resolver, so the two
     * never share one.
     */
    private ShareActivity injectShareActivity2(ShareActivity activity) {
        ShareActivityInjector.injectShareService(activity, createEvtaVioUiHelper());
        return activity;
    }

    /**
     * Asks the tracking module for a web tracker on every call, so each web activity is handed the
     * result of its own call.
     */
    private WebTracker provideWebTracker() {
        return TrackingModule.provideWebTracker(this.analyticsHelperProvider.get());
    }

    private ValnofenViewModel createSafeBetsBanner() {
        return new ValnofenViewModel(missionManagerProvider3.get(), galsaVexProvider.get());
    }

    /**
     * A new toolbar view model per simple toolbar, built only from the compliance config.
     */
    private ToolbarViewModel createToolbarPresenter() {
        return new ToolbarViewModel(dataLoaderProvider.get());
    }

    private PokerFragment injectMoreGameFragment2(PokerFragment fragment) {
        MoreGamesActivity_MembersInjector.injectMoreGameViewModel(fragment, getMoreGameViewModel());
        MoreGamesActivity_MembersInjector.injectNavigation(fragment, getPokerNavigation());
        return fragment;
    }

    private InAppUpdateDialogFragment injectInAppUpdateDialogFragment(InAppUpdateDialogFragment fragment) {
        InAppUpdateDialogFragmentInjector.injectViewModelFactory(fragment, inAppUpdateViewModelProvider.get());
        InAppUpdateDialogFragmentInjector.injectContainerFactory(fragment, updateContainerViewModelProvider.get());
        return fragment;
    }

    /**
     * These nine web view members must stay in step with injectLegacyWithdrawActivity, which
     * injects the same set in the same order and then adds a navigator of its own. Any member
     * added here belongs there too.
     */
    private PublicWebPageActivity injectPublicWebPageActivity2(PublicWebPageActivity activity) {
        SportWebViewInjector.injectTrustManager(activity, trustManager.get());
        SportWebViewInjector.injectUser(activity, userProvider2.get());
        SportWebViewInjector.injectResources(activity, appResourcesProvider.get());
        SportWebViewInjector.injectConfig(activity, getWebViewConfig());
        SportWebViewInjector.injectMessageHandler(activity, androidMessageProvider.get());
        SportWebViewInjector.injectSession(activity, analyticsProvider3.get());
        SportWebViewInjector.injectNavigator(activity, navigatorProvider.get());
        SportWebViewInjector.injectJsInterface(activity, getJsInterface());
        SportWebViewInjector.injectTracker(activity, provideWebTracker());
        return activity;
    }

    private SingleBetViewHolder injectSingleBetViewHolder(SingleBetViewHolder holder) {
        SingleBetViewHolderInjector.injectSelectionProvider(holder, galsaVexStoreProvider2.get());
        SingleBetViewHolderInjector.injectMissionManager(holder, missionManagerProvider.get());
        return holder;
    }

    /**
     * Rebuilt from the regulation feature gate each time, so every toolbar view model subscribes
     * to its own stream.
     */
    private Observable<Boolean> createGalsaVexObservable() {
        return BooleanStreamFactory.provide(getRegulationFeatureGate());
    }

    private ScoreItemConverter createScoreboardPresenter() {
        return new ScoreItemConverter(getIsLoggedFunction());
    }

    /**
     * One view model per toolbar, with three freshly built streams: my bets count, content center
     * count and the betting slip flag. Arguments follow the constructor order: user, balance, bet
     * settings, the three streams, payment repository, notifications, compliance config.
     * Reordering two values of the same type would compile and still be wrong.
     */
    private ToolbarViewModel2 createToolbarViewModel() {
        return new ToolbarViewModel2(userProvider2.get(), balanceManagerProvider.get(), zalriTixStoreProvider.get(), createScoreObservable(), createEventCountObservable(), createGalsaVexObservable(), createPaymentRepository(), notificationManagerProvider.get(), dataLoaderProvider.get());
    }

    private JaldavexSimpleToolbar injectJaldavexSimpleToolbar(JaldavexSimpleToolbar toolbar) {
        JaldavexSimpleToolbarMembersInjector.injectListener(toolbar, createToolbarPresenter());
        return toolbar;
    }

    /**
     * The stake keyboard controller is filled through setters rather than an injector. It receives
     * a stake calculator, the user session and the balance manager.
     */
    private StakeKeyboardController injectPresenterView(StakeKeyboardController controller) {
        StakeControllerSetters.setStakeCalculator(controller, getStakeCalculator());
        StakeControllerSetters.setUserSession(controller, userProvider2.get());
        StakeControllerSetters.setBalanceManager(controller, balanceManagerProvider.get());
        return controller;
    }

    /**
     * A fresh quarter view model per view, so quarter scores held by one view never show up in
     * another.
     */
    private QuarterScoreView injectScoreboardView(QuarterScoreView view) {
        ScoreboardStateInjector.injectQuarterViewModel(view, new QuarterViewModel());
        return view;
    }

    /**
     * The seven launching members below are shared with injectLocalizationRestrictedActivity and
     * must stay identical there. Only the splash screen adds analytics and the mobile URL.
     */
    private SplashActivity injectSplashActivity2(SplashActivity activity) {
        LaunchingActivityInjector.injectSplashController(activity, getSplashController());
        LaunchingActivityInjector.injectUpdateViewModelFactory(activity, updateContainerViewModelProvider.get());
        LaunchingActivityInjector.injectNavigator(activity, navigatorProvider.get());
        LaunchingActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        LaunchingActivityInjector.injectSessionManager(activity, sessionProvider.get());
        LaunchingActivityInjector.injectUserManager(activity, userProvider2.get());
        LaunchingActivityInjector.injectApiService(activity, ApiServiceProvider.provideApi(this.appModule2));
        SplashActivityInjector.injectAnalytics(activity, analyticsProvider3.get());
        SplashActivityInjector.injectMobileUrl(activity, MobileUrlFactory.provideMobileUrl());
        return activity;
    }

    /**
     * The count stream is derived from the my bets count manager on every call. Each caller gets
     * its own observable.
     */
    private Observable<Integer> createScoreObservable() {
        return EvtaVioCountObservableFactory.provideCount(scoreProvider.get());
    }

    /**
     * A new elapsed time tracker per timer view model keeps each timer counting on its own.
     */
    private ScoreboardTimerViewModel createScoreboardTimerPresenter() {
        return new ScoreboardTimerViewModel(getResourceProvider(), new ElapsedTimeTracker());
    }

    /**
     * Despite the method name, this builds the restriction gate that the betting slip activity
     * receives as its presenter.
     */
    private GalsaVexRestrictionGate createGalsaVexPresenter() {
        return new GalsaVexRestrictionGate(userProvider2.get(), suggestedStakeStorageProvider.get());
    }

    /**
     * The style slot takes a newly built toolbar view model, so each toolbar carries its own set
     * of streams.
     */
    private JaldavexToolbar injectJaldavexToolbar(JaldavexToolbar toolbar) {
        JaldavexToolbarMembersInjector.injectStyle(toolbar, createToolbarViewModel());
        JaldavexToolbarMembersInjector.injectCallbacks(toolbar, getToolbarNavigator());
        return toolbar;
    }

    /**
     * Same web view members and order as injectPublicWebPageActivity2. The extra navigator comes
     * from the navigation lock manager, not from the app navigator used above.
     */
    private LegacyWithdrawActivity injectLegacyWithdrawActivity(LegacyWithdrawActivity activity) {
        SportWebViewInjector.injectTrustManager(activity, trustManager.get());
        SportWebViewInjector.injectUser(activity, userProvider2.get());
        SportWebViewInjector.injectResources(activity, appResourcesProvider.get());
        SportWebViewInjector.injectConfig(activity, getWebViewConfig());
        SportWebViewInjector.injectMessageHandler(activity, androidMessageProvider.get());
        SportWebViewInjector.injectSession(activity, analyticsProvider3.get());
        SportWebViewInjector.injectNavigator(activity, navigatorProvider.get());
        SportWebViewInjector.injectJsInterface(activity, getJsInterface());
        SportWebViewInjector.injectTracker(activity, provideWebTracker());
        LegacyWithdrawActivityInjector.injectNavigator(activity, navigationProvider2.get());
        return activity;
    }

    private AlraDorDialogFragment injectAlraDorDialogFragment(AlraDorDialogFragment fragment) {
        AlraDorDialogFragmentMembersInjector.injectNavigation(fragment, getAlraDorNavigation());
        AlraDorDialogFragmentMembersInjector.injectViewModelFactory(fragment, alraDorDialogViewModelProvider.get());
        return fragment;
    }

    private SportDetailsFragment injectSportDetailsFragment(SportDetailsFragment fragment) {
        SportDetailsFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        SportDetailsFragmentMembersInjector.injectBackToTop(fragment, backToTopProvider.get());
        SportDetailsFragmentMembersInjector.injectViewModelFactory(fragment, sportDetailsViewModelProvider.get());
        return fragment;
    }

    private Observable<Integer> createEventCountObservable() {
        return ContentCenterCountObservableFactory.provideCount(eventTrackerProvider.get());
    }

    /**
     * The CDN URL is read anew for every checker built.
     */
    private ScoreboardChecker createScoreboardWidgetPresenter() {
        return new ScoreboardChecker(dataLoaderProvider.get(), CdnUrlFactory.provideCdnUrl());
    }

    /**
     * Each call builds a separate validator. The coordinator and the multiple betting slip
     * presenter each get their own, so validator state is never shared between them.
     */
    private GalsaVexValidator createGalsaVexInteractor() {
        return new GalsaVexValidator(userProvider2.get(), balanceManagerProvider.get(), zalriTixStoreProvider.get(), galsaVexProvider2.get(), getCashoutProvider());
    }

    private GalsaVexActivity injectGalsaVexActivity(GalsaVexActivity activity) {
        GalsaVexActivityInjector.injectNavigator(activity, navigationProvider2.get());
        GalsaVexActivityInjector.injectPresenter(activity, createGalsaVexPresenter());
        GalsaVexActivityInjector.injectMessageHelper(activity, androidMessageProvider.get());
        return activity;
    }

    private LimitsItemView injectLimitsItemView(LimitsItemView view) {
        LimitsItemViewInjector.injectPresenter(view, createLimitsItemView());
        return view;
    }

    private RecapPopupDialogFragment injectRecapPopupDialogFragment(RecapPopupDialogFragment fragment) {
        RecapPopupDialogFragment_MembersInjector.injectFactory(fragment, recapPopupViewModelProvider.get());
        return fragment;
    }

    /**
     * Two injectors fill this fragment. The my bets members come first, then the back-to-top
     * member specific to this subclass.
     */
    private EvtaVioBackToTopFragment injectEvtaVioFragment(EvtaVioBackToTopFragment fragment) {
        EvtaVioFragmentMembersInjector.injectNavigator(fragment, navigatorProvider.get());
        EvtaVioFragmentMembersInjector.injectMediaStoreObserver(fragment, createEvtaVioUiHelper());
        EvtaVioFragmentInjector.injectEvtaVioBackToTop(fragment, backToTopProvider.get());
        return fragment;
    }

    /**
     * Each call builds a new OkHttpClient from the interceptor set and the application context. A
     * caller that needs a single shared client must keep the returned instance.
     */
    private OkHttpClient createHttpClient() {
        return OkHttpClientProvider.provideOkHttpClient(createInterceptorSet(), ContextProvider.provideContext(this.appModule2));
    }

    /**
     * A new observer over the content resolver on every call.
     */
    private MediaStoreObserver createEvtaVioUiHelper() {
        return new MediaStoreObserver(ContentResolverFactory.provideContentResolver(this.appModule));
    }

    private GalsaVexDradalorViewModel createDradalorPresenter() {
        return new GalsaVexDradalorViewModel(galsaVexManagerProvider.get());
    }

    /**
     * This targets the sport module's dradalor view. The class of the same simple name under the
     * betting slip core package is handled by injectDradalorGalsaVexView.
     */
    private GalsaVexDradalorView injectGalsaVexDradalorView(GalsaVexDradalorView view) {
        GalsaVexDradalorBinder.setSlipListener(view, betSelectionManagerProvider.get());
        GalsaVexDradalorBinder.setNavigator(view, navigatorProvider.get());
        return view;
    }

    private LimitsView injectLimitsView(LimitsView view) {
        LimitsViewInjector.injectPresenter(view, createLimitsView());
        return view;
    }

    private RegisterActivity injectRegisterActivity2(RegisterActivity activity) {
        RegisterActivityInjector.injectNavigator(activity, getRegisterFormViewModel());
        RegisterActivityInjector.injectMessageBus(activity, messageProvider.get());
        RegisterActivityInjector.injectFormState(activity, getLegalNavigationAdapter());
        return activity;
    }

    private ObraRiaWidgetView injectObraRiaWidgetView(ObraRiaWidgetView view) {
        ObraRiaWidgetInjector.injectObraRiaWidget(view, getObraRiaWidget());
        return view;
    }

    /**
     * Combines the betting slip event stream with a long filter. Each tracker subscribes to the
     * stream it is handed here.
     */
    private GalsaVexOddsTracker createTaskRunner() {
        return new GalsaVexOddsTracker(eventsProvider.get(), getLongFilter());
    }

    private SearchBarViewModel createSearchPresenter() {
        return new SearchBarViewModel(searchTrackerProvider.get());
    }

    /**
     * The coordinator builds its own validator and odds calculator, separate from those built for
     * the multiple betting slip presenter.
     */
    private GalsaVexCoordinator createGalsaVexCoordinator() {
        return new GalsaVexCoordinator(betSelectionManagerProvider.get(), createGalsaVexInteractor(), analyticsProvider3.get(), balanceManagerProvider.get(), createOddsCalculator());
    }

    /**
     * The fully qualified type is required because the imported GalsaVexDradalorView is a
     * different class. Dropping the qualification would bind this method to the other view.
     */
    private com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView injectDradalorGalsaVexView(com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView view) {
        GalsaVexDradalorViewInjector.setNavigator(view, navigatorProvider.get());
        GalsaVexDradalorViewInjector.setViewModel(view, createDradalorPresenter());
        return view;
    }

    /**
     * The lobby needs two factories, one for the shared casino view model and one for the lobby's
     * own.
     */
    private LobbyFragment injectLobbyFragment(LobbyFragment fragment) {
        LobbyFragment_MembersInjector.injectBackToTop(fragment, backToTopProvider.get());
        LobbyFragment_MembersInjector.injectNavigation(fragment, getCasinoNavigation());
        LobbyFragment_MembersInjector.injectCasinoFactory(fragment, casinoViewModelProvider.get());
        LobbyFragment_MembersInjector.injectLobbyFactory(fragment, lobbyViewModelProvider.get());
        return fragment;
    }

    /**
     * A new district step per fragment, so address input is not carried across fragment instances.
     * The regulation message is injected before the step, in the same order as in
     * injectRegisterAddressFragment.
     */
    private RegisterAddressDistrictFragment injectRegisterAddressDistrictFragment(RegisterAddressDistrictFragment fragment) {
        RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        RegisterAddressDistrictFragmentInjector.injectPresenter(fragment, new RegisterAddressDistrictStep());
        return fragment;
    }

    private SportsFragment injectSportsFragmentFragment(SportsFragment fragment) {
        SportsFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
        SportsFragmentInjector.injectBackToTop(fragment, backToTopProvider.get());
        SportsFragmentInjector.injectViewModelFactory(fragment, sportsViewModelFactoryProvider.get());
        return fragment;
    }

    /**
     * The cache wraps the selection manager handed out by its provider. Whether two caches see the
     * same selections depends on that provider's binding.
     */
    private GalsaVexCartHolder createJalvedorCache() {
        return new GalsaVexCartHolder(betSelectionManagerProvider.get());
    }

    private ServerStateLifecycleObserver createOutrightsController() {
        return new ServerStateLifecycleObserver(serverStateProvider.get(), getActivityNavigationAdapter());
    }

    /**
     * Thirteen arguments in constructor order. The validator and odds calculator are new
     * instances, not the coordinator's. The new UiLocker means any locking applies only within
     * this presenter.
     */
    private MultipleGalsaVexPresenter createMultipleJalveDorPresenter() {
        return new MultipleGalsaVexPresenter(betSelectionManagerProvider.get(), getGalsaVexBonusCalculator(), userProvider2.get(), balanceManagerProvider.get(), galsaVexStoreProvider2.get(), zalriTixStoreProvider.get(), analyticsProvider3.get(), suggestedStakeStorageProvider.get(), createOddsCalculator(), createGalsaVexInteractor(), getGalsaVexOptions(), missionTrackerProvider.get(), new UiLocker());
    }

    /**
     * A fresh coordinator per fragment, so slip callbacks are not shared between fragment
     * instances.
     */
    private GalsaVexFragment injectGalsaVexFragment(GalsaVexFragment fragment) {
        GalsaVexStateInjector.setSlipCallbacks(fragment, createGalsaVexCoordinator());
        GalsaVexStateInjector.setEventsSource(fragment, analyticsProvider3.get());
        GalsaVexStateInjector.setMissionManager(fragment, missionManagerProvider3.get());
        GalsaVexStateInjector.setSlipPrefs(fragment, galsaVexStoreProvider2.get());
        return fragment;
    }

    /**
     * The same launching members as injectSplashActivity2, in the same order, without analytics or
     * the mobile URL.
     */
    private LocalizationRestrictedActivity injectLocalizationRestrictedActivity(LocalizationRestrictedActivity activity) {
        LaunchingActivityInjector.injectSplashController(activity, getSplashController());
        LaunchingActivityInjector.injectUpdateViewModelFactory(activity, updateContainerViewModelProvider.get());
        LaunchingActivityInjector.injectNavigator(activity, navigatorProvider.get());
        LaunchingActivityInjector.injectAppLifecycleObserver(activity, appLifecycleObserver.get());
        LaunchingActivityInjector.injectSessionManager(activity, sessionProvider.get());
        LaunchingActivityInjector.injectUserManager(activity, userProvider2.get());
        LaunchingActivityInjector.injectApiService(activity, ApiServiceProvider.provideApi(this.appModule2));
        return activity;
    }

    /**
     * A new presenter per fragment, so address form state starts empty for each fragment instance.
     */
    private RegisterAddressFragment injectRegisterAddressFragment(RegisterAddressFragment fragment) {
        RegulationMessageInjector.injectMessage(fragment, messageProvider.get());
        RegisterAddressFragmentInjector.injectPresenter(fragment, new RegisterAddressFragment2());
        return fragment;
    }

    private StakeFieldView injectStakeFieldView(StakeFieldView view) {
        StakeFieldViewInjector.setPresenter(view, getStakeFieldPresenter());
        return view;
    }

    /**
     * Collections.singleton returns an immutable set holding exactly one interceptor. Adding a
     * second interceptor means building a different set here, because add on this set throws
     * UnsupportedOperationException.
     */
    private Set<Interceptor> createInterceptorSet() {
        return Collections.singleton(getInterceptor());
    }

    private SettingsRepository createDisplayResolver() {
        return new SettingsRepository(apiBuilderProvider.get());
    }

    /**
     * The locale config is read from the module on each call, and a new calculator is built every
     * time.
     */
    private OddsCalculator createOddsCalculator() {
        return new OddsCalculator(LocaleConfigFactory.provideLocaleConfig(this.appModule));
    }
}
