package reg.jaldavex.sport.di;

import android.content.ContentResolver;
import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationFragment;
import com.jaldavex.account.features.personalinformation.ui.address.PersonalInformationAddressActivity;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.BasketBallFullScoreboardView;
import com.jaldavex.androidsportmodule.features.accountstatus.AccountStatusActivity;
import com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivity;
import com.jaldavex.androidsportmodule.features.galsavex.components.GalsaVexDradalorView;
import com.jaldavex.androidsportmodule.features.galsavex.single.SingleBetViewHolder;
import com.jaldavex.androidsportmodule.features.bonus.BonusTnCActivity;
import com.jaldavex.androidsportmodule.features.bonus.BonusWebActivity;
import com.jaldavex.androidsportmodule.features.deposit.DepositActivity;
import com.jaldavex.androidsportmodule.features.match.newmatchpage.MatchFragment;
import com.jaldavex.androidsportmodule.features.myaccount.userbalanceinfo.UserBalanceInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.depositlimit.ResponsibleGamingDepositLimitActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.alrador.ResponsibleGamingAlraDorActivity;
import com.jaldavex.androidsportmodule.features.responsiblegaming.selfexclusion.ResponsibleGamingSelfExclusionActivity;
import com.jaldavex.androidsportmodule.features.transactions.TransactionsActivity;
import com.jaldavex.androidsportmodule.features.withdraw.LegacyWithdrawActivity;
import com.jaldavex.androidsportmodule.features.withdraw.WithdrawActivity;
import com.jaldavex.betting.ui.odds.OddView;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldView;
import com.jaldavex.galsavex.feature.balanceerror.BalanceErrorDialogFragment;
import com.jaldavex.camera.ui.previewpicture.PreviewPictureViewModel;
import com.jaldavex.casino.feature.startgame.StartGameDialogFragment;
import com.jaldavex.content_center.ui.ContentCenterActivity;
import com.jaldavex.documents.ui.flow.steps.addressverification.AddressVerificationFragment;
import com.jaldavex.documents.ui.flow.steps.proofaddress.page2.ProofAddressPage2Fragment;
import com.jaldavex.documents.ui.identity.DocumentsIdentityActivity;
import com.jaldavex.footer.ui.FooterLinksView;
import com.jaldavex.footer.ui.FooterView;
import com.jaldavex.iban.field.IbanFieldView;
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenActivity;
import com.jaldavex.limits.ui.sport.limitsview.LimitsView;
import com.jaldavex.login.forgotpassword.ForgotPasswordRequestActivity;
import com.jaldavex.mission.ui.MissionsFragment;
import com.jaldavex.mission.ui.banners.MissionBannerView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.mission.ui.mastermission.MasterMissionActivity;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingActivity;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingPopinActivity;
import com.jaldavex.mission.ui.rules.MissionRulesDialogActivity;
import com.jaldavex.offer.match.MatchPagerFragment;
import com.jaldavex.offer.search.ui.SearchBarView;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportViewModel;
import com.jaldavex.offer.ui.competition.CompetitionEventFilterViewModel;
import com.jaldavex.offer.ui.competition.CompetitionFragment;
import com.jaldavex.offer.ui.competition.outrights.CompetitionOutrightFragment;
import com.jaldavex.offer.ui.popular.PopularBetsFragment;
import com.jaldavex.alrador.ui.AlraDorDialogFragment;
import com.jaldavex.register.ui.address.RegisterAddressFragment;
import com.jaldavex.register.ui.birthdate.RegisterBirthdateFragment;
import com.jaldavex.register.ui.email.RegisterEmailFragment;
import com.jaldavex.register.ui.gender.RegisterGenderFragment;
import com.jaldavex.register.ui.iban.RegisterIbanFragment;
import com.jaldavex.register.ui.identity.civilid.RegisterNonPortugueseCivilIdFragment;
import com.jaldavex.register.ui.identity.civilid.RegisterPortugueseCivilIdFragment;
import com.jaldavex.register.ui.job.RegisterJobFragment;
import com.jaldavex.register.ui.optin.RegisterOptinFragment;
import com.jaldavex.register.ui.password.RegisterPasswordFragment;
import com.jaldavex.register.ui.promo.RegisterPromoFragment;
import com.jaldavex.register.widget.addressfield.AddressFieldView;
import com.jaldavex.register.widget.districtfield.RegisterDistrictFieldView;
import com.jaldavex.register.widget.godfatherfield.RegisterGodfatherFieldView;
import com.jaldavex.register.widget.identity.civilidfield.RegisterCivilIdFieldView;
import com.jaldavex.register.widget.identity.taxidfield.RegisterTaxIdFieldView;
import com.jaldavex.register.widget.phonenumber.PhoneNumberFieldView;
import com.jaldavex.register.widget.tncfield.TermsAndConditionsView;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterViewModel;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import com.jaldavex.server_state.ui.ServerStateActivity;
import com.jaldavex.settings.ui.SettingsViewModel;
import com.jaldavex.sport.ui.bottomsheet.PreLoadedBottomSheetDialogFragment;
import com.jaldavex.sport.ui.chips.ChipsGroupView;
import com.jaldavex.sport.ui.widget.CartButton;
import com.jaldavex.streaming.service.PipStreamingMediaPlayerService;
import com.jaldavex.update.ui.UpdateActivityViewModel;
import com.jaldavex.update.ui.UpdateContainerActivityViewModel;
import com.jaldavex.winnings.WinningsActivity;
import java.util.Map;
import provider.Provider;
import reg.jaldavex.sport.features.footer.FooterComplianceRegView;
import reg.jaldavex.sport.features.poker.PokerGameActivity;
import reg.jaldavex.sport.features.register.ThankYouRegisterActivity;
import reg.jaldavex.sport.features.splash.errors.GlobalNoConnectionActivity;
import reg.jaldavex.sport.features.splash.errors.LocalizationRestrictedActivity;
import reg.jaldavex.sport.features.splash.errors.NoNetworkActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.popin.TutorialFirstBetPopInActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexSingleV2Fragment;
import reg.jaldavex.sport.features.tutorial.firstbet.step4.TutorialFirstBetEvtaVioFragment;
import reg.jaldavex.sport.navigation.MainActivity;

