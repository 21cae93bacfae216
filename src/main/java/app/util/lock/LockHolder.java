/*
 * Exposes one shared static monitor object for code to synchronize on.
 */
package app.util.lock;

public final class LockHolder {
    private static final Object lock = new Object();

    public static final Object getLock() {
        return lock;
    }
}
