package odds;

public interface OddsCalculator {}
