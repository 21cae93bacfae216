package reg.jaldavex.sport.di;

import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolder;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity;
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity;
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivity;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;
import com.jaldavex.content_center.ui.ContentCenterActivity;
import com.jaldavex.content_center.ui.ContentCenterViewModel;
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationViewModel;
import com.jaldavex.evtavio.ui.EvtaVioFragment;
import com.jaldavex.offer.match.MatchPagerViewModel;
import com.jaldavex.offer.ui.competition.CompetitionFragment;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragment;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentViewModel;
import com.jaldavex.offer.ui.competition.viewmodel.CompetitionViewModel;
import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment;
import com.jaldavex.payment.ui.WithdrawalConfirmationViewModel;
import com.jaldavex.register.ui.identity.civilid.RegisterPortugueseCivilIdFragment;
import com.jaldavex.register.ui.optin.RegisterOptinFragment;
import com.jaldavex.register.ui.outro.RegisterOutroFragment;
import com.jaldavex.register.ui.password.RegisterPasswordFragment;
import com.jaldavex.register.ui.phonenumber.RegisterPhoneNumberFragment;
import com.jaldavex.register.ui.promo.RegisterPromoFragment;
import com.jaldavex.register.widget.identity.taxidfield.RegisterTaxIdFieldView;
import com.jaldavex.register.widget.postcodefield.RegisterPostCodeFieldView;
import com.jaldavex.register.widget.promofield.RegisterPromoFieldView;
import com.jaldavex.streaming.pip.PictureInPictureViewModel;
import com.jaldavex.winnings.WinningsActivity;
import com.jaldavex.winnings.WinningsViewModel;
import javax.net.ssl.X509TrustManager;

import core.Unit;
import inject.Provider;
import reg.jaldavex.sport.features.tutorial.firstbet.TutorialFirstBetViewModel;
import reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;

// Dependency graph wiring: member injection of screens and views, and factory methods for their dependencies.
public final class SportComponentImpl implements AppComponent {
  private Provider<X509TrustManager> trustManager;

  private Provider<state.StatusFlags> statusFlagsProvider;

  private Provider<registerform.RegisterFormStore> registerFormStoreProvider;

  private Provider<com.jaldavex.sdk.android.message.SdkMessageManager> sdkMessageManagerProvider;

  private Provider<WithdrawalConfirmationViewModel.Factory> withdrawalConfirmationViewModelFactoryProvider;

  private Provider<app.login.LoginManager> loginManagerProvider;

  private Provider<TutorialFirstBetViewModel> tutorialFirstBetViewModelProvider;

  private Provider<CompetitionViewModel.Factory> competitionViewModelFactoryProvider;

  private Provider<WinningsViewModel.Factory> winningsViewModelFactoryProvider;

  private Provider<app.session2.SessionManager> sessionManagerProvider;

  private Provider<CompetitionOutrightFragmentViewModel.Factory> competitionOutrightViewModelFactoryProvider;

  private Provider<paymentmethods.PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private Provider<com.jaldavex.winnings.WinningsApiClient> winningsApiClientProvider;

  private Provider<DocumentsActivityViewModel.Factory> documentsActivityViewModelFactoryProvider;

  private Provider<com.jaldavex.user.UserManager> userManagerProvider;

  private Provider<com.jaldavex.galsavex.domain.GalsaVexManager> galsaVexManagerProvider;

  private Provider<iban.IbanRepository> ibanRepositoryProvider;

  private Provider<UploadConfirmationViewModel.Factory> uploadConfirmationViewModelFactoryProvider;

  private Provider<threading.AppSchedulers> appSchedulersProvider;

  private Provider<com.jaldavex.user.UserSessionManager> userSessionManagerProvider;

  private Provider<io.reactivex.m_2<Unit>> unitObservableProvider;

  private Provider<com.jaldavex.androidusermodule.android.message.UserMessageManager> userMessageManagerProvider;

  private Provider<reg.jaldavex.sport.navigation.SportNavigator> sportNavigatorProvider;

  private Provider<com.jaldavex.streaming.pip.PictureInPictureManager> pictureInPictureManagerProvider;

  private Provider<settings.AppSettings> appSettingsProvider;

  private Provider<screentracking.ScreenTracker> screenTrackerProvider;

  private Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider;

