package account;

public final class ExpiredStatus extends UserStatusBase {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final ExpiredStatus instance = new ExpiredStatus();

    private ExpiredStatus() {
        super(null);
    }
}
