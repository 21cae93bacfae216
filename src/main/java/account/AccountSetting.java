/*
 * Lists three account settings, each tied to a fixed key string that getKey returns.
 */
package account;

public enum AccountSetting {
    LIMITS("account_limits"),
    TNC("terms_and_conditions"),
    BIRTHDATE("birthdate");

    private final String value;

    AccountSetting(String value) {
        this.value = value;
    }

    public final String getKey() {
        return this.value;
    }
}
