package app.epoxy;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps each model position of one build to the index of the paged item it shows. A model marked
 * with firstAction starts the next item; one marked with secondAction belongs to the current item
 * (or to the first one, before any item has started).
 */
public final class EpoxyActionHandler {
    private final Map<Integer, Integer> itemMapping = new HashMap<>();
    private int position = 0;
    private int pagingIndex = -1;

    public void firstAction() {
        pagingIndex++;
        itemMapping.put(position++, pagingIndex);
    }

    public void secondAction() {
        itemMapping.put(position++, Math.max(pagingIndex, 0));
    }

    public Map<Integer, Integer> getItemMapping() {
        return itemMapping;
    }
}
