/*
 * Lists account status kinds, each paired with a short string code.
 */
package com.jaldavex.androidsportmodule.features.accountstatus;

public enum AccountStatusType {
    TEMPORARY_EXCLUSION("temp"),
    PERMANENT_EXCLUSION("autoexcldef"),
    ACCOUNT_CLOSED("def"),
    ACTIVATION("activation"),
    ACTIVATION_MARKETING("activationmarkting");

    /**
     * Fixed per constant at declaration; getValue returns it unchanged.
     */
    private final String value;

    AccountStatusType(String str) {
        this.value = str;
    }

    public final String getValue() {
        return this.value;
    }
}
