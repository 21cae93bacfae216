package reg.jaldavex.sport.di;

import android.app.Application;
import android.content.Context;

import com.jaldavex.account.features.personalinformation.ui.address.AddressModificationActivityViewModel;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationActivity;
import com.jaldavex.androidsportmodule.core.ui.viewholder.MarketViewHolder;
import com.jaldavex.androidsportmodule.core.ui.widget.scoreboard.ScoreboardView;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolder;
import com.jaldavex.androidsportmodule.features.galsavex.single.GalsaVexSingleFragment;
import com.jaldavex.androidsportmodule.features.galsavex.system.GalsaVexSystemFragment;
import com.jaldavex.androidsportmodule.features.bonus.BonusListActivity;
import com.jaldavex.androidsportmodule.features.dradalor.DradalorInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.mailbox.MailBoxActivity;
import com.jaldavex.androidsportmodule.features.main.moregame.MoreGameActivity;
import com.jaldavex.androidsportmodule.features.main.evtavio.EvtaVioActivity;
import com.jaldavex.androidsportmodule.features.main.evtavio.cashout.explain.CashoutInfoDialogActivity;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountActivity;
import com.jaldavex.androidsportmodule.features.myaccount.MyAccountFragment;
import com.jaldavex.androidsportmodule.features.responsiblegaming.wageringlimits.ResponsibleGamingWageringLimitActivity;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;
import com.jaldavex.galsavex.feature.betfaster.BetFasterDialogFragment;
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapDialogFragment;
import com.jaldavex.camera.ui.previewpicture.PreviewPictureFragment;
import com.jaldavex.casino.feature.BaseCasinoViewModel;
import com.jaldavex.casino.feature.lobby.LobbyFragment;
import com.jaldavex.casino.feature.lobby.LobbyViewModel;
import com.jaldavex.casino.feature.pendinground.PendingRoundDialogFragment;
import com.jaldavex.casino.feature.recap.RecapPopupDialogFragment;
import com.jaldavex.casino.feature.search.GameSearchViewModel;
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragment;
import com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel;
import com.jaldavex.casino.feature.startgame.StartGameActivity;
import com.jaldavex.documents.ui.flow.DocumentsActivity;
import com.jaldavex.documents.ui.flow.DocumentsActivityViewModel;
import com.jaldavex.documents.ui.flow.steps.bank.IbanFragment;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationFragment;
import com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel;
import com.jaldavex.documents.ui.flow.steps.uploadconfirmation.UploadConfirmationFragment;
import com.jaldavex.documents.ui.home.DocumentsHomeActivity;
import com.jaldavex.documents.ui.upload.DocumentUploadDialogActivity;
import com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel;
import com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel;
import com.jaldavex.limits.ui.sport.limitsitemview.LimitsItemView;
import com.jaldavex.login.digest.DigestLoginActivity;
import com.jaldavex.login.forgotpassword.ForgotPasswordConfirmActivity;
import com.jaldavex.login.ui.LoginActivity;
import com.jaldavex.login.ui.LoginFragment;
import com.jaldavex.mission.ui.banners.safebets.ValnofenBannerView;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.mission.ui.mastermission.MasterMissionViewModel;
import com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel;
import com.jaldavex.mission.ui.tnc.MissionTncDialogActivity;
import com.jaldavex.evtavio.share.ui.ShareActivity;
import com.jaldavex.evtavio.ui.EvtaVioFragment;
import com.jaldavex.offer.match.MatchPagerViewModel;
import com.jaldavex.offer.ui.allbets.AllBetsFragment;
import com.jaldavex.offer.ui.alloffersport.AllOfferSportFragment;
import com.jaldavex.offer.ui.competition.events.CompetitionEventsFilterFragment;
import com.jaldavex.offer.ui.sports.details.SportDetailsFragment;
import com.jaldavex.payment.ui.WithdrawalConfirmationDialogFragment;
import com.jaldavex.payment.ui.WithdrawalConfirmationViewModel;
import com.jaldavex.register.RegisterActivity;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.register.ui.RegulationActivity;
import com.jaldavex.register.ui.address.RegisterAddressDistrictFragment;
import com.jaldavex.register.ui.address.RegisterAddressTownFragment;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFieldView;
import com.jaldavex.register.ui.firstname.RegisterFirstnameFragment;
import com.jaldavex.register.ui.godfather.RegisterGodfatherFragment;
import com.jaldavex.register.ui.nationality.RegisterNationalityFragment;
import com.jaldavex.register.ui.outro.RegisterOutroFragment;
import com.jaldavex.register.ui.username.RegisterUsernameFragment;
import com.jaldavex.register.widget.postcodefield.RegisterPostCodeFieldView;
import com.jaldavex.register.widget.promofield.RegisterPromoFieldView;
import com.jaldavex.register.widget.usernamefield.RegisterUsernameFieldView;
import com.jaldavex.reminder.ReminderView;
import com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView;
import com.jaldavex.sdk.backtotop.BackToTopButtonView;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.jaldavex.sdk.widget.AnimatedBalanceTextView;
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView;
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView;
import com.jaldavex.sdk.widget.textfield.TextFieldView;
import com.jaldavex.settings.ui.SettingsActivity;
import com.jaldavex.sport.obraria.ui.widget.ObraRiaWidgetView;
import com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboard;
import com.jaldavex.toolbar.JaldavexSimpleToolbar;
import com.jaldavex.update.ui.InAppUpdateDialogFragment;
import com.jaldavex.update.ui.OutAppUpdateDialogFragment;
import com.jaldavex.winnings.WinningsViewModel;
import java.util.Set;

