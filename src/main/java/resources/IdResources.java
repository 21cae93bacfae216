package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class IdResources {
    private IdResources() {
    }

    public static final int view_set_contestant1 = R.id.view_set_contestant1;
    public static final int view_set_contestant2 = R.id.view_set_contestant2;
    public static final int view_set_text = R.id.view_set_text;
}
