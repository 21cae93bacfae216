package competitions;

public interface CompetitionEventItem {}
