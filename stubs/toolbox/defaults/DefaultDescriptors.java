// Stand-in for the debug toolbox SDK's default descriptors (package toolbox; no registry serves it).
package toolbox.defaults;

import java.util.Collections;
import java.util.List;

public final class DefaultDescriptors {
    private DefaultDescriptors() {
    }

    public static List<Object> create() {
        return Collections.emptyList();
    }
}
