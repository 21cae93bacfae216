/*
 * Builds a RoxConfig by calling the module's createAppConfig with an AppRegulation,
 * AppBuildConstants, RoxBuildConfig and LoginStateStore, each pulled from its own provider. The
 * four providers and the module are fixed at construction. Get resolves them afresh every time and
 * caches nothing, so each call asks each provider again.
 */
package reg.jaldavex.sport.di;

import app.di.internal.Factory;
import app.di.internal.Preconditions;
import app.category.RoxConfig;
import app.session.LoginStateStore;
import config.AppBuildConstants;
import config.AppRegulation;
import javax.inject.Provider;
import rox.config.RoxBuildConfig;

public final class ServiceFactory implements Factory<RoxConfig> {
  private final JaldavexRegModule component;
  /**
   * None of the four providers is called before get, so their values are resolved only when a
   * RoxConfig is requested.
   */
  private final Provider<AppRegulation> regulationProvider;
  private final Provider<AppBuildConstants> buildConstantsProvider;
  private final Provider<RoxBuildConfig> roxBuildConfigProvider;
  private final Provider<LoginStateStore> loginStateStoreProvider;

  public ServiceFactory(JaldavexRegModule component, Provider<AppRegulation> regulationProvider,
      Provider<AppBuildConstants> buildConstantsProvider, Provider<RoxBuildConfig> roxBuildConfigProvider,
      Provider<LoginStateStore> loginStateStoreProvider) {
    this.component = component;
    this.regulationProvider = regulationProvider;
    this.buildConstantsProvider = buildConstantsProvider;
    this.roxBuildConfigProvider = roxBuildConfigProvider;
    this.loginStateStoreProvider = loginStateStoreProvider;
  }

  @Override
  public RoxConfig get() {
    // Java evaluates arguments left to right, so the providers are called in argument order, and
    // any side effects in them follow that order.
    return provideService(component, regulationProvider.get(), buildConstantsProvider.get(), roxBuildConfigProvider.get(), loginStateStoreProvider.get());
  }

  public static ServiceFactory create(JaldavexRegModule component, Provider<AppRegulation> regulationProvider,
      Provider<AppBuildConstants> buildConstantsProvider, Provider<RoxBuildConfig> roxBuildConfigProvider,
      Provider<LoginStateStore> loginStateStoreProvider) {
    return new ServiceFactory(component, regulationProvider, buildConstantsProvider, roxBuildConfigProvider, loginStateStoreProvider);
  }

  /**
   * The four parameter types differ, so swapped arguments would not compile.
   */
  public static RoxConfig provideService(JaldavexRegModule component, AppRegulation regulation,
      AppBuildConstants buildConstants, RoxBuildConfig roxBuildConfig, LoginStateStore loginStateStore) {
    return Preconditions.checkNotNullProvided(component.createAppConfig(regulation, buildConstants, roxBuildConfig, loginStateStore));
  }
}
