/*
 * Adapts JaldavexRegModule.provideCasinoConfig to the Factory interface. Each get() asks the
 * module captured at construction and passes its result through unchanged. The static create
 * builds the factory around whichever module the component supplies.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds CasinoConfig on each get(); wrap it in DoubleCheck for one instance. */
public final class AppModule_ProvideCasinoConfigFactory implements Factory<casinoconfig.CasinoConfig> {
  private final reg.jaldavex.sport.di.JaldavexRegModule appModule;

  public AppModule_ProvideCasinoConfigFactory(reg.jaldavex.sport.di.JaldavexRegModule appModule) {
    this.appModule = appModule;
  }

  @Override
  public casinoconfig.CasinoConfig get() {
    return appModule.provideCasinoConfig();
  }

  public static AppModule_ProvideCasinoConfigFactory create(reg.jaldavex.sport.di.JaldavexRegModule appModule) {
    return new AppModule_ProvideCasinoConfigFactory(appModule);
  }
}
