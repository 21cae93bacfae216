package reg.jaldavex.sport.di;

import app.appsflyer.AppsFlyerConfig;
import app.di.internal.Preconditions;

/** The app module's AppsFlyer configuration; asked again on every call. */
final class AppModule_ProvideAppsFlyerConfigFactory {
  private AppModule_ProvideAppsFlyerConfigFactory() {
  }

  static AppsFlyerConfig provideAppsFlyerConfig(JaldavexRegModule module) {
    return Preconditions.checkNotNullProvided(module.createAppsFlyerConfig());
  }
}