/**
 * Dagger-style component that fills in dependencies for the screens, views and services of the
 * sport app, and hands out shared objects through its getters. Each inject overload is picked by
 * the argument's compile-time type, so a subclass passed through a supertype reference gets the
 * supertype's overload, not its own.
 */
public final class SportComponentImpl implements SportComponent {
    /**
     * Unlike the Provider fields, this and the other plain factory fields hold one object, so
     * every reader of the field shares that same instance.
     */
    private com.jaldavex.alrador.ui.AlraDorViewModelFactory alraDorViewModelFactory;
    private Provider<appconfig.AppConfigRepository> appConfigRepositoryProvider;
    private Provider<Map<Class<?>, injection.InjectorFactory>> injectorFactoriesProvider;
    private com.jaldavex.offer.ui.popular.PopularBetsViewModelFactory popularBetsViewModelFactory;
    private Provider<deferred.DeferredComponent.Builder> deferredBuilderProvider;
    private Provider<SettingsViewModel.Factory> settingsViewModelFactoryProvider;
    private Provider<com.jaldavex.sdk.paging.PagedLoader.Factory<feed.FeedItem>> pagedLoaderFactoryProvider;
    private Provider<device.DeviceManager> deviceManagerProvider;
    private com.jaldavex.update.ui.UpdateContainerActivityViewModelFactory updateContainerActivityViewModelFactory;
    private Provider<com.jaldavex.androidsportmodule.domain.competition.CompetitionRepository> competitionRepositoryProvider;
    private Provider<PreviewPictureViewModel.Factory> previewPictureViewModelFactoryProvider;
    /**
     * The type alone does not tell this client apart from apiHttpClientProvider. Only the field
     * name chooses which one a dependency gets, so swapping them still compiles.
     */
    private Provider<okhttp3.z_2> httpClientProvider;
    private Provider<localization.LocalizationManager> localizationManagerProvider;
    private Provider<device.DeviceRepository> deviceRepositoryProvider;
    /**
     * This is a different type from the plain updateContainerActivityViewModelFactory field above,
     * so the two cannot stand in for each other. The same holds for the update and popular-bets
     * pairs.
     */
    private Provider<UpdateContainerActivityViewModel.Factory> updateContainerActivityViewModelFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.domain.competition.CompetitionManager> competitionManagerProvider;
    private Provider<com.squareup.moshi.s_2> moshiProvider;
    /**
     * Four Provider<String> fields are told apart only by name: this one,
     * roxApplicationNameProvider, roxPushChannelProvider and registerSourceProvider. Nothing in
     * the types stops one string being wired where another is meant.
     */
    private Provider<String> roxEndpointProvider;
    private Provider<device.DeviceApi> deviceApiProvider;
    private com.jaldavex.update.ui.UpdateActivityViewModelFactory updateActivityViewModelFactory;
    /**
     * Four Retrofit providers share this type: retrofitProvider, paymentRetrofitProvider,
     * apiRetrofitProvider and legacyRetrofitProvider. Only the field picks which instance a
     * consumer is built against.
     */
    private Provider<retrofit2.u_2> retrofitProvider;
    private Provider<com.jaldavex.rox.network.RoxNetworkClient> roxNetworkClientProvider;
    private Provider<bets.BetsRepository> betsRepositoryProvider;
    private Provider<UpdateActivityViewModel.Factory> updateActivityViewModelFactoryProvider;
    private Provider<ContentResolver> contentResolverProvider;
    private Provider<payment.PaymentComponent> paymentComponentProvider;
    private Provider<String> roxApplicationNameProvider;
    private Provider<betting.BettingManager> bettingManagerProvider;
    private Provider<banner.BannerRepository> bannerRepositoryProvider;
    private Provider<AllOfferSportViewModel.Factory> allOfferSportViewModelFactoryProvider;
    private Provider<payment.PaymentApi> paymentApiProvider;
    private Provider<com.jaldavex.rox.network.RoxApiService> roxApiServiceProvider;
    private Provider<retrofit2.u_2> paymentRetrofitProvider;
    private Provider<userprefs.UserPreferences> userPreferencesProvider;
    private Provider<payment.PaymentConfig> paymentConfigProvider;
    private Provider<geolocation.GeolocationManager> geolocationManagerProvider;
    private Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentMethodsRepository> paymentMethodsRepositoryProvider;
    private Provider<liveupdates.LiveUpdatesManager> liveUpdatesManagerProvider;
    private Provider<paymentui.PaymentNavigator> paymentNavigatorProvider;
    private Provider<consent.ConsentManager> consentManagerProvider;
    private Provider<user.UserRepository> userRepositoryProvider;
    private Provider<selection.SelectionStore> selectionStoreProvider;
    private Provider<com.jaldavex.limits.ui.LimitsNavigator> limitsNavigatorProvider;
    private Provider<bonus.BonusRepository> bonusRepositoryProvider;
    private Provider<compliance.ComplianceChecker> complianceCheckerProvider;
    private Provider<com.jaldavex.androidusermodule.domain.user.payment.PaymentManager> paymentManagerProvider;
    private Provider<favorites.FavoritesRepository> favoritesRepositoryProvider;
    private Provider<slipsync.SlipSynchronizer> slipSynchronizerProvider;
    private Provider<okhttp3.c_2> httpCacheProvider;
    private Provider<com.jaldavex.rox.push.RoxPushHandler> roxPushHandlerProvider;
    private Provider<betstorage.BetStorageApi> betStorageApiProvider;
    private Provider<casino.CasinoRepository> casinoRepositoryProvider;
    private Provider<okhttp3.z_2> apiHttpClientProvider;
    private Provider<String> roxPushChannelProvider;
    private Provider<betstorage.BetStorage> betStorageProvider;
    private Provider<cashoutapi.CashoutApiRepository> cashoutApiRepositoryProvider;
    private Provider<CompetitionEventFilterViewModel.Factory> competitionEventFilterViewModelFactoryProvider;
    private Provider<retrofit2.u_2> apiRetrofitProvider;
    private Provider<com.jaldavex.rox.network.RoxNetworkConfig> roxNetworkConfigProvider;
    private Provider<streaming.StreamingManager> streamingManagerProvider;
    private Provider<cashoutapi.CashoutApiClient> cashoutApiClientProvider;
    private Provider<com.jaldavex.evtavio.cashout.success.CashoutSuccessNavigator> cashoutSuccessNavigatorProvider;
    private Provider<retrofit2.u_2> legacyRetrofitProvider;
    private Provider<com.jaldavex.evtavio.cashout.CashoutManager> cashoutManagerProvider;
    private com.jaldavex.documents.ui.flow.DocumentsFlowViewModelFactory documentsFlowViewModelFactory;
    private Provider<com.jaldavex.camera.ui.takepicture.TakePictureController> takePictureControllerProvider;
    private com.jaldavex.offer.ui.allbets.AllBetsViewModelFactory allBetsViewModelFactory;
    private Provider<missionstore.MissionStore> missionStoreProvider;
    private Provider<leaderboard.LeaderboardRepository> leaderboardRepositoryProvider;
    private Provider<missionbanner.MissionBannerRepository> missionBannerRepositoryProvider;
    private Provider<String> registerSourceProvider;
    private com.jaldavex.offer.ui.sports.SportsViewModelFactory sportsViewModelFactory;
    private Provider<onboarding.OnboardingManager> onboardingManagerProvider;
    private Provider<events.EventDispatcher> eventDispatcherProvider;
    private Provider<slip.SlipComponent> slipComponentProvider;
    private com.jaldavex.offer.match.MatchPagerViewModelFactory matchPagerViewModelFactory;
    private Provider<com.jaldavex.galsavex.GalsaVexManager> galsaVexManagerProvider;
    private Provider<sessionrecord.SessionRecord.Factory> sessionRecordProvider;
    private Provider<promo.PromoCodeRepository> promoCodeRepositoryProvider;
    /**
     * missionManager() reads this field, so rename the two together.
     */
    private Provider<com.jaldavex.mission.manager.MissionManager> missionManagerProvider3;
    private Provider<com.jaldavex.offer.ui.popular.PopularBetsAssistedFactory> popularBetsAssistedFactoryProvider;
    private Provider<odds.OddsFormatter> oddsFormatterProvider;
    private Provider<RgpdPrivacyCenterViewModel.Factory> rgpdPrivacyCenterViewModelFactoryProvider;
    /**
     * This is the only final field. getTrackingComponent and getAppRegulation pass it straight to
     * their factories instead of going through a Provider.
     */
    private final AppModule appModule;

