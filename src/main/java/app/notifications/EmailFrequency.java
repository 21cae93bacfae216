/*
 * Four email frequencies, each tied to a string code from "0" to "3" in declaration order.
 */
package app.notifications;

public enum EmailFrequency {
    WEEKLY("0"),
    BI_WEEKLY("1"),
    MONTHLY("2"),
    BI_MONTHLY("3");
    
    private final String value;

    private EmailFrequency(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
