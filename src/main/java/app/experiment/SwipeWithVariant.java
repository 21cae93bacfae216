package app.experiment;

/**
 * Single shared instance. The private constructor prevents any other instance from being created
 * outside this class.
 */
public final class SwipeWithVariant extends SwipeVariant {
    public static final SwipeWithVariant INSTANCE = new SwipeWithVariant();

    private SwipeWithVariant() {
        super("swipe_q321.with_swipe", null);
    }
}
