/*
 * Names two live widget kinds whose getValue strings equal their constant names.
 */
package app.evtavio;

public enum LiveWidgetType {
    Scoreboard("Scoreboard"),
    Metagame("Metagame");
    
    private final String value;

    private LiveWidgetType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
