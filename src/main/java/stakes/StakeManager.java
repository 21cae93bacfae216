package stakes;

public class StakeManager {
  private final limits.StakeLimitsProvider stakeLimits;

  private final Object stakeConfiguration;

  public StakeManager(limits.StakeLimitsProvider stakeLimits, Object stakeConfiguration) {
    this.stakeLimits = stakeLimits;
    this.stakeConfiguration = stakeConfiguration;
  }
}
