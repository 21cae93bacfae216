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

  public JaldavexRegModule(Application application, OddsProvider predefinedStakesManager,
      Moshi moshiConfig, AppConfiguration configuration) {
    this.application = application;
    this.predefinedStakesManager = predefinedStakesManager;
    this.moshiConfig = moshiConfig;
    this.configuration = configuration;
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

  public appsettings.AppSettings provideAppSettings() {
    return new appsettings.AppSettings();
  }

  public casinoconfig.CasinoConfig provideCasinoConfig() {
    return new casinoconfig.CasinoConfig();
  }
}