import app.di.internal.Preconditions;
import app.di.internal.SetBuilder;
import javax.inject.Provider;
import okhttp3.Interceptor;

import reg.jaldavex.sport.features.admin.AdminActivity;
import reg.jaldavex.sport.features.tutorial.firstbet.step2.TutorialFirstBetGalsaVexV2Activity;

/**
 * Dagger component implementation wiring the application's dependencies.
 */
public final class SportComponentImpl implements SportComponent {
    private Provider<logging.ExceptionLogger> exceptionLoggerProvider;
    private com.jaldavex.settings.ui.SettingsViewModel_Factory settingsViewModelFactory;
    private Provider<config.ConfigRepository> configRepositoryProvider;
    private Provider<WelcomeOfferBannerProvider> welcomeOfferBannerProviderProvider;
    private Provider<io.reactivex.m_2<Integer>> countStreamProvider;
    private Provider<WithdrawalConfirmationViewModel.Factory> withdrawalConfirmationFactoryProvider;
    private Provider<session.SessionManager> sessionManagerProvider;
    private Provider<WinningsViewModel.Factory> winningsFactoryProvider;
    private Provider<meldalio.MeldaLioManager> meldaLioManagerProvider;
    private Provider<com.jaldavex.evtavio.share.ui.ShareRepository> shareRepositoryProvider;
    private Provider<com.jaldavex.sdk.paging.PagingDataSource.Factory<bethistory.BetHistoryItem>> betHistoryPagingFactoryProvider;
    private Provider<freebets.DradalorManager> dradalorManagerProvider;
    private com.jaldavex.update.ui.UpdateViewModel_Factory updateViewModelFactory;
    private Provider<com.jaldavex.evtavio.cashout.CashoutManager> cashoutManagerProvider;
    private Provider<AddressModificationActivityViewModel.Factory> addressModificationFactoryProvider;
    private Provider<com.jaldavex.androidsportmodule.domain.sports.SportsManager> sportsManagerProvider;
    private Provider<location.LocationChecker> locationCheckerProvider;
    private Provider<DocumentsActivityViewModel.Factory> documentsActivityFactoryProvider;
    private Provider<com.google.firebase.crashlytics.c_2> crashlyticsProvider;
    private com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationViewModel_Factory identityConfirmationViewModelFactory;
    private Provider<com.jaldavex.camera.ui.ibanocr.IbanRecognizer> ibanRecognizerProvider;
    private Provider<IdentityConfirmationViewModel.Factory> identityConfirmationFactoryProvider;
    private Provider<tracking.TrackingManager> trackingManagerProvider;
    private Provider<com.jaldavex.offer.ui.search.SearchRepository> searchRepositoryProvider;
    private Provider<com.jaldavex.androidusermodule.android.message.MessageManager> messageManagerProvider;
    private casinobase.BaseCasinoViewModel_Factory baseCasinoViewModelFactory;
    private com.jaldavex.mission.ui.onboarding.MissionOnboardingViewModel_Factory missionOnboardingViewModelFactory;
    private Provider<login.LoginManager> loginManagerProvider;
    private Provider<balance.BalanceManager> balanceManagerProvider;
    private Provider<BaseCasinoViewModel.Factory> baseCasinoFactoryProvider;
    private Provider<MissionOnboardingViewModel.Factory> missionOnboardingFactoryProvider;
    private Provider<galsavex.GalsaVexManager> galsaVexManagerProvider;
    private Provider<environment.EnvironmentManager> environmentManagerProvider;
    private Provider<account.AccountManager> accountManagerProvider;
    private Provider<device.DeviceInfoProvider> deviceInfoProviderProvider;
    private com.jaldavex.casino.feature.lobby.LobbyViewModel_Factory lobbyViewModelFactory;
    private com.jaldavex.inappmessage.ui.tls.TopLoyalSpenderViewModel_Factory topLoyalSpenderViewModelFactory;
    /**
     * Three providers here have the same Interceptor type: headers, session and logging. The field
     * they sit in is what keeps them apart, so they must not be interchanged.
     */
    private Provider<Interceptor> headersInterceptorProvider;
    private Provider<cookie.SessionCookieStore> sessionCookieStoreProvider;
    private Provider<notification.NotificationHelper> notificationHelperProvider;
    private Provider<LobbyViewModel.Factory> lobbyFactoryProvider;
    private Provider<TopLoyalSpenderViewModel.Factory> topLoyalSpenderFactoryProvider;
    private Provider<deposit.DepositManager> depositManagerProvider;
    private Provider<analytics.Analytics> analyticsProvider;
    private Provider<Interceptor> sessionInterceptorProvider;
    private Provider<odds.OddsFormatter> oddsFormatterProvider;
    private Provider<com.jaldavex.sdk.backtotop.BackToTopManager> backToTopManagerProvider;
    private com.jaldavex.casino.feature.selectiondetails.SelectionDetailsViewModel_Factory selectionDetailsViewModelFactory;
    private com.jaldavex.inappmessage.ui.html.HtmlFullscreenViewModel_Factory htmlFullscreenViewModelFactory;
    /**
     * This and networkInterceptorsProvider are both Set<Interceptor> bindings of the same type.
     * They are separate sets and must not be swapped.
     */
    private Provider<Set<Interceptor>> interceptorsProvider;
    private Provider<preferences.PreferencesManager> preferencesManagerProvider;
    private Provider<app.bonus.BonusRepository> bonusRepositoryProvider;
    private Provider<SelectionDetailsViewModel.Factory> selectionDetailsFactoryProvider;
    private Provider<HtmlFullscreenViewModel.Factory> htmlFullscreenFactoryProvider;
    private Provider<MatchPagerViewModel.Factory> matchPagerFactoryProvider;
    private Provider<okhttp3.z_2> httpClientProvider;
    private Provider<Context> contextProvider;
    private Provider<theme.ThemeManager> themeManagerProvider;
    private Provider<bonus.BonusManager> bonusManagerProvider;
    private com.jaldavex.casino.feature.search.GameSearchViewModel_Factory gameSearchViewModelFactory;
    private com.jaldavex.mission.ui.mastermission.MasterMissionViewModel_Factory masterMissionViewModelFactory;
    private Provider<Interceptor> loggingInterceptorProvider;
    private Provider<storerating.StoreRatingManager> storeRatingManagerProvider;
    private Provider<currency.CurrencyFormatter> currencyFormatterProvider;
    private Provider<GameSearchViewModel.Factory> gameSearchFactoryProvider;
    private Provider<MasterMissionViewModel.Factory> masterMissionFactoryProvider;
    private Provider<Set<Interceptor>> networkInterceptorsProvider;
    private Provider<preferences.PreferencesRepository> preferencesRepositoryProvider;
    private Provider<reg.jaldavex.sport.navigation.SportNavigator> sportNavigatorProvider;
    private com.jaldavex.casino.feature.pendinground.PendingRoundViewModel_Factory pendingRoundViewModelFactory;
    private Provider<com.jaldavex.login.digest.DigestLoginRepository> digestLoginRepositoryProvider;
    private Provider<com.jaldavex.galsavex.feature.ixriza.IxrizaManager> ixrizaManagerProvider;
    private Provider<navigation.AppNavigatorImpl> appNavigatorProvider;
    private Provider<limits.LimitsManager> limitsManagerProvider;
    private Provider<com.jaldavex.galsavex.feature.balanceerror.BalanceErrorManager> balanceErrorManagerProvider;
    private com.jaldavex.server_state.ui.ServerStateViewModel_Factory serverStateViewModelFactory;
    private Provider<com.jaldavex.documents.manager.DocumentsManager> documentsManagerProvider;
    private Provider<offer.OfferManager> offerManagerProvider;
    /**
     * These are the only modules held in fields, because themeProvider, appsFlyerConfig and
     * appStorage call into them each time they are invoked. No other module is kept as a field
     * here.
     */
    private final AppModule appModule;
    private final storage.StorageModule storageModule;