    @Override
    public void inject(FooterView footerView) {
        injectFooterView(footerView);
    }

    @Override
    public void inject(ContentCenterActivity contentCenterActivity) {
        injectContentCenterActivity(contentCenterActivity);
    }

    @Override
    public void inject(ResponsibleGamingAlraDorActivity responsibleGamingAlraDorActivity) {
        injectAlraDorActivity(responsibleGamingAlraDorActivity);
    }

    @Override
    public void inject(WinningsActivity winningsActivity) {
        injectWinningsActivity(winningsActivity);
    }

    @Override
    public payment.PaymentComponent getPaymentComponent() {
        // Every call goes through the provider. Whether callers share one PaymentComponent depends
        // on how that provider is scoped.
        return paymentComponentProvider.get();
    }

    @Override
    public void inject(RegisterIbanFragment registerIbanFragment) {
        // The helper names below do not always match the target type, as with injectIbanFragment2
        // here. Go by the parameter type when tracing which screen a helper serves.
        injectIbanFragment2(registerIbanFragment);
    }

    @Override
    public void inject(RegisterCivilIdFieldView registerCivilIdFieldView) {
        injectRegisterCivilIdFieldView(registerCivilIdFieldView);
    }

    @Override
    public void inject(OddView oddView) {
        injectOddView(oddView);
    }

