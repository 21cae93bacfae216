package reg.jaldavex.sport.di;

import android.app.Application;
import android.content.ContentResolver;

import configuration.AppConfiguration;
import app.betting.OddsProvider;
import com.squareup.moshi.Moshi;

/**
 * The app module that JaldavexApplication hands to the component: the application, its predefined
 * stakes, the Moshi built with the app's adapters and the app configuration. The factories of this
 * package (MoshiFactory, ResourceFactory, ContentResolverFactory ...) read them from here.
 */
public final class JaldavexRegModule {

  private final Application application;

  private final OddsProvider predefinedStakesManager;

  private final Moshi moshiConfig;

  private final AppConfiguration configuration;

  /** The module the application built (one per process): the static getters below read it. */
  private static JaldavexRegModule current;

  /** The module's defaults that need no instance (ThemeFactory reads the Datadog credentials here). */
  public static final Defaults DEFAULTS = new Defaults();

  public JaldavexRegModule(Application application, OddsProvider predefinedStakesManager,
      Moshi moshiConfig, AppConfiguration configuration) {
    this.application = application;
    this.predefinedStakesManager = predefinedStakesManager;
    this.moshiConfig = moshiConfig;
    this.configuration = configuration;
    current = this;
  }

  public Application getApplication() {
    return application;
  }

  public Moshi getMoshiConfig() {
    return moshiConfig;
  }

  public OddsProvider getSportPredefinedStakesManager() {
    return predefinedStakesManager;
  }

  public ContentResolver getContentResolver() {
    return application.getContentResolver();
  }

  /**
   * The regulation this build is made for: the configuration's client and platform key name the
   * Portuguese site.
   */
  public config.AppRegulation getRegulation() {
    return config.AppRegulation.PT;
  }

  /**
   * A release build (DebugFlags is a no-op in this build).
   */
  public config.BuildMode getBuildType() {
    return config.BuildMode.RELEASE;
  }

  /**
   * The back-end environment that the configuration names; production when it names none of them.
   */
  public config.Environment2 getEnvironment() {
    for (config.Environment2 environment : config.Environment2.values()) {
      if (environment.matches(configuration)) {
        return environment;
      }
    }
    return config.Environment2.PROD;
  }

  /**
   * Dates as the configuration's tracking parameters format them (today, tomorrow, later).
   */
  public app.format.DateFormatter createAnalyticsConfig() {
    return new app.format.DateFormatter(configuration.getTrackingParams());
  }

  public com.google.firebase.crashlytics.FirebaseCrashlytics getCrashlytics() {
    return com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
  }

  /**
   * The log levels of the exception logger: network errors mapped first, then classified.
   */
  public app.logging2.LogLevelMapper createInterceptors() {
    return new app.logging2.MappedLogLevelMapper(java.util.Arrays.asList(new app.logging2.NetworkErrorMapper(),
        new app.network.errors.NetworkErrorClassifier()));
  }

  public Application.ActivityLifecycleCallbacks provideActivityLifecycleCallbacks(
      obreria.RegulationLifecycleCallbacks regulationCallbacks) {
    return regulationCallbacks;
  }

  public String getCdnBaseUrl() {
    return ApiUrls.getCdnUrl();
  }

  /** The lock that holds navigation events while a transition runs. */
  public static com.jaldavex.sdk.navigation.EventLock getNavigationConfig() {
    return new com.jaldavex.sdk.navigation.EventLock("navigation");
  }

  /** The build: the application's package, version name and code from the configuration. */
  public static config.AppBuildConstants getBuildInfo() {
    return new config.AppBuildConstants(current.application.getPackageName(),
        current.configuration.getAppVersion(), current.configuration.getAppVersionCode());
  }

  public static int getDefaultFlags() {
    return current.configuration.getAppVersionCode();
  }

  /** The back office's names, as the network's user agent sends them. */
  public static config.ApiConstants getAppInfo() {
    AppConfiguration c = current.configuration;
    return new config.ApiConstants(c.getBackOfficeApplicationName(), c.getUniverseId(),
        c.getBackOfficeUniverseName(), c.getChannelId(), c.getBackOfficeChannelName());
  }

