/*
 * Names three cashout widget kinds, each exposing through getValue a string equal to its constant
 * name.
 */
package app.evtavio;

public enum CashoutWidgetType {
    Scoreboard("Scoreboard"),
    CashoutOffer("CashoutOffer"),
    Metagame("Metagame");
    
    private final String value;

    private CashoutWidgetType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