  /**
   * The builders are held directly, not behind a Provider. One builder object serves every use of
   * this component.
   */
  private com.jaldavex.offer.match.MatchPagerViewModelBuilder matchPagerViewModelBuilder;

  private Provider<com.jaldavex.streaming.ui.StreamingPlayerFactory> streamingPlayerFactoryProvider;

  private Provider<MatchPagerViewModel.Factory> matchPagerViewModelFactoryProvider;

  private Provider<okhttp3.z_2> okHttpProvider;

  private Provider<formatting.FormattingConfig> formattingConfigProvider;

  private Provider<liveinfo.LiveInfoRepository> liveInfoRepositoryProvider;

  private Provider<retrofit2.u_2> retrofitProvider;

  private Provider<recents.RecentsStore> recentsStoreProvider;

  private Provider<compliance.ComplianceRepository> complianceRepositoryProvider;

  private Provider<promotions.PromotionRepository> promotionRepositoryProvider;

  private Provider<com.jaldavex.galsavex.GalsaVexStore> galsaVexStoreProvider;

  private com.jaldavex.streaming.ui.StreamingViewModelBuilder streamingViewModelBuilder;

  private Provider<scoreboard.ScoreboardRepository> scoreboardRepositoryProvider;

  private Provider<app.privacy.AppsFlyersOptOutClient> appsFlyersOptOutClientProvider;

  private Provider<odds.OddsDisplayManager> oddsDisplayManagerProvider;

  private Provider<app.onboarding3.SwipeOnboardingStore> swipeOnboardingStoreProvider;

  private Provider<com.jaldavex.galsavex.feature.ixriza.IxriZaManager> ixriZaManagerProvider;

  private Provider<com.jaldavex.streaming.ui.StreamingViewModel.Factory> streamingViewModelFactoryProvider;

  private com.jaldavex.content_center.ui.ContentCenterViewModelBuilder contentCenterViewModelBuilder;

  private Provider<limits.LimitsRepository> limitsRepositoryProvider;

  private Provider<app.navigation.Navigator> navigatorProvider;

  private Provider<featureflags.FeatureFlagRepository> featureFlagRepositoryProvider;

  private Provider<settings.SettingsRepository> settingsRepositoryProvider;

  private Provider<com.jaldavex.streaming.ui.StreamingFragmentFactory> streamingFragmentFactoryProvider;

  private Provider<ContentCenterViewModel.Factory> contentCenterViewModelFactoryProvider;

  private Provider<webclient.WebClient.Builder> webClientBuilderProvider;

  private Provider<com.jaldavex.sdk.navigation.SdkNavigator> sdkNavigatorProvider;

  private Provider<badges.BadgeRepository> badgeRepositoryProvider;

  private Provider<quickbet.QuickBetPreferences> quickBetPreferencesProvider;

  /**
   * This is a second provider of the same retrofit2.u_2 type as retrofitProvider. The component
   * tells the two bindings apart only by field, so code that needs one must read that field and
   * not the other.
   */
  private Provider<retrofit2.u_2> retrofitProvider2;

  private Provider<com.jaldavex.galsavex.feature.betfaster.BetFasterViewModelFactory> betFasterViewModelFactoryProvider;

  private Provider<PictureInPictureViewModel.Factory> pictureInPictureViewModelFactoryProvider;

  private Provider<app.serverstate2.ServerStateRepository> serverStateRepositoryProvider;

  private Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider;

  private Provider<com.jaldavex.androidsportmodule.features.galsavex.multiple.explain.MultiplusExplainViewModelFactory> multiplusExplainViewModelFactoryProvider;

  private Provider<io.reactivex.m_2<betevents.BetEvent>> betEventObservableProvider;

  /**
   * This is a second provider of io.reactivex.m_2<Unit>, kept apart from unitObservableProvider.
   * The two are separate bindings, so swapping them changes which stream a consumer sees.
   */
  private Provider<io.reactivex.m_2<Unit>> unitObservableProvider2;

  private Provider<balance2.BalanceManager> balanceManagerProvider;

  private Provider<bets.BetsRepository> betsRepositoryProvider;

  /**
   * This component has two context sources. appModule2 feeds ContextProviderModule.provideContext,
   * while appModule feeds appconfig.ApplicationContextFactory.provide. Both are final and set
   * once.
   */
  private final ContextConfigHolder appModule2;

  private final reg.jaldavex.sport.di.AppConfigModule appModule;

