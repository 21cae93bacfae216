package rewards;

public interface RewardsApiClient {}
