package app.model.offer;

/**
 * The private constructor makes EMPTY the only instance. It passes null to the superclass.
 */
public final class EmptyOffer extends ConsentEvent {
    public static final EmptyOffer EMPTY = new EmptyOffer();

    private EmptyOffer() {
        super(null);
    }
}
