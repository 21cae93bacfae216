/*
 * Gathers into one interface the injector and component types of the app's feature modules, plus
 * getters for app-wide services, so one implementing object can be handed to each module under the
 * type it expects. Getters return ready objects, and the void inject methods fill a given screen
 * or view. For several getters, the return type rather than the name says what is handed out, so
 * read the type before relying on a getter.
 */
package reg.jaldavex.sport.di;

import android.app.Application;

import analytics.AnalyticsComponent;
import app.account.AccountComponent;
import app.analytics3.LoginComponent;
import app.analytics3.LoginInjector;
import app.appsflyer.AppsFlyerConfig;
import app.jalvedor.analytics.LegacyBettingSlipCountReporter;
import app.bonus.BonusRepository;
import app.betting2.BettingComponent;
import app.bonus.BonusComponent;
import app.camera.PreviewPictureComponent;
import app.camera.PreviewPictureInjector;
import app.footer.FooterComponent;
import app.live.LiveComponent;
import app.payment.PaymentComponent;
import app.profile.ProfileComponent;
import app.search.SearchComponent;
import app.settings.SettingsComponent;
import app.casino.di.CasinoInjector;
import app.optout.AppsFlyersOptOutManager;
import app.datadog.DatadogConfig;
import app.datadog3.RemoteLogTree;
import app.di.factories2.SiteCodeHolder;
import app.zenvoto.ZenvotoConfig;
import app.identification.RoxIdentifierProvider;
import app.inappmessage.InAppMessageManager;
import app.injection.factory.ViewModelFactoryOwner;
import app.inject.WithdrawalComponent;
import app.inject.WithdrawalConfirmationInjector;
import app.limits.listener.LimitsViewListener;
import app.logging2.Logger;
import app.mission.MissionComponent;
import app.mission.MissionInjector;
import app.evtavio.inject.MyBetsComponent;
import app.evtavio.inject.MyBetsInjector;
import app.navigation.callbacks.ResultCallback;
import app.onboarding2.SessionWatcher;
import app.register2.RegisterFlowInjector;
import app.sdk.ViewBinder;
import app.streaming.di.StreamingComponent;
import app.toolbar.ToolbarListener;
import app.reminder.ReminderComponent;
import app.reminder.ReminderInjector;
import app.offer.di.OfferComponent;
import app.offer.di.OfferFragmentInjector;
import app.galsavex.di.BettingSlipComponent;
import app.galsavex.di.BettingSlipViewInjector;
import app.contentcenter.inject.ContentCenterComponent;
import app.contentcenter.inject.ContentCenterInjector;
import appinjection.AppInjector;
import app.address.FraudBlackboxProvider;
import legacy.LegacyInjector;
import shared.SharedInjector;
import app.injection3.EventListener;
import app.poker.injection.PokerInjector;
import rox.events.AppsFlyerDataProvider;
import iban.IbanFieldListener;
import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.register.RegisterUseCase;
import com.jaldavex.register.WelcomeOfferBannerProvider;
import com.jaldavex.rox.SdkFacade;
import com.jaldavex.sdk.lifecycle.AppLifecycleObserver;
import config.AppRegulation;
import config.Environment2;
import inapp.messages.InAppMessageController;
import documents.DocumentsComponent;
import documents.DocumentsInjector;
import events.EventTracker;
import modules.ModuleInjector;
import localization.LocalizationInjector;
import dialogs.DialogInjector;
import experiments.ExperimentInjector;
import permissions.PermissionsInjector;
import roxinjection.RoxInjector;
import sport.di.SportInjector;
import sport.injection.SportInjection;
import reg.jaldavex.sport.navigation.SportNavigator;
import reg.jaldavex.sport.navigation.ToolbarConfigProvider;

import scoreboard.ScoreboardComponent;
import com.jaldavex.winnings.WinningsInjector;
import com.jaldavex.account.features.personalinformation.ui.home.PersonalInformationInjector;
import com.jaldavex.update.ui.InAppUpdateDialogFragment;
import com.jaldavex.update.ui.OutAppUpdateDialogFragment;
import com.jaldavex.rgpd.ui.RgpdPrivacyCenterFragment;
import config.AppBuildConstants;

import java.util.Set;

/**
 * When two supertypes declare a method with the same name and parameters, such as an inject
 * overload, Java treats them as one method to implement. Their return types must then be
 * compatible, or the interface does not compile.
 */
