package scoreboard;

/**
 * Provides the {@link ScoreboardComponent}.
 */
public interface ScoreboardComponentProvider {

    /**
     * This is the single way for callers to obtain the scoreboard injector.
     */
    ScoreboardComponent component();
}
