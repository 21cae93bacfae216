package app.sport.model;

/**
 * Represents the status of the event.<br/>
 * Supported values are <b>prematch</b>, <b>live</b> and <b>ended</b>.<br/>
 */
public enum MatchStatus {
    Prematch("prematch"),
    Live("live"),
    Ended("ended")
    ;

    MatchStatus(String str) {
        this.value = str;
    }

    private final String value;

    /**
     * Values are lowercase, unlike the constant names, so name() cannot stand in for getValue().
     */
    public final String getValue() {
        return value;
    }
}
