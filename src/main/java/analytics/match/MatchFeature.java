/*
 * Names three match page features, each tied to a lowercase string that getValue returns;
 * AnimatedScoreboard maps to "scoreboard".
 */
package analytics.match;

public enum MatchFeature {
    Streaming("streaming"),
    AnimatedScoreboard("scoreboard"),
    Statistics("statistics");
    
    private final String value;

    private MatchFeature(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