    @Override
    public tracking.TrackingComponent getTrackingComponent() {
        // The factory is called again on every request rather than read from a provider field. Any
        // reuse of one TrackingComponent instance is therefore up to AnalyticsFactory.
        return AnalyticsFactory.provideAnalytics(appModule);
    }

    @Override
    public void inject(PokerGameActivity pokerGameActivity) {
        // Nothing to inject.
    }

    @Override
    public void inject(ResponsibleGamingDepositLimitActivity responsibleGamingDepositLimitActivity) {
        injectDepositLimitActivity(responsibleGamingDepositLimitActivity);
    }

    @Override
    public void inject(TutorialFirstBetPopInActivity tutorialFirstBetPopInActivity) {
        injectTutorialFirstBetPopInActivity(tutorialFirstBetPopInActivity);
    }

    @Override
    public void inject(RegisterDistrictFieldView registerDistrictFieldView) {
        injectRegisterDistrictFieldView(registerDistrictFieldView);
    }

    /**
     * Kept for the same reason as the PokerGameActivity overload: the interface declares it, so
     * the empty body is still required.
     */
    @Override
    public void inject(TutorialFirstBetGalsaVexActivity tutorialFirstBetGalsaVexActivity) {
        // Nothing to inject.
    }

    @Override
    public void inject(SingleBetViewHolder singleBetViewHolder) {
        injectSingleBetViewHolder(singleBetViewHolder);
    }

