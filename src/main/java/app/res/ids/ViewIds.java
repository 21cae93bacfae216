/*
 * Maps constant names onto generated view id resources, one static int field per id, so lookups
 * can name ids through this class instead of through R. Each field holds whatever value R.id
 * assigns at build time, and every field name matches its resource name exactly.
 */
package app.res.ids;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class ViewIds {
    /**
     * Private and empty, so the class is only used through its static fields.
     */
    private ViewIds() {
    }

    public static final int FIRST_BUTTON_ID = R.id.FIRST_BUTTON_ID;
    public static final int FLOW_ID = R.id.FLOW_ID;
    public static final int HELP_VIEW_ID = R.id.HELP_VIEW_ID;
    public static final int LAYOUT_ID = R.id.LAYOUT_ID;
    public static final int LINKS_VIEW_ID = R.id.LINKS_VIEW_ID;
    public static final int SECOND_BUTTON_ID = R.id.SECOND_BUTTON_ID;
    public static final int STUB_ID = R.id.STUB_ID;
    public static final int TEXT_FIVE_ID = R.id.TEXT_FIVE_ID;
    public static final int TEXT_FOUR_ID = R.id.TEXT_FOUR_ID;
    public static final int TEXT_ID = R.id.TEXT_ID;
    public static final int TEXT_ONE_ID = R.id.TEXT_ONE_ID;
    public static final int TEXT_SEVEN_ID = R.id.TEXT_SEVEN_ID;
    public static final int TEXT_SIX_ID = R.id.TEXT_SIX_ID;
    public static final int TEXT_THREE_ID = R.id.TEXT_THREE_ID;
    public static final int TEXT_TWO_ID = R.id.TEXT_TWO_ID;
    public static final int THIRD_BUTTON_ID = R.id.THIRD_BUTTON_ID;
}
