/*
 * Pairs each constant with a fixed string code returned by getValue; for example, FAQ gives
 * FOOTER_FAQ.
 */
package app.payment;

public enum FooterLink {
    CARD("CARD_3DS1"),
    FAQ("FOOTER_FAQ");

    private final String value;

    FooterLink(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