    @Override
    public void inject(GalsaVexDradalorView galsaVexDradalorView) {
        injectGalsaVexDradalorView(galsaVexDradalorView);
    }

    /**
     * Despite the getter's name, this returns the SessionRecord.Factory taken from
     * sessionRecordProvider.
     */
    @Override
    public sessionrecord.SessionRecord.Factory getMissionComponent() {
        return sessionRecordProvider.get();
    }

    @Override
    public void inject(BonusWebActivity bonusWebActivity) {
        injectBonusWebActivity(bonusWebActivity);
    }

    @Override
    public void inject(MissionRulesDialogActivity missionRulesDialogActivity) {
        injectRulesDialogActivity(missionRulesDialogActivity);
    }

    @Override
    public void inject(NoNetworkActivity noNetworkActivity) {
        injectNoNetworkActivity(noNetworkActivity);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.game.TwisterRegisterDialog twisterRegisterDialog) {
        injectTwisterRegisterDialog(twisterRegisterDialog);
    }

    @Override
    public void inject(CompetitionFragment competitionFragment) {
        injectCompetitionFragment(competitionFragment);
    }

    @Override
    public void inject(com.jaldavex.galsavex.feature.multiple.GalsaVexMultipleFragment galsaVexMultipleFragment) {
        // This overload takes the galsavex.feature.multiple fragment and routes it to
        // injectLegacyGalsaVexMultipleFragment.
        injectLegacyGalsaVexMultipleFragment(galsaVexMultipleFragment);
    }

    @Override
    public void inject(AlraDorDialogFragment alraDorDialogFragment) {
        injectAlraDorDialogFragment(alraDorDialogFragment);
    }

    @Override
    public void inject(LocalizationRestrictedActivity localizationRestrictedActivity) {
        injectLocalizationRestrictedActivity(localizationRestrictedActivity);
    }

    /**
     * The basketball scoreboard and QuarterScoreView have separate overloads and separate helpers,
     * so adding a field to one does not reach the other.
     */
    @Override
    public void inject(BasketBallFullScoreboardView basketBallFullScoreboardView) {
        injectBasketBallFullScoreboardView(basketBallFullScoreboardView);
    }

    @Override
    public void inject(PhoneNumberFieldView phoneNumberFieldView) {
        injectPhoneNumberFieldView(phoneNumberFieldView);
    }

    @Override
    public slip.SlipComponent getSlipComponent() {
        return slipComponentProvider.get();
    }

    @Override
    public void inject(GalsaVexActivity galsaVexActivity) {
        injectGalsaVexActivity(galsaVexActivity);
    }

    @Override
    public void inject(MatchFragment matchFragment) {
        injectMatchFragment(matchFragment);
    }

    @Override
    public void inject(RegisterOptinFragment registerOptinFragment) {
        injectRegisterOptinFragment(registerOptinFragment);
    }

    @Override
    public betstorage.BetStorage getBetStorage() {
        return betStorageProvider.get();
    }

    @Override
    public void inject(RgpdPrivacyCenterFragment rgpdPrivacyCenterFragment) {
        injectRgpdPrivacyCenterFragment(rgpdPrivacyCenterFragment);
    }

    @Override
    public com.jaldavex.mission.manager.MissionManager missionManager() {
        // The value comes from missionManagerProvider3. Changing the wiring of that field changes
        // what every caller of missionManager() receives.
        return missionManagerProvider3.get();
    }

    @Override
    public void inject(MatchPagerFragment matchPagerFragment) {
        injectMatchPagerFragment(matchPagerFragment);
    }

    @Override
    public void inject(SearchBarView searchBarView) {
        injectSearchBarView(searchBarView);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.lobby.PokerTutorialFragment pokerTutorialFragment) {
        injectPokerTutorialFragment(pokerTutorialFragment);
    }

    @Override
    public void inject(RegisterPromoFragment registerPromoFragment) {
        injectRegisterPromoFragment(registerPromoFragment);
    }

    @Override
    public void inject(AddressModificationFragment addressModificationFragment) {
        injectAddressModificationFragment(addressModificationFragment);
    }

