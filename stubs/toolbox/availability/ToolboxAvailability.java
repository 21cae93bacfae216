// Stand-in for the debug toolbox SDK's availability check (package toolbox; no registry serves it).
package toolbox.availability;

import android.content.Context;

public final class ToolboxAvailability {
    private ToolboxAvailability() {
    }

    /** The toolbox app is there only where the system property toolbox.available is true (off by default). */
    public static boolean isAvailable(Context context) {
        return Boolean.getBoolean("toolbox.available");
    }
}
