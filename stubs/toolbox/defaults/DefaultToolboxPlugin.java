// Stand-in for the debug toolbox SDK's default plugin (package toolbox; no registry serves it).
package toolbox.defaults;

import android.content.Context;

import java.util.List;

import toolbox.ToolboxPlugin;

public final class DefaultToolboxPlugin implements ToolboxPlugin {
    public DefaultToolboxPlugin(Context context, List<Object> descriptors) {
    }
}