    @Override
    public void inject(ValnofenEligibilityView valnofenEligibilityView) {
        injectValnofenEligibilityView(valnofenEligibilityView);
    }

    @Override
    public void inject(MissionBannerView missionBannerView) {
        injectMissionBannerView(missionBannerView);
    }

    @Override
    public void inject(MissionOnboardingPopinActivity missionOnboardingPopinActivity) {
        injectOnboardingPopinActivity(missionOnboardingPopinActivity);
    }

    @Override
    public events.EventDispatcher getEventDispatcher() {
        return eventDispatcherProvider.get();
    }

    @Override
    public void inject(PipStreamingMediaPlayerService pipStreamingMediaPlayerService) {
        injectPipStreamingMediaPlayerService(pipStreamingMediaPlayerService);
    }

    @Override
    public void inject(FooterLinksView footerLinksView) {
        injectFooterLinksView(footerLinksView);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.game.TwisterStatusDialog twisterStatusDialog) {
        injectTwisterStatusDialog(twisterStatusDialog);
    }

    @Override
    public void inject(RegisterGenderFragment registerGenderFragment) {
        injectGenderFragment(registerGenderFragment);
    }

    @Override
    public void inject(reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetStep2Fragment tutorialFirstBetStep2Fragment) {
        // The tutorial step-2 fragment is handed to injectGalsaVexFragment. The helper's name
        // refers to the betting slip, not to the tutorial type.
        injectGalsaVexFragment(tutorialFirstBetStep2Fragment);
    }

    @Override
    public app.identification.RoxIdentifierProvider getRoxIdentifierProvider() {
        return roxIdentifierProvider.get();
    }

    @Override
    public void inject(TemplateFieldView templateFieldView) {
        injectTemplateFieldView(templateFieldView);
    }

    @Override
    public void inject(UserBalanceInfoDialogActivity userBalanceInfoDialogActivity) {
        injectUserBalanceInfoDialogActivity(userBalanceInfoDialogActivity);
    }

    @Override
    public void inject(ServerStateActivity serverStateActivity) {
        injectServerStateActivity(serverStateActivity);
    }

    @Override
    public void inject(RegisterNonPortugueseCivilIdFragment registerNonPortugueseCivilIdFragment) {
        injectNonPortugueseCivilIdFragment2(registerNonPortugueseCivilIdFragment);
    }

    @Override
    public void inject(ChipsGroupView chipsGroupView) {
        injectChipsGroupView(chipsGroupView);
    }

    @Override
    public void inject(TutorialFirstBetEvtaVioFragment tutorialFirstBetEvtaVioFragment) {
        injectEvtaVioFragment(tutorialFirstBetEvtaVioFragment);
    }

    @Override
    public void inject(LegacyWithdrawActivity withdrawActivity) {
        // The parameter is named withdrawActivity but its type is LegacyWithdrawActivity.
        // WithdrawActivity has its own overload further down, and the two are resolved separately
        // by type.
        injectLegacyWithdrawActivity(withdrawActivity);
    }

    @Override
    public void inject(MissionOnboardingActivity missionOnboardingActivity) {
        injectOnboardingActivity(missionOnboardingActivity);
    }

    @Override
    public rox.events.AppsFlyerDataProvider getAppsFlyerDataProvider() {
        return appsFlyerDataProvider.get();
    }

    @Override
    public void inject(RegisterEmailFragment registerEmailFragment) {
        injectRegisterEmailFragment(registerEmailFragment);
    }

    @Override
    public void inject(betting.stake.StakeKeyboardController stakeKeyboardController) {
        injectStakeKeyboardController(stakeKeyboardController);
    }

    @Override
    public app.address.FraudBlackboxProvider getFraudBlackboxProvider() {
        return fraudBlackboxProvider.get();
    }

    @Override
    public void inject(AccountStatusActivity accountStatusActivity) {
        injectAccountStatusActivity(accountStatusActivity);
    }

    @Override
    public void inject(MissionsFragment missionsFragment) {
        injectMissionsFragment2(missionsFragment);
    }

    @Override
    public void inject(StartGameDialogFragment startGameDialogFragment) {
        injectStartGameDialogFragment(startGameDialogFragment);
    }

    @Override
    public void inject(ResponsibleGamingSelfExclusionActivity responsibleGamingSelfExclusionActivity) {
        injectSelfExclusionActivity(responsibleGamingSelfExclusionActivity);
    }

