/*
 * Holds one shared object in INSTANCE; the private constructor stops any other from being made.
 */
package reg.jaldavex.sport.application;

public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();

    private DebugFlags() {
    }

    // no-op in this build
    public final void setEnabled(boolean enabled) {
    }
}