    /**
     * Each inject method forwards to its matching Members method, which does the work. The
     * component creates nothing here: the caller passes an existing instance, and the members are
     * set on that object.
     */
    @Override
    public void injectCustomKeyboard(CustomKeyboard keyboard) {
        injectCustomKeyboardMembers(keyboard);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity activity) {
        injectSettingsActivityMembers(activity);
    }

    @Override
    public void injectStakeFieldView(StakeFieldView view) {
        injectStakeFieldViewMembers(view);
    }

    /**
     * This goes through the provider on every call. Whether callers share one BonusManager depends
     * on how that binding is scoped.
     */
    @Override
    public bonus.BonusManager getBonusManager() {
        return bonusManagerProvider.get();
    }

    @Override
    public logging.ExceptionLogger getExceptionLogger() {
        return exceptionLoggerProvider.get();
    }

    @Override
    public void injectPasswordFieldView(PasswordFieldView view) {
        injectPasswordFieldViewMembers(view);
    }

    @Override
    public void injectWithdrawalConfirmationDialogFragment(WithdrawalConfirmationDialogFragment fragment) {
        injectWithdrawalConfirmationDialogFragmentMembers(fragment);
    }

    @Override
    public void injectJaldavexSimpleToolbar(JaldavexSimpleToolbar toolbar) {
        injectJaldavexSimpleToolbarMembers(toolbar);
    }