  /**
   * Member injection sets fields on the instance passed in and returns that same instance, so the
   * caller can chain the result.
   */
  private RegisterOptinFragment injectRegisterOptinFragment(RegisterOptinFragment fragment) {
    // Every register fragment gets the BaseRegisterFragment message manager first, then its own
    // view model or presenter. New register fragments should follow the same order.
    com.jaldavex.register.ui.BaseRegisterFragmentInjector.injectMessageManager(fragment, sdkMessageManagerProvider.get());
    app.register.navigation2.RegisterOptinFragmentInjector.injectPresenter(fragment, registerOptinPresenter());
    return fragment;
  }

  private TutorialFirstBetPopInActivity injectTutorialFirstBetPopInActivity(TutorialFirstBetPopInActivity activity) {
    // The pop-in activity takes both the app navigator and the SDK navigator, and they come from
    // separate providers.
    reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityInjector.injectViewModel(activity, tutorialFirstBetPopInViewModel());
    reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityInjector.injectNavigator(activity, navigatorProvider.get());
    reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivityInjector.injectSdkNavigator(activity, sdkNavigatorProvider.get());
    return activity;
  }

  private registerfield.RegisterFieldViewModel.Factory registerFieldViewModelFactory() {
    // This is one of several register field factories sharing registrationAnalytics(). Here the
    // factory is created anew each time it is requested.
    return new registerfield.RegisterFieldViewModel.Factory(registrationAnalytics());
  }

  private userbalance.UserBalanceInfoViewModel userBalanceInfoViewModel() {
    // This creates a new view model around the current balance manager on each injection of the
    // dialog activity.
    return new userbalance.UserBalanceInfoViewModel(balanceManagerProvider.get());
  }

  private formatting.MarketFormatter marketFormatter() {
    // Each MarketFormatter gets a new SelectionFormatter, and through it a new NumberFormatter.
    // For example, two marketFormatter() calls produce two selection formatters and two number
    // formatters. registrationAnalytics() and currencyFormatter() are also resolved on every call.
    return new formatting.MarketFormatter(registrationAnalytics(), currencyFormatter(), selectionFormatter());
  }

  private CompetitionFragment injectCompetitionFragment(CompetitionFragment fragment) {
    com.jaldavex.offer.ui.competition.CompetitionFragmentInjector.injectAppSettings(fragment, appSettingsProvider.get());
    com.jaldavex.offer.ui.competition.CompetitionFragmentInjector.injectViewModelFactory(fragment, competitionViewModelFactoryProvider.get());
    return fragment;
  }

  private MoreGameActivity injectMoreGameActivity(MoreGameActivity activity) {
    moregame.MoreGameActivityInjector.injectScreenTracker(activity, screenTrackerProvider.get());
    return activity;
  }

  private RegisterOutroFragment injectRegisterOutroFragment(RegisterOutroFragment fragment) {
    com.jaldavex.register.ui.BaseRegisterFragmentInjector.injectMessageManager(fragment, sdkMessageManagerProvider.get());
    // RegisterOutroViewModel is built with no arguments on every injection. Nothing in this
    // component keeps it, so a re-injected fragment gets a fresh instance.
    com.jaldavex.register.ui.outro.RegisterOutroFragmentInjector.injectViewModel(fragment, new com.jaldavex.register.ui.outro.RegisterOutroViewModel());
    com.jaldavex.register.ui.outro.RegisterOutroFragmentInjector.injectRegisterNavigator(fragment, registerNavigator());
    return fragment;
  }

  private reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment injectTutorialFirstBetStep1Fragment(reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment fragment) {
    // The step-1 fragment takes tutorialFirstBetViewModel() directly, not through
    // tutorialFirstBetViewModelProvider.
    reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1FragmentInjector.injectViewModel(fragment, tutorialFirstBetViewModel());
    reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1FragmentInjector.injectScreenTracker(fragment, screenTrackerProvider.get());
    return fragment;
  }

  private registerstep.RegisterStepViewModel.Factory registerStepViewModelFactory() {
    // Unlike the field factories, the step factory also takes the current StatusFlags from
    // statusFlagsProvider.
    return new registerstep.RegisterStepViewModel.Factory(registrationAnalytics(), statusFlagsProvider.get());
  }

