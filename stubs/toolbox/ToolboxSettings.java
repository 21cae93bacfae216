// Stand-in for the debug toolbox SDK's settings (package toolbox; no registry serves it).
package toolbox;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Keeps the plugins; install() does nothing, since the toolbox that shows them is another app. */
public final class ToolboxSettings {
    private final List<ToolboxPlugin> plugins = new ArrayList<>();

    public void addPlugin(ToolboxPlugin plugin) {
        plugins.add(plugin);
    }

    /** The plugins given, in order: the toolbox app's list, whose user starts one (ToolboxPlugin.start). */
    public List<ToolboxPlugin> getPlugins() {
        return Collections.unmodifiableList(plugins);
    }

    public void install() {
    }
}
