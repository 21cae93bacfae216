// Stand-in for the debug toolbox SDK's entry point (package toolbox; no registry serves it).
package toolbox;

import android.content.Context;

public final class ToolboxInjector {
    private static ToolboxSettings settings;

    private ToolboxInjector() {
    }

    public static synchronized ToolboxSettings getSettings(Context context) {
        if (settings == null) {
            settings = new ToolboxSettings();
        }
        return settings;
    }
}
