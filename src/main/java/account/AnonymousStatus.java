package account;

public final class AnonymousStatus extends EmptyBase {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final AnonymousStatus instance = new AnonymousStatus();

    private AnonymousStatus() {
        super(null);
    }
}