    @Override
    public void injectMoreGamesFragment(app.di.factory.MoreGamesFragment fragment) {
        injectMoreGamesFragmentMembers(fragment);
    }

    @Override
    public void injectPendingRoundDialogFragment(PendingRoundDialogFragment fragment) {
        injectPendingRoundDialogFragmentMembers(fragment);
    }

    @Override
    public void injectScoreboardView(ScoreboardView view) {
        injectScoreboardViewMembers(view);
    }

    @Override
    public void injectGalsaVexRecapDialogFragment(GalsaVexRecapDialogFragment fragment) {
        injectGalsaVexRecapDialogFragmentMembers(fragment);
    }

    @Override
    public analytics.Analytics analytics() {
        return analyticsProvider.get();
    }

    @Override
    public void injectRegisterFirstnameFragment(RegisterFirstnameFragment fragment) {
        injectRegisterFirstnameFragmentMembers(fragment);
    }

    @Override
    public void injectRecapPopupDialogFragment(RecapPopupDialogFragment fragment) {
        injectRecapPopupDialogFragmentMembers(fragment);
    }

    @Override
    public void injectDepositAmountDialog(com.jaldavex.androidsportmodule.features.deposit.DepositAmountDialog dialog) {
        injectDepositAmountDialogMembers(dialog);
    }

    @Override
    public void injectRegisterGodfatherFragment(RegisterGodfatherFragment fragment) {
        injectRegisterGodfatherFragmentMembers(fragment);
    }

    @Override
    public void injectLobbyFragment(LobbyFragment fragment) {
        injectLobbyFragmentMembers(fragment);
    }

    @Override
    public void injectDocumentsHomeActivity(DocumentsHomeActivity activity) {
        injectDocumentsHomeActivityMembers(activity);
    }

