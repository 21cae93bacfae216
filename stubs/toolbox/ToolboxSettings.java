// Stand-in for the debug toolbox SDK's settings (package toolbox; no registry serves it).
package toolbox;

import java.util.ArrayList;
import java.util.List;

/** Collects the plugins; install() does nothing, since there is no toolbox to show them. */
public final class ToolboxSettings {
    private final List<ToolboxPlugin> plugins = new ArrayList<>();

    public void addPlugin(ToolboxPlugin plugin) {
        plugins.add(plugin);
    }

    public void install() {
    }
}
