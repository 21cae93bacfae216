/*
 * Two prompt outcomes, each carrying the lowercase string getCta() returns.
 */
package app.consent2;

public enum PromptAction {

    Accepted("accepted"),
    Back("back")
    ;

    private final String cta;

    PromptAction(String cta) {
        this.cta = cta;
    }

    public final String getCta() {
        return this.cta;
    }
}
