/*
 * Supplies BottomBarViewModel instances through the ViewModelSupplier interface. It holds thirteen
 * dependency providers and reads them only in provide(). Each provide() call gets one value from
 * every provider and passes them positionally to the BottomBarViewModel constructor, so each call
 * creates a new view model. Whether repeated calls receive the same dependency objects depends on
 * how each Provider was set up, not on this class.
 */
package reg.jaldavex.sport.features.bottombar;

import android.content.Context;

import app.analytics.setup.BettingSlipTracker;
import app.di.factory.XSellTabResolver;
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
import app.injection.factory.ViewModelSupplier;

public final class BottomBarViewModel_Factory implements ViewModelSupplier<BottomBarViewModel> {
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
   * Keeps the providers without reading them, so no dependency is created until provide() runs.
   */
  public BottomBarViewModel_Factory(Provider<Context> context,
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
   * Reads each provider once per call, in field order from context to eventLock, and passes the
   * values in exactly the positions the BottomBarViewModel constructor expects. Adding a
   * dependency therefore means adding a field, a constructor parameter here and in
   * BottomBarViewModelFactory_Factory, and a get() call at the matching position.
   */
  @Override
  public BottomBarViewModel provide() {
    return new BottomBarViewModel(this.context.get(), this.bettingSlipTracker.get(), this.missionTracker.get(), this.featureFlipRegistry.get(), this.regulationFeatureGate.get(), this.missionManager.get(), this.xSellTabResolver.get(), this.newMissionTracker.get(), this.missionProgressTracker.get(), this.claimableMissionsTracker.get(), this.liveBetsCountRepository.get(), this.logger.get(), this.eventLock.get());
  }
}
