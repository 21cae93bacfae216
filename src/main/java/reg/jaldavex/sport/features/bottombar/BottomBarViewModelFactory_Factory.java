/*
 * Two-stage factory: it holds thirteen dependency providers, and each get() returns a new
 * BottomBarViewModel_Factory built from those same Provider objects, not from values read from
 * them. No dependency is resolved here. The providers are only read later, when
 * BottomBarViewModel_Factory.provide() builds the view model. As a result, every view model made
 * through the returned factory reads its dependencies at that moment.
 */
package reg.jaldavex.sport.features.bottombar;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.di.factory.XSellTabResolver;
import app.di.internal.Factory;
import app.meldalio.FeatureFlipRegistry;
import app.injection.RegulationFeatureGate;
import app.cyrofen.LiveBetsCountRepository;
import app.logging2.Logger;
import app.missions2.MissionTracker;
import com.jaldavex.mission.manager.ClaimableMissionsTracker;
import com.jaldavex.mission.manager.MissionManager;
import com.jaldavex.mission.manager.MissionProgressTracker;
import com.jaldavex.mission.manager.NewMissionTracker;
import com.jaldavex.sdk.navigation.EventLock;
import javax.inject.Provider;

/**
 * Its product is a supplier of view models rather than a view model, so callers must call
 * provide() on the result to get a BottomBarViewModel.
 */
public final class BottomBarViewModelFactory_Factory implements Factory<BottomBarViewModel_Factory> {
  /**
   * Each field keeps a Provider as passed in; it is never unwrapped here, only forwarded by get().
   */
  private final Provider<Context> context;

  private final Provider<BettingSlipTracker> bettingSlipTracker;

  private final Provider<MissionTracker> missionTracker;

  private final Provider<FeatureFlipRegistry> featureFlipRegistry;

  private final Provider<RegulationFeatureGate> regulationFeatureGate;

  private final Provider<MissionManager> missionManager;

  private final Provider<XSellTabResolver> xSellTabResolver;

  private final Provider<NewMissionTracker> newMissionTracker;

  private final Provider<MissionProgressTracker> missionProgressTracker;

  private final Provider<ClaimableMissionsTracker> claimableMissionsTracker;

  private final Provider<LiveBetsCountRepository> liveBetsCountRepository;

  private final Provider<Logger> logger;

  private final Provider<EventLock> eventLock;

  /**
   * Stores the thirteen providers unchanged; nothing is read from them, so construction has no
   * side effects on the dependencies.
   */
  public BottomBarViewModelFactory_Factory(Provider<Context> context,
      Provider<BettingSlipTracker> bettingSlipTracker, Provider<MissionTracker> missionTracker,
      Provider<FeatureFlipRegistry> featureFlipRegistry,
      Provider<RegulationFeatureGate> regulationFeatureGate, Provider<MissionManager> missionManager,
      Provider<XSellTabResolver> xSellTabResolver, Provider<NewMissionTracker> newMissionTracker,
      Provider<MissionProgressTracker> missionProgressTracker,
      Provider<ClaimableMissionsTracker> claimableMissionsTracker,
      Provider<LiveBetsCountRepository> liveBetsCountRepository, Provider<Logger> logger,
      Provider<EventLock> eventLock) {
    this.context = context;
    this.bettingSlipTracker = bettingSlipTracker;
    this.missionTracker = missionTracker;
    this.featureFlipRegistry = featureFlipRegistry;
    this.regulationFeatureGate = regulationFeatureGate;
    this.missionManager = missionManager;
    this.xSellTabResolver = xSellTabResolver;
    this.newMissionTracker = newMissionTracker;
    this.missionProgressTracker = missionProgressTracker;
    this.claimableMissionsTracker = claimableMissionsTracker;
    this.liveBetsCountRepository = liveBetsCountRepository;
    this.logger = logger;
    this.eventLock = eventLock;
  }

  /**
   * Static entry point that simply calls the constructor, keeping the argument order identical.
   */
  public static BottomBarViewModelFactory_Factory create(
      Provider<Context> context,
      Provider<BettingSlipTracker> bettingSlipTracker,
      Provider<MissionTracker> missionTracker,
      Provider<FeatureFlipRegistry> featureFlipRegistry,
      Provider<RegulationFeatureGate> regulationFeatureGate,
      Provider<MissionManager> missionManager,
      Provider<XSellTabResolver> xSellTabResolver,
      Provider<NewMissionTracker> newMissionTracker,
      Provider<MissionProgressTracker> missionProgressTracker,
      Provider<ClaimableMissionsTracker> claimableMissionsTracker,
      Provider<LiveBetsCountRepository> liveBetsCountRepository,
      Provider<Logger> logger,
      Provider<EventLock> eventLock) {
    return new BottomBarViewModelFactory_Factory(context, bettingSlipTracker, missionTracker, featureFlipRegistry, regulationFeatureGate, missionManager, xSellTabResolver, newMissionTracker, missionProgressTracker, claimableMissionsTracker, liveBetsCountRepository, logger, eventLock);
  }

  /**
   * Builds the product from providers without needing a factory instance. The arguments pass
   * through in the same order that BottomBarViewModel_Factory's constructor declares them, so
   * reordering either signature means changing both.
   */
  public static BottomBarViewModel_Factory newInstance(
      Provider<Context> context,
      Provider<BettingSlipTracker> bettingSlipTracker,
      Provider<MissionTracker> missionTracker,
      Provider<FeatureFlipRegistry> featureFlipRegistry,
      Provider<RegulationFeatureGate> regulationFeatureGate,
      Provider<MissionManager> missionManager,
      Provider<XSellTabResolver> xSellTabResolver,
      Provider<NewMissionTracker> newMissionTracker,
      Provider<MissionProgressTracker> missionProgressTracker,
      Provider<ClaimableMissionsTracker> claimableMissionsTracker,
      Provider<LiveBetsCountRepository> liveBetsCountRepository,
      Provider<Logger> logger,
      Provider<EventLock> eventLock) {
    return new BottomBarViewModel_Factory(context, bettingSlipTracker, missionTracker, featureFlipRegistry, regulationFeatureGate, missionManager, xSellTabResolver, newMissionTracker, missionProgressTracker, claimableMissionsTracker, liveBetsCountRepository, logger, eventLock);
  }

  /**
   * Each call makes a fresh BottomBarViewModel_Factory; the instances share the same thirteen
   * Provider objects.
   */
  @Override
  public BottomBarViewModel_Factory get() {
    return newInstance(this.context, this.bettingSlipTracker, this.missionTracker, this.featureFlipRegistry, this.regulationFeatureGate, this.missionManager, this.xSellTabResolver, this.newMissionTracker, this.missionProgressTracker, this.claimableMissionsTracker, this.liveBetsCountRepository, this.logger, this.eventLock);
  }
}
