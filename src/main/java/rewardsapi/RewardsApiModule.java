package rewardsapi;

public interface RewardsApiModule {}
