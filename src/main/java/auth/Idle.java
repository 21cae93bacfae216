package auth;

/**
 * Single shared instance. The private constructor prevents other copies and passes null to the
 * base class.
 */
public final class Idle extends LoginOutcome {
    public static final Idle INSTANCE = new Idle();

    private Idle() {
        super(null);
    }
}