    @Override
    public void injectRegisterActivity(RegisterActivity activity) {
        injectRegisterActivityMembers(activity);
    }

    @Override
    public void injectRegisterOutroFragment(RegisterOutroFragment fragment) {
        injectRegisterOutroFragmentMembers(fragment);
    }

    @Override
    public void injectIxriZaDialog(com.jaldavex.androidsportmodule.features.galsavex.ixriza.IxriZaDialog dialog) {
        injectIxriZaDialogMembers(dialog);
    }

    @Override
    public com.jaldavex.androidsportmodule.navigation.AppNavigator appNavigator() {
        // The provider yields the concrete AppNavigatorImpl, and this method returns it as the
        // AppNavigator interface.
        return appNavigatorProvider.get();
    }

    @Override
    public WelcomeOfferBannerProvider welcomeOfferBannerProvider() {
        return welcomeOfferBannerProviderProvider.get();
    }

    @Override
    public void injectShareActivity(ShareActivity activity) {
        injectShareActivityMembers(activity);
    }

    @Override
    public void injectMailBoxActivity(MailBoxActivity activity) {
        injectMailBoxActivityMembers(activity);
    }

    @Override
    public theme.ThemeProvider themeProvider() {
        // No Provider field backs this binding. Each call goes straight to the AppModule method,
        // so any reuse of the returned ThemeProvider is up to AppModule.
        return AppModule_ProvideThemeProviderFactory.provideThemeProvider(appModule);
    }

    @Override
    public void injectObraRiaWidgetView(ObraRiaWidgetView view) {
        injectObraRiaWidgetViewMembers(view);
    }

    @Override
    public void injectCashoutInfoDialogActivity(CashoutInfoDialogActivity activity) {
        injectCashoutInfoDialogActivityMembers(activity);
    }

    @Override
    public void injectGalsaVexDradalorView(com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView view) {
        injectGalsaVexDradalorViewMembers(view);
    }

    @Override
    public void injectStartGameActivity(StartGameActivity activity) {
        injectStartGameActivityMembers(activity);
    }

    @Override
    public void injectLoginActivity(LoginActivity activity) {
        injectLoginActivityMembers(activity);
    }

    @Override
    public void injectRegisterUsernameFieldView(RegisterUsernameFieldView view) {
        injectRegisterUsernameFieldViewMembers(view);
    }