  /**
   * The back office's channel and application; the application id is the licence authority's
   * (1024: the Portuguese SRIJ, as EnvironmentMapper reads it).
   */
  public static config.BackOfficeConstants getBrandInfo() {
    AppConfiguration c = current.configuration;
    return new config.BackOfficeConstants(c.getBackOfficeChannelName(), c.getBackOfficeApplicationName(), 1024);
  }

  /** The language of the regulation the app is built for ("pt"). */
  public static String getLanguage() {
    return config.AppRegulation.PT.getValue().toLowerCase(java.util.Locale.ROOT);
  }

  public static String getDefaultLanguage() {
    return getLanguage();
  }

  /** The client id the device ids start with: the configuration's platform key. */
  public static String getDeviceIdPrefix() {
    return current.configuration.getPlatformKey();
  }

  /** The Rox device id, read from the identity store when first asked for. */
  public static kotlin.Lazy<String> getDeviceId(app.identification.RoxIdentifierProvider provider) {
    return kotlin.LazyKt.lazy(provider::getRoxIdentifier);
  }

  /** The universe of this app: sport. */
  public app.category.GameCategory getUniverse() {
    return app.category.GameCategory.SPORT;
  }

  /** The advertising id, read off the main thread; none when Play services are missing. */
  public io.reactivex.Single<String> getAdvertisingIdSingle(android.content.Context context) {
    if (!com.jaldavex.sdk.extension.PlayServicesExtensionsKt.isGooglePlayServicesAvailable(context)) return io.reactivex.Single.never();
    return io.reactivex.Single.fromCallable(
        () -> com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId());
  }

  /** The Rox client's configuration: the back office's channel and app, this build's version. */
  public app.category.RoxConfig createAppConfig(config.AppRegulation regulation, config.AppBuildConstants buildConstants,
      rox.config.RoxBuildConfig roxBuildConfig, app.session.LoginStateStore loginStateStore) {
    return new app.category.RoxConfig(configuration.getBackOfficeChannelName(), app.category.GameCategory.SPORT,
        configuration.getBackOfficeApplicationName(), buildConstants.getVersionName(), true, null,
        roxBuildConfig.getAbTestApiBaseUrl(), roxBuildConfig.getAnalitycsApiBaseUrl(), roxBuildConfig.getPushApiBaseUrl(),
        getBuildType().isDebug());
  }

  /** The Rox services' base URLs (under the core URL) for the universe. */
  public rox.config.RoxBuildConfig createRoxBuildConfig() {
    String core = ApiUrls.getCoreUrl();
    return new rox.config.RoxBuildConfig(configuration.getBackOfficeUniverseName(), core, core, core);
  }

  /** The streaming provider's base URL; no provider key or operator id stands in the tree. */
  public app.streaming.di.StreamingConfiguration createLiveStreamingConfig() {
    return new app.streaming.di.StreamingConfiguration(ApiUrls.getStreamingUrl(), "", "");
  }

  /** The streaming configuration of the module the application built (the streaming module's). */
  public static app.streaming.di.StreamingConfiguration getStreamingConfig() {
    return current.createLiveStreamingConfig();
  }

  /** No AppsFlyer key or referral URL stands in the tree. */
  public app.appsflyer.AppsFlyerConfig createAppsFlyerConfig() {
    return new app.appsflyer.AppsFlyerConfig("", "");
  }

  /** The push tracking's app code: the configuration's app id; no contact field. */
  public app.zenvoto.ZenvotoConfig createPushConfig() {
    return new app.zenvoto.ZenvotoConfig(configuration.getAppId(), 0);
  }

  /** Defaults read without a module instance. */
  public static final class Defaults {
    /** No Datadog credentials stand in the tree: the client gets empty ones. */
    public app.datadog.DatadogConfig getAppInfo() {
      return new app.datadog.DatadogConfig("", "");
    }
  }

  public appsettings.AppSettings provideAppSettings() {
    return new appsettings.AppSettings();
  }

  public casinoconfig.CasinoConfig provideCasinoConfig() {
    return new casinoconfig.CasinoConfig();
  }
}
