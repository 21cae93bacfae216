package app.jalvedor;

/**
 * A variant of the A/B test, named by its key ("test.variant"), also its experience name. The variants are the
 * singletons of this package; the second constructor argument is unused (always null).
 */
public abstract class BettingSlipTabsVariant extends abtest.Experience {
    private final String key;

    BettingSlipTabsVariant(String key, Object unused) {
        super(key);
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
