/*
 * Builds a new StakeManager on each get, fetching both dependencies from their providers each
 * time.
 */
package stakes;

import app.di.internal.Factory;
import javax.inject.Provider;

/** Builds StakeManager on each get(); wrap it in DoubleCheck for one instance. */
public final class StakeManager_Factory implements Factory<stakes.StakeManager> {
  private final Provider<app.betting.OddsProvider> stakeLimitsProvider;

  /**
   * A raw Provider: its get returns Object, which matches StakeManager's Object parameter, so no
   * cast is needed.
   */
  private final Provider stakeConfigurationProvider;

  public StakeManager_Factory(Provider<app.betting.OddsProvider> stakeLimitsProvider, Provider stakeConfigurationProvider) {
    this.stakeLimitsProvider = stakeLimitsProvider;
    this.stakeConfigurationProvider = stakeConfigurationProvider;
  }

  @Override
  public stakes.StakeManager get() {
    // The argument order must match the StakeManager constructor: limits first, configuration
    // second.
    return new stakes.StakeManager(stakeLimitsProvider.get(), stakeConfigurationProvider.get());
  }

  public static StakeManager_Factory create(Provider<app.betting.OddsProvider> stakeLimitsProvider, Provider stakeConfigurationProvider) {
    return new StakeManager_Factory(stakeLimitsProvider, stakeConfigurationProvider);
  }
}
