/*
 * Validation outcomes, each constant carrying a fixed string value that getValue returns.
 */
package auth;

public enum ValidationStatus {
    FAILED("Failed"),

    VALIDATED("Validated"),

    TWO_FA_CHALLENGE("TwoFAChallenge"),

    DIGESTS_TO_VALIDATE("DigestsToValidate"),

    REGULATION_TOKEN_TO_VALIDATE("RegulationTokenToValidate"),

    FAILED_NEED_TO_RELOAD_ACCOUNT("FailedNeedToReloadAccount");

    private final String value;

    ValidationStatus(String value) {
        this.value = value;
    }

    /**
     * For example, TWO_FA_CHALLENGE yields "TwoFAChallenge"; this string, not name(), is what
     * callers receive.
     */
    public final String getValue() {
        return value;
    }
}