  /**
   * The state stream is obtained anew on every call from UserStateModule, given the current user
   * manager.
   */
  private reactive.StateStream<Boolean> userStateStream() {
    return userstate.UserStateModule.provideState(userManagerProvider.get());
  }

  private numberformat.NumberFormatter numberFormatter() {
    // Each call creates a new NumberFormatConfig and NumberFormatter, so no formatter object is
    // shared between callers.
    return new numberformat.NumberFormatter(new numberformat.NumberFormatConfig());
  }

  private CompetitionOutrightFragment injectCompetitionOutrightFragment(CompetitionOutrightFragment fragment) {
    com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentInjector.injectBackToTopManager(fragment, backToTopManagerProvider.get());
    com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragmentInjector.injectViewModelFactory(fragment, competitionOutrightViewModelFactoryProvider.get());
    return fragment;
  }

  private moregame.MoreGameWebFragment injectMoreGameWebFragment(moregame.MoreGameWebFragment fragment) {
    // moreGameWebClient() is invoked per injection. The trust manager comes from the same provider
    // used by the deposit and withdraw activities.
    moregame.MoreGameWebFragmentInjector.injectWebClient(fragment, moreGameWebClient());
    moregame.MoreGameWebFragmentInjector.injectTrustManager(fragment, trustManager.get());
    moregame.MoreGameWebFragmentInjector.injectUserSessionManager(fragment, userSessionManagerProvider.get());
    return fragment;
  }

  private RegisterPasswordFragment injectRegisterPasswordFragment(RegisterPasswordFragment fragment) {
    com.jaldavex.register.ui.BaseRegisterFragmentInjector.injectMessageManager(fragment, sdkMessageManagerProvider.get());
    password.RegisterPasswordFragmentInjector.injectViewModel(fragment, registerPasswordViewModel());
    return fragment;
  }

  private com.jaldavex.androidpokermodule.features.twisters.TwistersFragment injectTwistersFragment(com.jaldavex.androidpokermodule.features.twisters.TwistersFragment fragment) {
    com.jaldavex.androidpokermodule.features.twisters.TwistersFragmentInjector.injectViewModel(fragment, twistersViewModel());
    return fragment;
  }

  private com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel.Factory usernameFieldViewModelFactory() {
    // The username, godfather and promo field factories all take registerRepository() first and
    // registrationAnalytics() second.
    return new com.jaldavex.register.widget.usernamefield.UsernameFieldViewModel.Factory(registerRepository(), registrationAnalytics());
  }

  private oddscalculation.OddsLocaleFormatter oddsLocaleFormatter() {
    // The context comes from appModule2 through ContextProviderModule, not from appModule.
    return new oddscalculation.OddsLocaleFormatter(ContextProviderModule.provideContext(appModule2));
  }

  private formatting.SelectionFormatter selectionFormatter() {
    // Each SelectionFormatter wraps its own NumberFormatter from numberFormatter().
    return new formatting.SelectionFormatter(numberFormatter());
  }

  private ContentCenterActivity injectContentCenterActivity(ContentCenterActivity activity) {
    com.jaldavex.content_center.ui.ContentCenterActivityInjector.injectNavigatorAdapter(activity, contentCenterNavigatorAdapter());
    com.jaldavex.content_center.ui.ContentCenterActivityInjector.injectViewModelFactory(activity, contentCenterViewModelFactoryProvider.get());
    return activity;
  }

  private MultipleBetViewHolder injectMultipleBetViewHolder(MultipleBetViewHolder holder) {
    com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolderInjector.injectOddsDisplayManager(holder, oddsDisplayManagerProvider.get());
    return holder;
  }

  private RegisterPhoneNumberFragment injectRegisterPhoneNumberFragment(RegisterPhoneNumberFragment fragment) {
    com.jaldavex.register.ui.BaseRegisterFragmentInjector.injectMessageManager(fragment, sdkMessageManagerProvider.get());
    // As with the other no-argument register view models here, each injection creates its own
    // instance.
    phonenumber.RegisterPhoneNumberFragmentInjector.injectViewModel(fragment, new phonenumber.RegisterPhoneNumberViewModel());
    return fragment;
  }

  private UploadConfirmationFragment injectUploadConfirmationFragment(UploadConfirmationFragment fragment) {
    com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragmentInjector.injectViewModelFactory(fragment, uploadConfirmationViewModelFactoryProvider.get());
    // The fragment gets two factories: its own view model factory and the documents activity's,
    // both taken from providers.
    com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragmentInjector.injectActivityViewModelFactory(fragment, documentsActivityViewModelFactoryProvider.get());
    return fragment;
  }

