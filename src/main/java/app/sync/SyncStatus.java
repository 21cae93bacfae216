package app.sync;

public enum SyncStatus {
    /**
     * Values start at 1, so getValue() never equals ordinal().
     */
    DONE(1),
    RETRY(2)
    ;

    private final int value;

    SyncStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
