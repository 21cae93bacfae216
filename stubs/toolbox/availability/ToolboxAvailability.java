// Stand-in for the debug toolbox SDK's availability check (package toolbox; no registry serves it).
package toolbox.availability;

import android.content.Context;

public final class ToolboxAvailability {
    private ToolboxAvailability() {
    }

    /** The toolbox app is never there: the stand-in has nothing to show. */
    public static boolean isAvailable(Context context) {
        return false;
    }
}
