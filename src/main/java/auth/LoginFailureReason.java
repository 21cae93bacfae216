/*
 * Login failure reasons, each constant holding a fixed string code set once by its constructor.
 */
package auth;

public enum LoginFailureReason {
    FAILED("Failed"),

    WRONG_LOGIN_PASSWORD("WrongLoginPassword"),

    ACCOUNT_BLOCKED("AccountBlocked"),

    USER_COUNTRY_DOES_NOT_ALLOW_LOGIN("UserCountryDoesNotAllowLogin"),

    SESSION_TIME_LIMIT_EXCEEDED("SessionTimeLimitExceeded"),

    PENDING_VALIDATION("PendingValidation");

    private final String reason;

    LoginFailureReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns that code, e.g. "AccountBlocked" for ACCOUNT_BLOCKED.
     */
    public final String getReason() {
        return reason;
    }
}
