package app.core;

/**
 * Build flags of the monitoring SDK's core, as its release build sets them: the SDK's own logcat
 * output is off.
 */
public final class BuildConfig {
    public static final boolean LOGCAT_ENABLED = false;

    private BuildConfig() {
    }
}
