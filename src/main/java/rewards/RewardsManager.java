package rewards;

public interface RewardsManager {}