public interface AppComponent extends SportInjection, CasinoInjector, PokerInjector, ActivityInjector, RegistrationInjector, ResultCallback, MissionInjector, ViewBinder, LoginInjector, MyBetsInjector, SportInjector, ViewModelFactoryOwner, RegisterFlowInjector, LimitsViewListener, PermissionsInjector, DocumentsInjector, StreamingComponent, EventListener, DialogInjector, ToolbarListener, BettingComponent, BettingSlipViewInjector, OfferFragmentInjector, ContentCenterInjector, ExperimentInjector, AppInjector, LegacyInjector, SharedInjector, LocalizationInjector, PreviewPictureInjector, WithdrawalConfirmationInjector, RoxInjector, ModuleInjector, ReminderInjector, IbanFieldListener,
        // The application hands this component out under each of these types.
        AccountComponent, AnalyticsComponent, BonusComponent, ContentCenterComponent, DocumentsComponent, MyBetsComponent, FooterComponent, BettingSlipComponent, LiveComponent, LoginComponent, MissionComponent, OfferComponent, PaymentComponent, PreviewPictureComponent, ProfileComponent, RegistrationComponent, ReminderComponent, SearchComponent, SettingsComponent, WithdrawalComponent,
        ScoreboardComponent, WinningsInjector, PersonalInformationInjector, alrador.RealityCheckComponent, serverstateinjection.ServerStateComponent,
        com.jaldavex.update.ui.UpdateDialogInjector, com.jaldavex.rgpd.ui.PrivacyCenterInjector {
    AppLifecycleObserver getLifecycleObserver();

    /**
     * The Set type promises no order, so callbacks registered from it should not rely on running
     * in any particular sequence.
     */
    Set<Application.ActivityLifecycleCallbacks> getLifecycleCallbacks();

    AppRegulation getAppRegulation();

    AppsFlyerConfig getAppsFlyerConfig();

    AppsFlyerDataProvider getAppsFlyerDataProvider();

    AppsFlyersOptOutManager getAppsFlyersOptOutManager();

    LegacyBettingSlipCountReporter getLegacyBettingSlipCountReporter();

    /**
     * Hands out an InAppMessageManager, the same type getPushNotificationListener returns. The
     * name gives no hint of that type.
     */
    InAppMessageManager getBetStorage();

    BonusRepository getBonusManager();

    /**
     * Returns the Logger, a type SessionStateFactory also takes through a provider.
     */
    Logger getExceptionLogger();

    EventTracker getEventTracker();

    Environment2 getEnvironmentInfo();

    DatadogConfig getDatadogConfig();

    FraudBlackboxProvider getFraudBlackboxProvider();

    MissionManager getMissionManager();

    /**
     * Returns a RemoteLogTree.Builder, not a mission component.
     */
    RemoteLogTree.Builder getMissionComponent();

    /**
     * Returns the InAppMessageController.
     */
    InAppMessageController getSlipComponent();

    /**
     * Returns the RegisterUseCase, a type SessionStateFactory also takes, passing it 8th.
     */
    RegisterUseCase getRegisterManager();

    RoxIdentifierProvider getRoxIdentifierProvider();

    SdkFacade getRoxClient();

    SessionWatcher getSessionWatcher();

    SportNavigator getSportNavigator();

    /**
     * Go by the return type: this yields the SiteCodeHolder, which SessionStateFactory also
     * receives.
     */
    SiteCodeHolder getPaymentComponent();

    /**
     * Yields the ZenvotoConfig.
     */
    ZenvotoConfig getTrackingComponent();

    /**
     * Yields the ToolbarConfigProvider from this app's navigation package.
     */
    ToolbarConfigProvider getNavigationComponent();

    WelcomeOfferBannerProvider getWelcomeOfferBannerProvider();

    // The update dialogs and the privacy centre inject through getAppComponent().inject(this).
    void inject(OutAppUpdateDialogFragment fragment);

    void inject(InAppUpdateDialogFragment fragment);

    void inject(RgpdPrivacyCenterFragment fragment);

    /** The application's build: package, version name and code (appInfo.versionName). */
    AppBuildConstants getAppInfo();

    /** FirebaseMessagingService tells the in-app messages of each push it receives. */
    InAppMessageManager getPushNotificationListener();

    // What the application reads at its start.
    /** Readies the services the start needs before anything reads them: the Rox client first. */
    void initialize();

    /** The Rox device id that the remote logs carry, read when first asked for. */
    kotlin.Lazy<String> getMissionSettings();

    SessionTracker getSessionTracker();

    void startService();

    toolbox.ToolboxPlugin getToolboxPlugin();

    AppsFlyerStartupTask getAppsFlyerStartupTask();

    /** The context module the component was built with. */
    app.config.ContextConfigHolder getContextConfig();

    // The component's injectors and bindings under the other names the implementation gives them.
    void inject(com.jaldavex.footer.ui.FooterView view);

    /**
     * inject overloads are chosen at compile time from the argument's declared type. A new
     * overload taking a supertype or subtype of a parameter here can change which method existing
     * calls reach.
     */
    void inject(com.jaldavex.footer.ui.FooterLinksView view);

    void inject(com.jaldavex.androidsportmodule.features.galsavex.GalsaVexActivity activity);

    /**
     * Each of these has its own name, unlike the inject overloads, so the method called never
     * depends on the argument's declared type.
     */
    void injectPendingRoundDialogFragment(com.jaldavex.casino.feature.pendinground.PendingRoundDialogFragment fragment);

    void injectRecapPopupDialogFragment(com.jaldavex.casino.feature.recap.RecapPopupDialogFragment fragment);

    void injectLobbyFragment(com.jaldavex.casino.feature.lobby.LobbyFragment fragment);

    void injectSelectionDetailsFragment(com.jaldavex.casino.feature.selectiondetails.SelectionDetailsFragment fragment);

    void injectRankingBottomSheetFragment(ranking.RankingBottomSheetFragment fragment);

    void injectPokerLobbyFragment(com.jaldavex.androidpokermodule.features.lobby.PokerLobbyFragment fragment);

    void injectReminderView(com.jaldavex.reminder.ReminderView view);

    void injectScoreboardTimerView(com.jaldavex.scoreboard.ui.view.timer.ScoreboardTimerView view);

    void injectTwisterView(com.jaldavex.androidpokermodule.features.twisters.TwisterView view);

    void injectBettingSlipFragment(com.jaldavex.galsavex.feature.BettingSlipFragment fragment);

    events.EventDispatcher getEventDispatcher();

    deferred.DeferredComponent.Builder getDeferredBuilder();

    analytics.Analytics analytics();

    com.jaldavex.androidsportmodule.navigation.AppNavigator appNavigator();

    theme.ThemeProvider themeProvider();

    scheduler.SchedulerProvider schedulerProvider();
}
