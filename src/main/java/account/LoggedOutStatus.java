package account;

public final class LoggedOutStatus extends BalanceBase {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final LoggedOutStatus instance = new LoggedOutStatus();

    private LoggedOutStatus() {
        super(null);
    }
}
