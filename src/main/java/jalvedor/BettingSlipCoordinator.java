/*
 * Keeps the fifteen collaborators its factory passes in: the slip repository, service, opener,
 * feature manager and bonus calculator, app state, analytics, user session, messages, context,
 * resources and feature flips. Three of them are typed only as Object, so nothing here relies on
 * their classes. The class declares no methods, and every field is final and set once in the
 * constructor.
 */
package jalvedor;

public class BettingSlipCoordinator {
  /**
   * Typed as Object, so any value is accepted; the preference and regulation fields work the same
   * way.
   */
  private final Object priceFormatter;

  private final com.jaldavex.galsavex.domain.BettingSlipRepository bettingSlipRepository;

  private final Object betPreferencesManager;

  private final com.jaldavex.androidsportmodule.features.galsavex.BettingSlipService bettingSlipService;

  /**
   * Filled from the factory's bettingSlipControllerProvider.
   */
  private final com.jaldavex.galsavex.feature.BettingSlipBonusCalculator bettingSlipController;

  private final appstate.AppStateStore appStateStore;

  private final com.jaldavex.androidsportmodule.features.galsavex.BettingSlipOpener bettingSlipOpener;

  private final com.jaldavex.galsavex.feature.BettingSlipFeatureManager bettingSlipFeatureManager;

  private final analytics.AnalyticsManager analyticsManager;

  private final com.jaldavex.user.UserSessionManager userManager;

  private final Object regulationManager;

  private final com.jaldavex.androidusermodule.android.message.AppMessageHandler messageManager;

  private final android.content.Context context;

  /**
   * Receives the value of the factory's provider of the same name.
   */
  private final app.ui2.ResourceProvider resourceProviderFactory;

  private final app.meldalio.FeatureFlipRegistry featureFlipManager;

  /**
   * The parameter order must match BettingSlipCoordinator_Factory.get(), which passes its values
   * by position. The three Object slots accept any value, so swapping two of them would still
   * compile.
   */
  public BettingSlipCoordinator(Object priceFormatter, com.jaldavex.galsavex.domain.BettingSlipRepository bettingSlipRepository, Object betPreferencesManager, com.jaldavex.androidsportmodule.features.galsavex.BettingSlipService bettingSlipService, com.jaldavex.galsavex.feature.BettingSlipBonusCalculator bettingSlipController, appstate.AppStateStore appStateStore, com.jaldavex.androidsportmodule.features.galsavex.BettingSlipOpener bettingSlipOpener, com.jaldavex.galsavex.feature.BettingSlipFeatureManager bettingSlipFeatureManager, analytics.AnalyticsManager analyticsManager, com.jaldavex.user.UserSessionManager userManager, Object regulationManager, com.jaldavex.androidusermodule.android.message.AppMessageHandler messageManager, android.content.Context context, app.ui2.ResourceProvider resourceProviderFactory, app.meldalio.FeatureFlipRegistry featureFlipManager) {
    this.priceFormatter = priceFormatter;
    this.bettingSlipRepository = bettingSlipRepository;
    this.betPreferencesManager = betPreferencesManager;
    this.bettingSlipService = bettingSlipService;
    this.bettingSlipController = bettingSlipController;
    this.appStateStore = appStateStore;
    this.bettingSlipOpener = bettingSlipOpener;
    this.bettingSlipFeatureManager = bettingSlipFeatureManager;
    this.analyticsManager = analyticsManager;
    this.userManager = userManager;
    this.regulationManager = regulationManager;
    this.messageManager = messageManager;
    this.context = context;
    this.resourceProviderFactory = resourceProviderFactory;
    this.featureFlipManager = featureFlipManager;
  }
}
