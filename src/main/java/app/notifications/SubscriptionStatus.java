/*
 * Subscription states mapped to string codes: "0" for never subscribed, "1" for subscribed, and
 * "101" to "104" for the four unsubscribe reasons.
 */
package app.notifications;

public enum SubscriptionStatus {
    NEVER_SUBSCRIBED("0"),
    SUBSCRIBED("1"),
    UNSUBSCRIBED_FREQUENCY_TOO_HIGH("101"),
    UNSUBSCRIBED_ALREADY_READING_ON_WEBSITE("102"),
    UNSUBSCRIBED_NOT_INTERESTED_ANYMORE("103"),
    UNSUBSCRIBED_DISAPPOINTED_BY_QUALITY("104");
    
    private final String value;

    private SubscriptionStatus(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
