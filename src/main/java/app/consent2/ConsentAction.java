/*
 * Three consent outcomes, each carrying the lowercase string returned by getCta().
 */
package app.consent2;

public enum ConsentAction {

    Accepted("accepted"),
    Declined("declined"),
    Settings("settings")

    ;

    private final String cta;

    ConsentAction(String cta) {
        this.cta = cta;
    }

    public final String getCta() {
        return this.cta;
    }
}
