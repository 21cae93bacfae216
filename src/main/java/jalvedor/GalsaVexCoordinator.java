package jalvedor;

public class GalsaVexCoordinator {
  private final Object priceFormatter;

  private final com.jaldavex.galsavex.domain.GalsaVexRepository galsaVexRepository;

  private final Object betPreferencesManager;

  private final com.jaldavex.androidsportmodule.features.galsavex.GalsaVexService galsaVexService;

  private final com.jaldavex.galsavex.feature.GalsaVexBonusCalculator galsaVexController;

  private final appstate.AppStateStore appStateStore;

  private final com.jaldavex.androidsportmodule.features.galsavex.GalsaVexOpener galsaVexOpener;

  private final com.jaldavex.galsavex.feature.GalsaVexFeatureManager galsaVexFeatureManager;

  private final analytics.AnalyticsManager analyticsManager;

  private final com.jaldavex.user.UserSessionManager userManager;

  private final Object regulationManager;

  private final com.jaldavex.androidusermodule.android.message.AppMessageHandler messageManager;

  private final android.content.Context context;

  private final app.ui2.ResourceProvider resourceProviderFactory;

  private final app.meldalio.MeldaLioRegistry meldaLioManager;

  public GalsaVexCoordinator(Object priceFormatter, com.jaldavex.galsavex.domain.GalsaVexRepository galsaVexRepository, Object betPreferencesManager, com.jaldavex.androidsportmodule.features.galsavex.GalsaVexService galsaVexService, com.jaldavex.galsavex.feature.GalsaVexBonusCalculator galsaVexController, appstate.AppStateStore appStateStore, com.jaldavex.androidsportmodule.features.galsavex.GalsaVexOpener galsaVexOpener, com.jaldavex.galsavex.feature.GalsaVexFeatureManager galsaVexFeatureManager, analytics.AnalyticsManager analyticsManager, com.jaldavex.user.UserSessionManager userManager, Object regulationManager, com.jaldavex.androidusermodule.android.message.AppMessageHandler messageManager, android.content.Context context, app.ui2.ResourceProvider resourceProviderFactory, app.meldalio.MeldaLioRegistry meldaLioManager) {
    this.priceFormatter = priceFormatter;
    this.galsaVexRepository = galsaVexRepository;
    this.betPreferencesManager = betPreferencesManager;
    this.galsaVexService = galsaVexService;
    this.galsaVexController = galsaVexController;
    this.appStateStore = appStateStore;
    this.galsaVexOpener = galsaVexOpener;
    this.galsaVexFeatureManager = galsaVexFeatureManager;
    this.analyticsManager = analyticsManager;
    this.userManager = userManager;
    this.regulationManager = regulationManager;
    this.messageManager = messageManager;
    this.context = context;
    this.resourceProviderFactory = resourceProviderFactory;
    this.meldaLioManager = meldaLioManager;
  }
}