  private com.jaldavex.register.widget.addressfield.AddressFieldViewModel.Factory addressFieldViewModelFactory() {
    // A new AddressFormatter is created for each factory, alongside the current app settings.
    return new com.jaldavex.register.widget.addressfield.AddressFieldViewModel.Factory(new registerform.AddressFormatter(), appSettingsProvider.get(), registrationAnalytics());
  }

  private registration.RegistrationPreferences registrationPreferences() {
    // The context here is appModule's application context, not appModule2's.
    return new registration.RegistrationPreferences(appconfig.ApplicationContextFactory.provide(appModule));
  }

  private apiclient.ApiServiceFactory apiServiceFactory() {
    // Context, serializer and HTTP client are all resolved when the factory is created.
    // SerializationModule.provide() is a static call that does not touch component state.
    return new apiclient.ApiServiceFactory(appconfig.ApplicationContextFactory.provide(appModule), SerializationModule.provide(), okHttpClient());
  }

  private CustomKeyboard injectCustomKeyboard(CustomKeyboard keyboard) {
    // customKeyboardViewModel() is invoked for each keyboard instance.
    com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboardInjector.injectViewModel(keyboard, customKeyboardViewModel());
    return keyboard;
  }

  private com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetAdapter injectMultipleBetAdapter(com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetAdapter adapter) {
    // Each adapter gets its own MultipleBetItemMapper.
    com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetAdapterInjector.injectItemMapper(adapter,
        new com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetItemMapper());
    return adapter;
  }

  private RegisterPortugueseCivilIdFragment injectRegisterPortugueseCivilIdFragment(RegisterPortugueseCivilIdFragment fragment) {
    com.jaldavex.register.ui.BaseRegisterFragmentInjector.injectMessageManager(fragment, sdkMessageManagerProvider.get());
    civilid.RegisterPortugueseCivilIdFragmentInjector.injectViewModel(fragment, new civilid.RegisterPortugueseCivilIdViewModel());
    return fragment;
  }

  private UserBalanceInfoDialogActivity injectUserBalanceInfoDialogActivity(UserBalanceInfoDialogActivity activity) {
    userbalance.UserBalanceInfoDialogActivityInjector.injectViewModel(activity, userBalanceInfoViewModel());
    return activity;
  }

  private com.jaldavex.register.widget.godfatherfield.GodfatherFieldViewModel.Factory godfatherFieldViewModelFactory() {
    return new com.jaldavex.register.widget.godfatherfield.GodfatherFieldViewModel.Factory(registerRepository(), registrationAnalytics());
  }

  private background.BackgroundTaskRunner backgroundTaskRunner() {
    // The scheduler comes from a static module call, so each runner is built around whatever
    // provideScheduler() returns at that moment.
    return new background.BackgroundTaskRunner(BackgroundSchedulerModule.provideScheduler());
  }

  private com.jaldavex.footer.ui.FooterHelpViewModel footerHelpViewModel() {
    // Each footer view model gets its own new ComplianceFooterConfig. The help and links view
    // models do not share one.
    return new com.jaldavex.footer.ui.FooterHelpViewModel(userSessionManagerProvider.get(), new app.config2.ComplianceFooterConfig());
  }

