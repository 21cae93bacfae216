/*
 * Adapts JaldavexRegModule.provideAppSettings to the Factory interface. Each get() asks the module
 * captured at construction, and create is the static entry that wraps a given module. Each factory
 * therefore stays tied to the one module it was built with.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds AppSettings on each get(); wrap it in DoubleCheck for one instance. */
public final class AppModule_ProvideAppSettingsFactory implements Factory<appsettings.AppSettings> {
  private final reg.jaldavex.sport.di.JaldavexRegModule appModule;

  public AppModule_ProvideAppSettingsFactory(reg.jaldavex.sport.di.JaldavexRegModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public appsettings.AppSettings get() {
    return appModule.provideAppSettings();
  }

  public static AppModule_ProvideAppSettingsFactory create(reg.jaldavex.sport.di.JaldavexRegModule appModule) {
    return new AppModule_ProvideAppSettingsFactory(appModule);
  }
}
