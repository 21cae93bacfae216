package app.sport.model;

/**
 * Represents the type of the event.<br/>
 * Supported values are <b>Match</b> and <b>Stage</b>.<br/>
 */
public enum SportEventType {
    Match("Match"),
    Stage("Stage")
    ;

    SportEventType(String str) {
        this.value = str;
    }

    private final String value;

    /**
     * Returns the string value, which here is identical to the constant name.
     */
    public final String getValue() {
        return value;
    }
}
