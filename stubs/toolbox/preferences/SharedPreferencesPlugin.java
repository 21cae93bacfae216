// Stand-in for the debug toolbox SDK's shared-preferences plugin (package toolbox; no registry serves it).
package toolbox.preferences;

import android.content.Context;

import java.util.List;

import toolbox.ToolboxPlugin;

public final class SharedPreferencesPlugin implements ToolboxPlugin {
    public SharedPreferencesPlugin(Context context, List<PreferencesFile> files) {
    }

    /** A preferences file by name and mode, as for Context.getSharedPreferences. */
    public static final class PreferencesFile {
        public final String name;
        public final int mode;

        public PreferencesFile(String name, int mode) {
            this.name = name;
            this.mode = mode;
        }
    }
}