    @Override
    public void injectAllOfferSportFragment(AllOfferSportFragment fragment) {
        injectAllOfferSportFragmentMembers(fragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment fragment) {
        injectMyAccountFragmentMembers(fragment);
    }

    /**
     * The body is empty, so a BetFasterDialogFragment passed here gets no members from this
     * component.
     */
    @Override
    public void injectBetFasterDialogFragment(BetFasterDialogFragment fragment) {}

    /**
     * The body is empty, so the CasinoFragment is left unchanged.
     */
    @Override
    public void injectCasinoFragment(reg.jaldavex.sport.features.main.moregame.CasinoFragment fragment) {}

    @Override
    public void injectResponsibleGamingWageringLimitActivity(ResponsibleGamingWageringLimitActivity activity) {
        injectResponsibleGamingWageringLimitActivityMembers(activity);
    }

    @Override
    public void injectTutorialFirstBetStep1Fragment(reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialFirstBetStep1Fragment fragment) {
        injectTutorialFirstBetStep1FragmentMembers(fragment);
    }

    @Override
    public void injectMissionTncDialogActivity(MissionTncDialogActivity activity) {
        injectMissionTncDialogActivityMembers(activity);
    }

    @Override
    public void injectSelectionDetailsFragment(SelectionDetailsFragment fragment) {
        injectSelectionDetailsFragmentMembers(fragment);
    }

    /**
     * Two different classes are named GalsaVexSystemFragment. The import at the top binds the
     * simple name to the androidsportmodule one used by injectLegacyGalsaVexSystemFragment, so
     * this one has to stay fully qualified.
     */
    @Override
    public void injectGalsaVexSystemFragment(com.jaldavex.galsavex.feature.system.GalsaVexSystemFragment fragment) {
        injectGalsaVexSystemFragmentMembers(fragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment fragment) {
        injectLoginFragmentMembers(fragment);
    }

    @Override
    public void injectRegisterAddressDistrictFragment(RegisterAddressDistrictFragment fragment) {
        injectRegisterAddressDistrictFragmentMembers(fragment);
    }

    @Override
    public void injectBetFasterFragment(com.jaldavex.androidsportmodule.features.galsavex.betfaster.BetFasterFragment fragment) {
        injectBetFasterFragmentMembers(fragment);
    }

    @Override
    public void injectIdentityConfirmationFragment(IdentityConfirmationFragment fragment) {
        injectIdentityConfirmationFragmentMembers(fragment);
    }

    @Override
    public app.appsflyer.AppsFlyerConfig appsFlyerConfig() {
        // Like themeProvider, this asks AppModule on every call and holds no Provider.
        return AppModule_ProvideAppsFlyerConfigFactory.provideAppsFlyerConfig(appModule);
    }

    @Override
    public void injectAdminActivity(AdminActivity activity) {
        injectAdminActivityMembers(activity);
    }

    @Override
    public void injectRegulationActivity(RegulationActivity activity) {
        injectRegulationActivityMembers(activity);
    }

    @Override
    public void injectDocumentUploadDialogActivity(DocumentUploadDialogActivity activity) {
        injectDocumentUploadDialogActivityMembers(activity);
    }

    @Override
    public void injectMoreGameActivity(MoreGameActivity activity) {
        injectMoreGameActivityMembers(activity);
    }

    @Override
    public void injectEvtaVioActivity(EvtaVioActivity activity) {
        injectEvtaVioActivityMembers(activity);
    }

    /**
     * As with the system fragments, the simple name GalsaVexSingleFragment is imported for the
     * legacy method, so this newer class is written in full.
     */
    @Override
    public void injectGalsaVexSingleFragment(com.jaldavex.galsavex.feature.single.GalsaVexSingleFragment fragment) {
        injectGalsaVexSingleFragmentMembers(fragment);
    }

    /**
     * The body is empty, so the RankingBottomSheetFragment is left unchanged.
     */
    @Override
    public void injectRankingBottomSheetFragment(ranking.RankingBottomSheetFragment fragment) {}

    @Override
    public void injectEvtaVioFragment(EvtaVioFragment fragment) {
        injectEvtaVioFragmentMembers(fragment);
    }

    @Override
    public void injectAnimatedScoreboard(AnimatedScoreboard scoreboard) {
        injectAnimatedScoreboardMembers(scoreboard);
    }

    @Override
    public void injectRegisterAddressTownFragment(RegisterAddressTownFragment fragment) {
        injectRegisterAddressTownFragmentMembers(fragment);
    }

    @Override
    public void injectAnimatedBalanceTextView(AnimatedBalanceTextView view) {
        injectAnimatedBalanceTextViewMembers(view);
    }

    @Override
    public scheduler.SchedulerProvider schedulerProvider() {
        // This static call needs no module instance. Each invocation asks the factory again.
        return AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider();
    }

    @Override
    public void injectForgotPasswordConfirmActivity(ForgotPasswordConfirmActivity activity) {
        injectForgotPasswordConfirmActivityMembers(activity);
    }

    public com.jaldavex.sdk.storage.PreferencesStorage appStorage() {
        return new com.jaldavex.sdk.storage.PreferencesStorage(storage.StorageModule_ProvidePreferencesFactory.providePreferences(storageModule));
    }

    @Override
    public void injectPreviewPictureFragment(PreviewPictureFragment fragment) {
        injectPreviewPictureFragmentMembers(fragment);
    }

    @Override
    public void injectMyAccountActivity(MyAccountActivity activity) {
        injectMyAccountActivityMembers(activity);
    }

    @Override
    public void injectAskDocumentNoBetFragment(com.jaldavex.galsavex.feature.askdocumentnobet.AskDocumentNoBetFragment fragment) {
        injectAskDocumentNoBetFragmentMembers(fragment);
    }

    @Override
    public void injectRegisterPostCodeFieldView(RegisterPostCodeFieldView view) {
        injectRegisterPostCodeFieldViewMembers(view);
    }

    @Override
    public void injectPokerLobbyFragment(com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment fragment) {
        injectPokerLobbyFragmentMembers(fragment);
    }

    @Override
    public void injectPersonalInformationActivity(PersonalInformationActivity activity) {
        injectPersonalInformationActivityMembers(activity);
    }

    @Override
    public Set<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks() {
        // The size hint of 4 equals the number of add calls that follow, so change both together
        // when a callback is added or removed. A new set is built on every call, so calling this
        // twice gives two separate sets, not one shared set.
        return SetBuilder.<Application.ActivityLifecycleCallbacks>newSetBuilder(4).add(trackingLifecycleCallbacks()).add(sessionLifecycleCallbacks()).add(crashlyticsLifecycleCallbacks()).add(inAppMessageLifecycleCallbacks()).build();
    }

    @Override
    public void injectLimitsItemView(LimitsItemView view) {
        injectLimitsItemViewMembers(view);
    }

    /**
     * The parameter here is the imported androidsportmodule class, not the
     * galsavex.feature.system class taken by injectGalsaVexSystemFragment.
     */
    @Override
    public void injectLegacyGalsaVexSystemFragment(GalsaVexSystemFragment fragment) {
        injectLegacyGalsaVexSystemFragmentMembers(fragment);
    }

    @Override
    public void injectMultipleBetViewHolder(MultipleBetViewHolder holder) {
        injectMultipleBetViewHolderMembers(holder);
    }

    @Override
    public void injectCompetitionEventsFilterFragment(CompetitionEventsFilterFragment fragment) {
        injectCompetitionEventsFilterFragmentMembers(fragment);
    }

    @Override
    public void injectDocumentsActivity(DocumentsActivity activity) {
        injectDocumentsActivityMembers(activity);
    }

    @Override
    public void injectRegisterNationalityFragment(RegisterNationalityFragment fragment) {
        injectRegisterNationalityFragmentMembers(fragment);
    }

    /**
     * The body is empty, so the activity is left unchanged.
     */
    @Override
    public void injectTutorialFirstBetGalsaVexV2Activity(TutorialFirstBetGalsaVexV2Activity activity) {}

    @Override
    public void injectBirthdateFieldView(BirthdateFieldView view) {
        injectBirthdateFieldViewMembers(view);
    }

    @Override
    public void injectOutAppUpdateDialogFragment(OutAppUpdateDialogFragment fragment) {
        injectOutAppUpdateDialogFragmentMembers(fragment);
    }

    @Override
    public void injectReminderView(ReminderView view) {
        injectReminderViewMembers(view);
    }

    @Override
    public void injectDigestLoginActivity(DigestLoginActivity activity) {
        injectDigestLoginActivityMembers(activity);
    }

    @Override
    public void injectBonusListActivity(BonusListActivity activity) {
        injectBonusListActivityMembers(activity);
    }

    @Override
    public void injectIbanFragment(IbanFragment fragment) {
        injectIbanFragmentMembers(fragment);
    }

    @Override
    public void injectSportDetailsFragment(SportDetailsFragment fragment) {
        injectSportDetailsFragmentMembers(fragment);
    }

    @Override
    public void injectMarketViewHolder(MarketViewHolder holder) {
        injectMarketViewHolderMembers(holder);
    }

    @Override
    public void injectRegisterPromoFieldView(RegisterPromoFieldView view) {
        injectRegisterPromoFieldViewMembers(view);
    }

    @Override
    public void injectStoreRatingAppDialogFragment(rating.StoreRatingAppDialogFragment fragment) {
        injectStoreRatingAppDialogFragmentMembers(fragment);
    }

    @Override
    public void injectValnofenBannerView(ValnofenBannerView view) {
        injectValnofenBannerViewMembers(view);
    }

    @Override
    public void injectAmountTextInputEditText(AmountTextInputEditText text) {
        injectAmountTextInputEditTextMembers(text);
    }

    @Override
    public void injectAllBetsFragment(AllBetsFragment fragment) {
        injectAllBetsFragmentMembers(fragment);
    }

    @Override
    public void injectScoreboardTimerView(ScoreboardTimerView view) {
        injectScoreboardTimerViewMembers(view);
    }

    @Override
    public void injectMatchPreferencesFragment(app.match.preferences.MatchPreferencesFragment fragment) {
        injectMatchPreferencesFragmentMembers(fragment);
    }

    @Override
    public void injectTwisterView(com.jaldavex.androidpokermodule.features.twisters.TwisterView view) {
        injectTwisterViewMembers(view);
    }

    @Override
    public void injectBackToTopButtonView(BackToTopButtonView view) {
        injectBackToTopButtonViewMembers(view);
    }

    @Override
    public void injectRegisterUsernameFragment(RegisterUsernameFragment fragment) {
        injectRegisterUsernameFragmentMembers(fragment);
    }

    @Override
    public void injectRegisterFirstnameFieldView(RegisterFirstnameFieldView view) {
        injectRegisterFirstnameFieldViewMembers(view);
    }

    @Override
    public void injectMissionConditionsView(MissionConditionsView view) {
        injectMissionConditionsViewMembers(view);
    }

    @Override
    public void injectTextFieldView(TextFieldView view) {
        injectTextFieldViewMembers(view);
    }

    @Override
    public void injectUploadConfirmationFragment(UploadConfirmationFragment fragment) {
        injectUploadConfirmationFragmentMembers(fragment);
    }

    @Override
    public void injectInAppUpdateDialogFragment(InAppUpdateDialogFragment fragment) {
        injectInAppUpdateDialogFragmentMembers(fragment);
    }

    @Override
    public void injectDradalorInfoDialogActivity(DradalorInfoDialogActivity activity) {
        injectDradalorInfoDialogActivityMembers(activity);
    }

    @Override
    public void injectGalsaVexFragment(com.jaldavex.androidsportmodule.features.galsavex.GalsaVexFragment fragment) {
        injectGalsaVexFragmentMembers(fragment);
    }

    /**
     * This takes the imported androidsportmodule GalsaVexSingleFragment, not the fully
     * qualified one taken by injectGalsaVexSingleFragment.
     */
    @Override
    public void injectLegacyGalsaVexSingleFragment(GalsaVexSingleFragment fragment) {
        injectLegacyGalsaVexSingleFragmentMembers(fragment);
    }

    /**
     * This collects the modules for one component. Each setter rejects null at once through
     * checkNotNull, so a null module fails at the setter rather than in build(). Setting the same
     * module twice keeps the last value.
     */
    public static final class Builder {
        private AppModule appModule;
        private core.CoreModule coreModule;
        private network.NetworkModule networkModule;
        private storage.StorageModule storageModule;
        private user.UserModule userModule;
        private com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule identityConfirmationModule;
        private mission.MissionModule missionModule;

        /**
         * Builder instances can only be created from code inside SportComponentImpl.
         */
        private Builder() {}

        /**
         * Required: build() has no default for StorageModule.
         */
        public Builder storageModule(storage.StorageModule module) {
            storageModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Required: build() checks this module first.
         */
        public Builder appModule(AppModule module) {
            appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Three modules are required and four have defaults. appModule, storageModule and
         * userModule must be set through their setters, or checkBuilderRequirement stops the build
         * with an exception. coreModule, networkModule, identityConfirmationModule and
         * missionModule are created with their no-argument constructors when left unset. The
         * required checks run in this order, so a builder missing several modules reports
         * appModule first, then storageModule, then userModule.
         */
        public SportComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // Defaults built here are new instances that only this component receives.
            if (coreModule == null) {
                coreModule = new core.CoreModule();
            }
            if (networkModule == null) {
                networkModule = new network.NetworkModule();
            }
            Preconditions.checkBuilderRequirement(storageModule, storage.StorageModule.class);
            Preconditions.checkBuilderRequirement(userModule, user.UserModule.class);
            if (identityConfirmationModule == null) {
                identityConfirmationModule = new com.jaldavex.documents.ui.flow.steps.identityconfirmation.IdentityConfirmationModule();
            }
            if (missionModule == null) {
                missionModule = new mission.MissionModule();
            }
            // Every module reaches the constructor non-null: the required ones were checked above
            // and the optional ones were defaulted.
            return new SportComponentImpl(appModule, coreModule, networkModule, storageModule, userModule, identityConfirmationModule, missionModule);
        }

        /**
         * Required. The setters can be called in any order, because build() only checks that each
         * required module is present.
         */
        public Builder userModule(user.UserModule module) {
            userModule = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