    @Override
    public void inject(MasterMissionActivity masterMissionActivity) {
        injectMasterMissionActivity(masterMissionActivity);
    }

    @Override
    public void inject(TutorialFirstBetGalsaVexSingleV2Fragment tutorialFirstBetGalsaVexSingleV2Fragment) {
        // The V2 single-bet tutorial fragment has its own helper, separate from the step-2
        // fragment above.
        injectSingleV2Fragment(tutorialFirstBetGalsaVexSingleV2Fragment);
    }

    @Override
    public void inject(DocumentsIdentityActivity documentsIdentityActivity) {
        injectDocumentsIdentityActivity(documentsIdentityActivity);
    }

    @Override
    public void inject(RegisterBirthdateFragment registerBirthdateFragment) {
        injectRegisterBirthdateFragment(registerBirthdateFragment);
    }

    @Override
    public void inject(BonusTnCActivity bonusTnCActivity) {
        injectBonusTnCActivity(bonusTnCActivity);
    }

    @Override
    public void inject(reg.jaldavex.sport.features.tutorial.firstbet.finishscreen.TutorialFirstBetFinishDialog tutorialFirstBetFinishDialog) {
        injectFinishScreenFragment(tutorialFirstBetFinishDialog);
    }

    @Override
    public void inject(PopularBetsFragment popularBetsFragment) {
        injectPopularBetsFragment(popularBetsFragment);
    }

    @Override
    public void inject(com.jaldavex.androidpokermodule.features.game.TwisterWebViewFragment twisterWebViewFragment) {
        injectTwisterWebViewFragment(twisterWebViewFragment);
    }

