// Stand-in for the debug toolbox SDK's plugin type (package toolbox; no registry serves it).
package toolbox;

import android.content.Context;

/** A plugin that the debug toolbox lists; the toolbox app starts the one its user picks. */
public interface ToolboxPlugin {
    /** Started from the toolbox: a plugin with a screen of its own opens it; the others do nothing. */
    default void start(Context context) {
    }
}