  private DepositActivity injectDepositActivity(DepositActivity activity) {
    // Inherited BaseWebViewActivity members are set first and DepositActivity's own three after
    // them. webViewDependencies(), mainWebViewJsInterface() and webViewSettings() are invoked once
    // per injection, not read from a field.
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserManager(activity, userManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectLoginManager(activity, loginManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectWebViewDependencies(activity, webViewDependencies());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserMessageManager(activity, userMessageManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserSessionManager(activity, userSessionManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectNavigator(activity, navigatorProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectJsInterface(activity, mainWebViewJsInterface());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectWebViewSettings(activity, webViewSettings());
    com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector.injectViewModel(activity, depositViewModel());
    com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector.injectSdkNavigator(activity, sdkNavigatorProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositActivityInjector.injectSessionManager(activity, sessionManagerProvider.get());
    return activity;
  }

  private MyAccountActivity injectMyAccountActivity(MyAccountActivity activity) {
    com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivityInjector.injectUserMessageManager(activity, userMessageManagerProvider.get());
    return activity;
  }

  private RegisterPostCodeFieldView injectRegisterPostCodeFieldView(RegisterPostCodeFieldView view) {
    // Each post-code view gets its own view model. This view takes no factory, unlike the tax-id
    // and promo field views.
    com.jaldavex.register.widget.postcodefield.RegisterPostCodeFieldViewInjector.injectViewModel(view, new com.jaldavex.register.widget.postcodefield.PostCodeFieldViewModel());
    return view;
  }

  private WinningsActivity injectWinningsActivity(WinningsActivity activity) {
    com.jaldavex.winnings.WinningsActivityInjector.injectViewModelFactory(activity, winningsViewModelFactoryProvider.get());
    return activity;
  }

  private com.jaldavex.register.widget.promofield.PromoFieldViewModel.Factory promoFieldViewModelFactory() {
    return new com.jaldavex.register.widget.promofield.PromoFieldViewModel.Factory(registerRepository(), registrationAnalytics());
  }

  private moregame.MoreGameViewModel moreGameViewModel() {
    // A new MoreGameViewModel is built on each call from the current app settings and compliance
    // repository.
    return new moregame.MoreGameViewModel(appSettingsProvider.get(), complianceRepositoryProvider.get());
  }

  private com.jaldavex.footer.ui.FooterLinksViewModel footerLinksViewModel() {
    // The links view model takes appModule2's context in addition to what the help view model
    // uses.
    return new com.jaldavex.footer.ui.FooterLinksViewModel(userSessionManagerProvider.get(), new app.config2.ComplianceFooterConfig(), appSettingsProvider.get(), ContextProviderModule.provideContext(appModule2));
  }

  private com.jaldavex.androidsportmodule.features.deposit.DepositFragment injectDepositFragment(com.jaldavex.androidsportmodule.features.deposit.DepositFragment fragment) {
    // DepositFragment also receives the BalanceManager. Its other three members match
    // DepositMethodsFragment's injections.
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectMissionManager(fragment, missionManagerProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectPaymentMethodsRepository(fragment, paymentMethodsRepositoryProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectUserSessionManager(fragment, userSessionManagerProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositFragmentInjector.injectBalanceManager(fragment, balanceManagerProvider.get());
    return fragment;
  }

  private MyAccountFragment injectMyAccountFragment(MyAccountFragment fragment) {
    com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    return fragment;
  }

  private RegisterPromoFieldView injectRegisterPromoFieldView(RegisterPromoFieldView view) {
    // promoFieldViewModelFactory() builds a new factory for each view.
    com.jaldavex.register.widget.promofield.RegisterPromoFieldViewInjector.injectViewModelFactory(view, promoFieldViewModelFactory());
    return view;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity activity) {
    // These nine base web-view injections repeat injectDepositActivity's, in the same order and
    // from the same sources. A member added to the base web-view activity must be injected in both
    // methods, or one of the two activities is left without it.
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectTrustManager(activity, trustManager.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserManager(activity, userManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectLoginManager(activity, loginManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectWebViewDependencies(activity, webViewDependencies());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserMessageManager(activity, userMessageManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectUserSessionManager(activity, userSessionManagerProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectNavigator(activity, navigatorProvider.get());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectJsInterface(activity, mainWebViewJsInterface());
    com.jaldavex.androidsportmodule.core.webview.BaseWebViewActivityInjector.injectWebViewSettings(activity, webViewSettings());
    // WithdrawActivity adds only the SDK navigator. It has no view model or session manager
    // injection, unlike DepositActivity.
    com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivityInjector.injectSdkNavigator(activity, sdkNavigatorProvider.get());
    return activity;
  }

  private com.jaldavex.register.widget.tncfield.TncFieldViewModel.Factory tncFieldViewModelFactory() {
    // The terms-and-conditions field factory takes the register navigator instead of analytics,
    // unlike the other field factories in this component.
    return new com.jaldavex.register.widget.tncfield.TncFieldViewModel.Factory(registerNavigator());
  }

  private com.jaldavex.androidsportmodule.features.deposit.DepositMethodsFragment injectDepositMethodsFragment(com.jaldavex.androidsportmodule.features.deposit.DepositMethodsFragment fragment) {
    com.jaldavex.androidsportmodule.features.deposit.DepositMethodsFragmentInjector.injectMissionManager(fragment, missionManagerProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositMethodsFragmentInjector.injectPaymentMethodsRepository(fragment, paymentMethodsRepositoryProvider.get());
    com.jaldavex.androidsportmodule.features.deposit.DepositMethodsFragmentInjector.injectUserSessionManager(fragment, userSessionManagerProvider.get());
    return fragment;
  }

  private EvtaVioActivity injectEvtaVioActivity(EvtaVioActivity activity) {
    com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivityInjector.injectScreenTracker(activity, screenTrackerProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivityInjector.injectNavigator(activity, navigatorProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivityInjector.injectBetsRepository(activity, betsRepositoryProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivityInjector.injectGalsaVexManager(activity, galsaVexManagerProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivityInjector.injectUserMessageManager(activity, userMessageManagerProvider.get());
    com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivityInjector.injectAppSettings(activity, appSettingsProvider.get());
    // oddsCalculator() is invoked per injection. The other six members come from providers.
    com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivityInjector.injectOddsCalculator(activity, oddsCalculator());
    return activity;
  }

  private RegisterPromoFragment injectRegisterPromoFragment(RegisterPromoFragment fragment) {
    com.jaldavex.register.ui.BaseRegisterFragmentInjector.injectMessageManager(fragment, sdkMessageManagerProvider.get());
    promo.RegisterPromoFragmentInjector.injectViewModel(fragment, new promo.RegisterPromoViewModel());
    return fragment;
  }

  private WithdrawalConfirmationDialogFragment injectWithdrawalConfirmationDialogFragment(WithdrawalConfirmationDialogFragment fragment) {
    com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragmentInjector.injectViewModelFactory(fragment, withdrawalConfirmationViewModelFactoryProvider.get());
    return fragment;
  }

  /**
   * A new repository is built on every call. For example, every recentsViewModelFactory() call
   * creates its own RecentItemsRepository over the same three provider results.
   */
  private recentitems.RecentItemsRepository recentItemsRepository() {
    return new recentitems.RecentItemsRepository(recentsStoreProvider.get(), userSessionManagerProvider.get(), complianceRepositoryProvider.get());
  }

  private iban2.IbanLocalStore ibanLocalStore() {
    // This takes both contexts: appModule's application context first and appModule2's context
    // last. The argument order must match the IbanLocalStore constructor.
    return new iban2.IbanLocalStore(appconfig.ApplicationContextFactory.provide(appModule), ibanRepositoryProvider.get(), appSchedulersProvider.get(), ContextProviderModule.provideContext(appModule2));
  }

  private com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialog injectBalanceErrorDialog(com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialog dialog) {
    // balanceErrorViewModel() is invoked per dialog. The navigator comes from the shared navigator
    // provider.
    com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogInjector.injectViewModel(dialog, balanceErrorViewModel());
    com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogInjector.injectNavigator(dialog, navigatorProvider.get());
    return dialog;
  }

  private EvtaVioFragment injectEvtaVioFragment(EvtaVioFragment fragment) {
    com.jaldavex.evtavio.ui.EvtaVioFragmentInjector.injectNavigator(fragment, navigatorProvider.get());
    // Unlike the factories taken from providers elsewhere in this component,
    // evtaVioViewModelFactory() is called for each injection.
    com.jaldavex.evtavio.ui.EvtaVioFragmentInjector.injectViewModelFactory(fragment, evtaVioViewModelFactory());
    return fragment;
  }

  private RegisterTaxIdFieldView injectRegisterTaxIdFieldView(RegisterTaxIdFieldView view) {
    com.jaldavex.register.widget.identity.taxidfield.RegisterTaxIdFieldViewInjector.injectViewModelFactory(view, taxIdFieldViewModelFactory());
    return view;
  }

  private io.reactivex.t_2<String> registerFormValue() {
    // The value stream is obtained anew on every call from RegisterFormModule, given the current
    // form store.
    return formmodule.RegisterFormModule.provideValue(registerFormStoreProvider.get());
  }

  private recents.RecentsViewModelFactory recentsViewModelFactory() {
    return new recents.RecentsViewModelFactory(recentItemsRepository());
  }
}