    @Override
    public void inject(TransactionsActivity transactionsActivity) {
        injectTransactionsActivity(transactionsActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioBackToTopFragment evtaVioBackToTopFragment) {
        injectEvtaVioBackToTopFragment(evtaVioBackToTopFragment);
    }

    @Override
    public void inject(RegisterAddressFragment registerAddressFragment) {
        injectRegisterAddressFragment(registerAddressFragment);
    }

    @Override
    public void inject(CompetitionOutrightFragment competitionOutrightFragment) {
        injectCompetitionOutrightFragment(competitionOutrightFragment);
    }

    @Override
    public deferred.DeferredComponent.Builder getDeferredBuilder() {
        return deferredBuilderProvider.get();
    }

    @Override
    public void inject(AddressFieldView addressFieldView) {
        injectAddressField2(addressFieldView);
    }

    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(BalanceErrorDialogFragment balanceErrorDialogFragment) {
        // This is the galsavex.feature.balanceerror dialog. The androidsportmodule
        // BalanceErrorDialogFragment2 is a different type with its own overload and helper.
        injectBalanceErrorDialogFragment(balanceErrorDialogFragment);
    }

    @Override
    public app.onboarding2.SessionWatcher getSessionWatcher() {
        return sessionWatcherProvider.get();
    }

    @Override
    public AppLifecycleObserver getLifecycleObserver() {
        return appLifecycleObserver.get();
    }

    @Override
    public void inject(CartButton cartButton) {
        injectCartButton(cartButton);
    }

    @Override
    public void inject(PersonalInformationAddressActivity personalInformationAddressActivity) {
        injectPersonalInformationAddressActivity(personalInformationAddressActivity);
    }

    @Override
    public void inject(LimitsView limitsView) {
        injectLimitsView(limitsView);
    }

    @Override
    public void inject(RegisterPasswordFragment registerPasswordFragment) {
        injectRegisterPasswordFragment(registerPasswordFragment);
    }

    @Override
    public void inject(rating.NoStoreRatingAppDialogFragment noStoreRatingAppDialogFragment) {
        injectNoStoreRatingAppDialogFragment(noStoreRatingAppDialogFragment);
    }

    @Override
    public com.jaldavex.register.RegisterManager getRegisterManager() {
        return registerManagerProvider.get();
    }

    @Override
    public void inject(DepositActivity depositActivity) {
        injectDepositActivity(depositActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.deposit.DepositMethodDialog depositMethodDialog) {
        // A dialog type is passed to injectDepositFragmentComponent. Match on the parameter type,
        // not the helper's name.
        injectDepositFragmentComponent(depositMethodDialog);
    }

    @Override
    public config.AppRegulation getAppRegulation() {
        // Like getTrackingComponent, this asks LocaleConfigFactory for a value built from
        // appModule on each call.
        return LocaleConfigFactory.provideLocaleConfig(appModule);
    }

    @Override
    public com.jaldavex.rox.RoxClient getRoxClient() {
        return roxClientProvider.get();
    }

    @Override
    public void inject(IbanFieldView ibanFieldView) {
        injectIbanFieldView(ibanFieldView);
    }

    @Override
    public void inject(FooterComplianceRegView footerComplianceRegView) {
        injectFooterComplianceReg(footerComplianceRegView);
    }

    @Override
    public void inject(RegisterGodfatherFieldView godFatherFieldView) {
        injectGodfatherFieldView(godFatherFieldView);
    }

    @Override
    public void inject(HtmlFullscreenActivity htmlFullscreenActivity) {
        injectHtmlFullscreenActivity(htmlFullscreenActivity);
    }

    @Override
    public void inject(com.jaldavex.documents.ui.home.tiles.ActivationCodeView activationCodeView) {
        // ActivationCodeView goes through injectDocumentsTile, the helper for the documents home
        // tile.
        injectDocumentsTile(activationCodeView);
    }

    @Override
    public void inject(TermsAndConditionsView termsAndConditionsView) {
        injectTermsAndConditionsView2(termsAndConditionsView);
    }

    @Override
    public void inject(RegisterTaxIdFieldView registerTaxIdFieldView) {
        injectRegisterTaxIdFieldView(registerTaxIdFieldView);
    }

    @Override
    public void inject(WithdrawActivity withdrawActivity) {
        // This is the non-legacy withdraw screen. Its fields are filled by injectWithdrawActivity,
        // not by the legacy helper.
        injectWithdrawActivity(withdrawActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBoostFooterViewHolder multipleBoostFooterViewHolder) {
        // This footer view holder is routed to injectMultipleBetComponent.
        injectMultipleBetComponent(multipleBoostFooterViewHolder);
    }

    @Override
    public void inject(GlobalNoConnectionActivity globalNoConnectionActivity) {
        injectGlobalNoConnection(globalNoConnectionActivity);
    }

    @Override
    public void inject(RegisterPortugueseCivilIdFragment registerPortugueseCivilIdFragment) {
        injectRegisterPortugueseCivilIdFragment(registerPortugueseCivilIdFragment);
    }

    @Override
    public void inject(ProofAddressPage2Fragment proofAddressPage2Fragment) {
        injectProofAddressPage2Fragment(proofAddressPage2Fragment);
    }

    @Override
    public void inject(AddressVerificationFragment addressVerificationFragment) {
        injectAddressVerificationFragment(addressVerificationFragment);
    }

    @Override
    public void inject(RegisterJobFragment registerJobFragment) {
        injectJobFragment2(registerJobFragment);
    }

    @Override
    public void inject(ForgotPasswordRequestActivity forgotPasswordRequestActivity) {
        injectForgotPasswordRequest(forgotPasswordRequestActivity);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.domain.mission.claim.ClaimFragment claimFragment) {
        // ClaimFragment is filled by injectClaimHandler.
        injectClaimHandler(claimFragment);
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.features.galsavex.balanceerror.BalanceErrorDialogFragment2 balanceErrorDialogFragment2) {
        // The androidsportmodule balance-error dialog goes through injectBalanceErrorComponent,
        // separate from the galsavex BalanceErrorDialogFragment overload.
        injectBalanceErrorComponent(balanceErrorDialogFragment2);
    }

    @Override
    public app.optout.AppsFlyersOptOutManager getAppsFlyersOptOutManager() {
        return appsFlyersOptOutManagerProvider.get();
    }

    @Override
    public void inject(com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.QuarterScoreView quarterScoreView) {
        // QuarterScoreView is handled by injectScoreboardView, not by the basketball scoreboard
        // helper.
        injectScoreboardView(quarterScoreView);
    }

    @Override
    public void inject(ThankYouRegisterActivity thankYouRegisterActivity) {
        injectThankYouActivity(thankYouRegisterActivity);
    }

    /**
     * The body is empty, but the interface declares this overload, so it has to stay.
     */
    @Override
    public void inject(PreLoadedBottomSheetDialogFragment preLoadedBottomSheetDialogFragment) {
        // Nothing to inject.
    }
}
