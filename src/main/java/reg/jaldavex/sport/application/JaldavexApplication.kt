/*
 * Defines the abstract Application that applies a locale to the base context, builds the Dagger
 * AppComponent from an AppConfiguration and then starts the SDKs and app services in a fixed order
 * in onCreate. Concrete subclasses supply the locale, a hook that prepares the base context, and
 * the OddsProvider passed into the DI graph. Firebase Crashlytics and the logging tree start
 * first, then the configuration is created, and then the component is built. Every later step
 * reads appComponent, which is lateinit and throws if it is read before that. The provider
 * interface methods hand the same AppComponent back, typed as the injector each one declares.
 */
package reg.jaldavex.sport.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.provider.FontRequest
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import androidx.lifecycle.ProcessLifecycleOwner
import analytics.AnalyticsComponent
import analytics.AnalyticsInjector
import app.account.AccountComponent
import app.account.AccountInjector
import app.attribution.applyInstallerStore
import app.base.BaseApplication
import app.betting2.BettingComponent
import app.betting2.BettingInjectorProvider
import app.galsavex.di.BettingSlipComponent
import app.galsavex.di.BettingSlipInjectorProvider
import app.bonus.BonusComponent
import app.bonus.BonusInjector
import app.camera.PreviewPictureComponent
import app.camera.PreviewPictureInjector
import app.casino.di.CasinoComponent
import app.casino.di.CasinoInjectorProvider
import app.config2.AppConfig
import configuration.AppConfiguration
import config.Environment2 as AppEnvironment
import app.contentcenter.inject.ContentCenterComponent
import app.contentcenter.inject.ContentCenterInjector
import app.context.AppContextValidator
import app.logging2.CrashLogger
import app.datadog.DatadogInitializer
import app.config.ContextConfigHolder as AndroidModule
import app.injection3.EventHandlerHolder
import app.injection3.EventListener
import app.footer.FooterComponent
import app.footer.FooterInjector
import app.format.DateFormatter
import app.format.LocaleManager
import app.injection.factory.ViewModelFactoryOwner
import app.limits.listener.LimitsListenerProvider
import app.limits.listener.LimitsViewListener
import app.live.LiveComponent
import app.live.LiveInjector
import app.logging.CrashlyticsTree
import app.mission.MissionComponent
import app.mission.MissionInjectorProvider
import app.moshi.PercentageDtoListAdapter
import app.evtavio.inject.MyBetsComponent
import app.evtavio.inject.MyBetsInjectorProvider
import app.navigation.callbacks.CallbackProvider
import app.navigation.callbacks.ResultCallback
import app.offer.di.OfferComponent
import app.offer.di.OfferInjectorProvider
import app.payment.PaymentComponent
import app.payment.PaymentInjector
import app.poker.injection.PokerComponent
import app.poker.injection.PokerInjectorProvider
import app.datadog3.ProductVertical
import app.profile.ProfileComponent
import app.profile.ProfileInjector
import app.register2.RegisterFlowInjector
import app.register2.RegisterFlowInjectorProvider
import app.reminder.ReminderComponent
import app.reminder.ReminderInjector
import app.sdk.ViewBinder
import app.sdk.ViewBinderHost
import app.search.SearchComponent
import app.search.SearchInjector
import json.DateAdapter
import app.settings.SettingsComponent
import app.settings.SettingsInjector
import app.betting.OddsProvider
import alrador.RealityCheckComponentProvider
import app.di.App
import serverstateinjection.ServerStateComponent
import serverstateinjection.ServerStateInjector
import com.jaldavex.winnings.WinningsInjector
import com.jaldavex.winnings.WinningsInjectorProvider
import app.streaming.di.StreamingComponent
import app.streaming.di.StreamingComponentProvider
import app.toolbar.ToolbarListener
import app.toolbar.ToolbarProvider
import registry.FactoryRegistry
import app.inject.WithdrawalComponent
import app.inject.WithdrawalConfirmationInjector
import appsflyer.attribution.AppsFlyerAttributionListener
import com.appsflyer.AppsFlyerLib
import com.jaldavex.data.zalritix.PercentageDto
import com.jaldavex.sdk.android.update.UpdateDetector
import com.jaldavex.sdk.android.update.UpdatePreferences
import com.jaldavex.sdk.extension.isGooglePlayServicesAvailable
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.uber.rxdogtag.RxDogTag
import documents.DocumentsComponent
import documents.DocumentsInjector
import iban.IbanFieldListener
import iban.IbanListenerProvider
import io.reactivex.plugins.RxJavaPlugins
import java.util.Date
import java.util.Locale
import logging.DebugLog
import app.analytics3.LoginComponent
import app.analytics3.LoginInjector
import login.LoginModule
import perf.PerformanceTracer
import push.PushRegistration
import push.config.PushConfig
import reg.jaldavex.sport.di.ActivityInjector
import reg.jaldavex.sport.di.AppComponent
import reg.jaldavex.sport.di.JaldavexRegModule
import reg.jaldavex.sport.di.ComponentProvider
import reg.jaldavex.sport.di.DaggerAppComponent
import reg.jaldavex.sport.di.RegistrationComponent
import reg.jaldavex.sport.di.RegistrationInjector
import reg.jaldavex.sport.navigation.ToolbarLifecycleCallbacks
import scoreboard.ScoreboardComponent
import scoreboard.ScoreboardComponentProvider
import sport.android.betclic.pt.R
import sport.di.ModuleSportInjectorProvider
import sport.di.SportInjector
import sport.injection.SportInjection
import sport.injection.SportInjectionProvider
import toolbox.ToolboxInjector
import toolbox.availability.ToolboxAvailability
import toolbox.defaults.DefaultDescriptors
import toolbox.defaults.DefaultToolboxPlugin
import toolbox.preferences.SharedPreferencesPlugin

