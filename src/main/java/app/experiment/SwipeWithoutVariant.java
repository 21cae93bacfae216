package app.experiment;

/**
 * Single shared instance. The private constructor prevents any other instance from being created
 * outside this class.
 */
public final class SwipeWithoutVariant extends SwipeVariant {
    public static final SwipeWithoutVariant INSTANCE = new SwipeWithoutVariant();

    private SwipeWithoutVariant() {
        super("swipe_q321.without_swipe", null);
    }
}
