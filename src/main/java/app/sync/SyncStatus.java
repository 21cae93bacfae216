package app.sync;

public enum SyncStatus {
    /**
     * The values are the picture preview's result codes as the documents screens read them: 2 confirms
     * the picture, 1 takes it again (so getValue() never equals ordinal()).
     */
    DONE(2),
    RETRY(1)
    ;

    private final int value;

    SyncStatus(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