abstract class JaldavexApplication : BaseApplication(), SportInjectionProvider, CasinoInjectorProvider,
    PokerInjectorProvider, ComponentProvider,
    RegistrationInjector,
    CallbackProvider, ViewBinderHost, MissionInjectorProvider,
    LoginComponent, MyBetsInjectorProvider, ModuleSportInjectorProvider, ViewModelFactoryOwner,
    RegisterFlowInjectorProvider, LimitsListenerProvider,
    AnalyticsInjector, DocumentsInjector, StreamingComponentProvider, EventHandlerHolder,
    ProfileInjector, ToolbarProvider, BettingInjectorProvider,
    BettingSlipInjectorProvider, OfferInjectorProvider, ContentCenterComponent, PaymentInjector,
    BonusInjector, SettingsInjector, FooterInjector, SearchInjector, PreviewPictureComponent,
    WithdrawalComponent, AccountInjector, LiveInjector, ReminderInjector,
    IbanListenerProvider, ScoreboardComponentProvider, App, WinningsInjectorProvider, RealityCheckComponentProvider, ServerStateInjector {

    /**
     * Assigned once in initDependencyInjection during onCreate; FirebaseMessagingService and all
     * provider getters read it, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var appComponent: AppComponent

    /**
     * Called from attachBaseContext before super.attachBaseContext, so implementations run while
     * no base context is attached yet.
     */
    protected abstract fun prepareBaseContext()
    /**
     * Wrapped around the base context in attachBaseContext, which runs before onCreate.
     */
    protected abstract fun getLocale(): Locale
    /**
     * Called once, while JaldavexRegModule is built in initDependencyInjection.
     */
    protected abstract fun predefinedStakesManager(): OddsProvider

    /**
     * Built on first use, which is the recordVersion call at the end of onCreate, and backed by
     * UpdatePreferences on this application.
     */
    private val updateManager by lazy {
        UpdateDetector(UpdatePreferences(this))
    }

    /**
     * Lazy because it reads mConfiguration.trackingParams. First access must come after onCreate
     * assigns mConfiguration, which happens when initDependencyInjection passes it to
     * JaldavexRegModule.
     */
    private val moshiConfig by lazy {
        // The list adapter is registered under the exact parameterized type List<PercentageDto>,
        // so only that generic type uses it; the Date adapter formats with the configuration's
        // tracking params.
        Moshi
            .Builder()
            .add(Types.newParameterizedType(List::class.java, PercentageDto::class.java), PercentageDtoListAdapter())
            .add(
                Date::class.java,
                DateAdapter(DateFormatter(mConfiguration.trackingParams))
            )
            .build()
    }

    override fun attachBaseContext(base: Context) {
        // The locale wrapper is passed to super, so baseContext, and anything resolved from it
        // such as the AppConfig in createConfiguration, uses getLocale().
        val context: Context = LocaleManager.wrapWithLocale(base, getLocale())
        prepareBaseContext()
        super.attachBaseContext(context)
    }

    /**
     * Open so subclasses can supply another AppConfiguration; called once in onCreate, after
     * attachBaseContext has set the locale-wrapped baseContext.
     */
    open fun createConfiguration(): AppConfiguration {
        return AppConfig(baseContext)
    }

    /**
     * Retry policy that retries the emoji font request without any delay.
     */
    class ZeroDelayPolicy : FontRequestEmojiCompatConfig.RetryPolicy() {
        override fun getRetryDelay(): Long {
            return 0L
        }
    }

    private fun createNotificationChannel(
        id: String,
        name: String,
        description: String,
        importance: Int
    ) {
        // NotificationChannel requires API 26; the only caller, createDefaultChannel, checks the
        // SDK level first.
        val mNotificationManager =
            getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        val channel = NotificationChannel(id, name, importance)
        channel.description = description
        // Creating a channel whose id already exists does not add a duplicate, so this can run on
        // every start.
        mNotificationManager.createNotificationChannel(channel)
    }

    private fun createDefaultChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notifications posted to the jaldavex_notifications id on API 26 and above depend on
            // this channel existing.
            createNotificationChannel(
                "jaldavex_notifications",
                "jaldavex",
                "News and updates go into this channel",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        }
    }

    private fun initAppsFlyer() {
        // Needs appComponent for the listener, config and startup task, so onCreate calls it right
        // after initDependencyInjection.
        val appsFlyerLib = AppsFlyerLib.getInstance()
        val gmsAvailable = isGooglePlayServicesAvailable()
        // IMEI collection is requested only on devices without Google Play services.
        appsFlyerLib.setCollectIMEI(!gmsAvailable)
        appsFlyerLib.setDebugLog(true)

        // The conversion listener is wired to the registration, welcome offer, navigation,
        // AppsFlyer data, payment and Rox dependencies taken from the component.
        val attributionListener = AppsFlyerAttributionListener(
            appComponent.registerManager, appComponent.welcomeOfferBannerProvider,
            appComponent.sportNavigator, appComponent.appsFlyerDataProvider, appComponent.paymentComponent, appComponent.roxClient
        )
        // applyInstallerStore runs before init, so the installer store is set before start is
        // called.
        appsFlyerLib.applyInstallerStore(this)
        appsFlyerLib.init(
            appComponent.appsFlyerConfig.devKey,
            attributionListener,
            applicationContext
        )
        appsFlyerLib.start(this)
        // The trace named AppsFlyer conversion is started here and is not stopped anywhere in this
        // class.
        PerformanceTracer.getOrCreateTrace("AppsFlyer conversion").start()
        // The startup task waits until the Rox client reports ready, so it may run after onCreate
        // has returned.
        appComponent.roxClient.whenReady {
            appComponent.appsFlyerStartupTask.execute()
        }
    }


    private fun registerLifecycleObserver() {
        // Observes process-wide foreground and background transitions rather than single
        // activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(appComponent.lifecycleObserver)
    }

    private fun initDependencyInjection() {
        // AndroidModule, JaldavexRegModule and LoginModule all read mConfiguration, so onCreate
        // must assign it first; passing moshiConfig here is its first access.
        appComponent = DaggerAppComponent.builder()
            .androidModule(AndroidModule(this, mConfiguration))
            .jaldavexRegModule(JaldavexRegModule(this, predefinedStakesManager(), moshiConfig, mConfiguration))
            .loginModule(
                LoginModule(
                    channel = mConfiguration.backOfficeChannelName,
                    universeName = mConfiguration.backOfficeUniverseName,
                    backOfficeAppName = mConfiguration.backOfficeApplicationName
                )
            )
            .build()

        // initialize runs before registerLifecycleCallbacks, which reads lifecycleCallbacks,
        // bonusManager, contextConfig and navigationComponent from the component.
        appComponent.initialize()
        registerLifecycleCallbacks()
    }

    private fun initTracking() {
        val datadogConfig = appComponent.datadogConfig
        // Datadog starts with logs disabled, tagged with the component's environment code and app
        // version name.
        DatadogInitializer.initialize(
            context = this,
            ddClientToken = datadogConfig.clientToken,
            ddAppId = datadogConfig.applicationId,
            environment = appComponent.environmentInfo.code,
            variant = appComponent.appInfo.versionName,
            logsEnabled = false
        )
        // Missions are set up for the Sport vertical using the current missionSettings value.
        appComponent.missionComponent.initialize(ProductVertical.Sport, appComponent.missionSettings.value)
    }

    private fun initEmojiCompat() {
        // The emoji font is fetched from the Google Play services font provider and checked
        // against the certificate array.
        val fontRequest = FontRequest(
            "com.google.android.gms.fonts",
            "com.google.android.gms",
            "Noto Color Emoji Compat",
            R.array.com_google_android_gms_fonts_certs
        )
        // With ZeroDelayPolicy a failed font request is retried without waiting; setReplaceAll
        // makes EmojiCompat render every emoji it supports, not only those the system lacks.
        EmojiCompat.init(FontRequestEmojiCompatConfig(this, fontRequest).setRetryPolicy(ZeroDelayPolicy()).setReplaceAll(true))
    }

    private fun initNonProdSetup() {
        if (!"ptProd".equals("prod", ignoreCase = true)) {
            initDebugTools()
        }
    }

    private fun startSessionTracking() {
        appComponent.sessionTracker.start()
    }

    private fun registerActivityCallbacks() {
        // The slip component receives every activity lifecycle event; it comes from appComponent,
        // so this must run after DI.
        registerActivityLifecycleCallbacks(appComponent.slipComponent)
    }

    private fun initNotifications() {
        val zenvotoConfig = appComponent.trackingComponent
        // The device is registered for push with the tracking component's app code before the
        // default channel is created.
        PushRegistration.registerDevice(PushConfig(this, zenvotoConfig.appCode))
        createDefaultChannel()
    }

    private fun startOptionalService() {
        // The extra service starts only when the environment info enables it.
        if (appComponent.environmentInfo.isServiceEnabled) {
            appComponent.startService()
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Crashlytics is enabled and the tree planted first, so failures in later init steps are
        // recorded. Crashlytics needs the default FirebaseApp.
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        DebugLog.plant(CrashlyticsTree())

        // Tags crash reports with whether Google Play services is present on the device.
        FirebaseCrashlytics.getInstance().setCustomKey("GMS", isGooglePlayServicesAvailable())

        // Installed before any Rx chain is built, so that Rx errors carry the stack trace of the
        // place where the observer subscribed.
        RxDogTag.builder().install()

        // Must precede initDependencyInjection, which reads mConfiguration directly and, through
        // moshiConfig, when JaldavexRegModule is built.
        mConfiguration = createConfiguration()

        // All steps from here on read appComponent, so the component has to be built before any of
        // them.
        initDependencyInjection()
        initAppsFlyer()
        initNonProdSetup()
        initTracking()
        registerLifecycleObserver()
        initErrorHandling()
        registerActivityCallbacks()
        initEmojiCompat()
        startSessionTracking()
        startOptionalService()
        initNotifications()

        // Debug flags are switched off on every launch, after initNonProdSetup has already run.
        DebugFlags.INSTANCE.setEnabled(false)

        // Crash logging is on for every environment except the configuration matched as PROD.
        CrashLogger.crashEnabled = !AppEnvironment.PROD.matches(mConfiguration)
        // This first access builds the lazy UpdateDetector and records the version string through
        // it.
        updateManager.recordVersion("5.36.0")
    }

    private fun initErrorHandling() {
        // exceptionLogger becomes the handler CrashlyticsTree uses; the Rx handler sends every
        // error that RxJava cannot deliver to CrashlyticsTree.report.
        CrashlyticsTree.errorHandler = appComponent.exceptionLogger
        RxJavaPlugins.setErrorHandler { error ->
            CrashlyticsTree.report(error)
        }
    }

    private fun initDebugTools() {
        // The context is validated on every call; the toolbox is set up only when
        // ToolboxAvailability reports it for this device.
        AppContextValidator.validateContext(this, false)
        if (ToolboxAvailability.isAvailable(this)) {
            val settings =
                ToolboxInjector.getSettings(this)
            settings.addPlugin(DefaultToolboxPlugin(this, DefaultDescriptors.create()))
            settings.addPlugin(appComponent.toolboxPlugin)
            // Exposes four shared-preferences files to the toolbox, each with mode 0, which is
            // Context.MODE_PRIVATE.
            settings.addPlugin(
                SharedPreferencesPlugin(
                    this,
                    listOf(
                        SharedPreferencesPlugin.PreferencesFile("jaldavex", 0),
                        SharedPreferencesPlugin.PreferencesFile("updateDetector", 0),
                        SharedPreferencesPlugin.PreferencesFile("missions", 0),
                        SharedPreferencesPlugin.PreferencesFile("register", 0)
                    )
                )
            )
            // install is called only after all three plugins have been added.
            settings.install()
        }
    }

    /**
     * This getter and the ones below return the one AppComponent, which implements each requested
     * injector interface; calling any of them before onCreate builds the component throws.
     */
    override fun getSportInjection(): SportInjection {
        return appComponent
    }

    override fun getCasinoInjector(): CasinoComponent {
        return appComponent
    }

    override fun getPokerInjector(): PokerComponent {
        return appComponent
    }

    override fun getComponent(): ActivityInjector {
        return appComponent
    }

    override fun getRegistrationInjector(): RegistrationComponent {
        return appComponent
    }

    override fun getCallback(): ResultCallback {
        return appComponent
    }

    override fun getMissionComponent(): MissionComponent {
        return appComponent
    }

    override fun getBinder(): ViewBinder {
        return appComponent
    }

    override fun loginInjector(): LoginInjector = appComponent

    override fun getMyBetsComponent(): MyBetsComponent = appComponent

    override fun getSportInjector(): SportInjector = appComponent


    /**
     * Unlike the other getters, it does not return the component itself but delegates to the
     * component's own getViewModelFactory.
     */
    override fun getViewModelFactory(): FactoryRegistry.Builder =
        appComponent.getViewModelFactory()


    override fun getFlowInjector(): RegisterFlowInjector {
        return appComponent
    }

    override fun getListener(): LimitsViewListener {
        return appComponent
    }

    override fun getAnalyticsInjector(): AnalyticsComponent {
        return appComponent
    }

    override fun getDocumentsInjector(): DocumentsComponent = appComponent

    override fun streamingComponent(): StreamingComponent {
        return appComponent
    }

    override fun getHandler(): EventListener {
        return appComponent
    }

    override fun getProfileInjector(): ProfileComponent {
        return appComponent
    }

    override fun getToolbarListener(): ToolbarListener {
        return appComponent
    }

    override fun getBettingComponent(): BettingComponent {
        return appComponent
    }

    override fun getBettingSlipComponent(): BettingSlipComponent = appComponent

    override fun getOfferComponent(): OfferComponent = appComponent

    override fun getInjector2(): ContentCenterInjector = appComponent

    override fun getPaymentInjector(): PaymentComponent {
        return appComponent
    }

    override fun getBonusInjector(): BonusComponent {
        return appComponent
    }

    override fun getSettingsInjector(): SettingsComponent {
        return appComponent
    }

    override fun getFooterInjector(): FooterComponent {
        return appComponent
    }

    override fun getSearchInjector(): SearchComponent {
        return appComponent
    }

    override fun getInjector(): PreviewPictureInjector = appComponent

    override fun injector(): WithdrawalConfirmationInjector = appComponent

    override fun getAccountInjector(): AccountComponent {
        return appComponent
    }

    override fun getLiveInjector(): LiveComponent {
        return appComponent
    }

    /**
     * Open so subclasses can add callbacks; called from initDependencyInjection right after
     * appComponent.initialize, so overrides can read the component.
     */
    protected open fun registerLifecycleCallbacks() {
        for (callback in appComponent.lifecycleCallbacks) {
            registerActivityLifecycleCallbacks(callback)
        }

        // The toolbar callback is built from the component's bonus, context-config and navigation
        // dependencies and is registered after the component's own callback list.
        val registrationCallback = ToolbarLifecycleCallbacks(
            bonusManager = appComponent.bonusManager,
            contextConfig = appComponent.contextConfig,
            navigationComponent = appComponent.navigationComponent
        )
        registerActivityLifecycleCallbacks(registrationCallback)
    }

    override fun getReminderInjector(): ReminderComponent {
        return appComponent
    }

    override fun getIbanListener(): IbanFieldListener {
        return appComponent
    }

    /**
     * component and appComponent return the same instance under two interface contracts.
     */
    override fun component(): AppComponent = appComponent

    override fun appComponent(): AppComponent = appComponent

    override fun getWinningsInjector(): WinningsInjector = appComponent

    override fun getServerStateComponent(): ServerStateComponent = appComponent

    companion object
}
