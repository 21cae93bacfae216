package jalvedor;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds GalsaVexCoordinator on each get(); wrap it in DoubleCheck for one instance. */
public final class GalsaVexCoordinator_Factory implements Factory<jalvedor.GalsaVexCoordinator> {
  private final Provider priceFormatterProvider;

  private final Provider<com.jaldavex.galsavex.domain.GalsaVexRepository> galsaVexRepositoryProvider;

  private final Provider betPreferencesManagerProvider;

  private final Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexService> galsaVexServiceProvider;

  private final Provider<com.jaldavex.galsavex.feature.GalsaVexBonusCalculator> galsaVexControllerProvider;

  private final Provider<appstate.AppStateStore> appStateStoreProvider;

  private final Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexOpener> galsaVexOpenerProvider;

  private final Provider<com.jaldavex.galsavex.feature.GalsaVexFeatureManager> galsaVexFeatureManagerProvider;

  private final Provider<analytics.AnalyticsManager> analyticsManagerProvider;

  private final Provider<com.jaldavex.user.UserSessionManager> userManagerProvider;

  private final Provider regulationManagerProvider;

  private final Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider;

  private final Provider<android.content.Context> contextProvider;

  private final Provider<app.ui2.ResourceProvider> resourceProviderFactory;

  private final Provider<app.meldalio.MeldaLioRegistry> meldaLioManagerProvider;

  public GalsaVexCoordinator_Factory(Provider priceFormatterProvider, Provider<com.jaldavex.galsavex.domain.GalsaVexRepository> galsaVexRepositoryProvider, Provider betPreferencesManagerProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexService> galsaVexServiceProvider, Provider<com.jaldavex.galsavex.feature.GalsaVexBonusCalculator> galsaVexControllerProvider, Provider<appstate.AppStateStore> appStateStoreProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexOpener> galsaVexOpenerProvider, Provider<com.jaldavex.galsavex.feature.GalsaVexFeatureManager> galsaVexFeatureManagerProvider, Provider<analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider regulationManagerProvider, Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider, Provider<android.content.Context> contextProvider, Provider<app.ui2.ResourceProvider> resourceProviderFactory, Provider<app.meldalio.MeldaLioRegistry> meldaLioManagerProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
    this.galsaVexRepositoryProvider = galsaVexRepositoryProvider;
    this.betPreferencesManagerProvider = betPreferencesManagerProvider;
    this.galsaVexServiceProvider = galsaVexServiceProvider;
    this.galsaVexControllerProvider = galsaVexControllerProvider;
    this.appStateStoreProvider = appStateStoreProvider;
    this.galsaVexOpenerProvider = galsaVexOpenerProvider;
    this.galsaVexFeatureManagerProvider = galsaVexFeatureManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.regulationManagerProvider = regulationManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.contextProvider = contextProvider;
    this.resourceProviderFactory = resourceProviderFactory;
    this.meldaLioManagerProvider = meldaLioManagerProvider;
  }

  @Override
  public jalvedor.GalsaVexCoordinator get() {
    return new jalvedor.GalsaVexCoordinator(priceFormatterProvider.get(), galsaVexRepositoryProvider.get(), betPreferencesManagerProvider.get(), galsaVexServiceProvider.get(), galsaVexControllerProvider.get(), appStateStoreProvider.get(), galsaVexOpenerProvider.get(), galsaVexFeatureManagerProvider.get(), analyticsManagerProvider.get(), userManagerProvider.get(), regulationManagerProvider.get(), messageManagerProvider.get(), contextProvider.get(), resourceProviderFactory.get(), meldaLioManagerProvider.get());
  }

  public static GalsaVexCoordinator_Factory create(Provider priceFormatterProvider, Provider<com.jaldavex.galsavex.domain.GalsaVexRepository> galsaVexRepositoryProvider, Provider betPreferencesManagerProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexService> galsaVexServiceProvider, Provider<com.jaldavex.galsavex.feature.GalsaVexBonusCalculator> galsaVexControllerProvider, Provider<appstate.AppStateStore> appStateStoreProvider, Provider<com.jaldavex.androidsportmodule.features.galsavex.GalsaVexOpener> galsaVexOpenerProvider, Provider<com.jaldavex.galsavex.feature.GalsaVexFeatureManager> galsaVexFeatureManagerProvider, Provider<analytics.AnalyticsManager> analyticsManagerProvider, Provider<com.jaldavex.user.UserSessionManager> userManagerProvider, Provider regulationManagerProvider, Provider<com.jaldavex.androidusermodule.android.message.AppMessageHandler> messageManagerProvider, Provider<android.content.Context> contextProvider, Provider<app.ui2.ResourceProvider> resourceProviderFactory, Provider<app.meldalio.MeldaLioRegistry> meldaLioManagerProvider) {
    return new GalsaVexCoordinator_Factory(priceFormatterProvider, galsaVexRepositoryProvider, betPreferencesManagerProvider, galsaVexServiceProvider, galsaVexControllerProvider, appStateStoreProvider, galsaVexOpenerProvider, galsaVexFeatureManagerProvider, analyticsManagerProvider, userManagerProvider, regulationManagerProvider, messageManagerProvider, contextProvider, resourceProviderFactory, meldaLioManagerProvider);
  }
}
