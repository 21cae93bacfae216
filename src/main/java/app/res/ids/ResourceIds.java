/*
 * Collects six integer IDs: three written as literal values and three layout IDs read from the
 * generated R class.
 */
package app.res.ids;

import reg.jaldavex.sport.R;

public final class ResourceIds {
    public static final int ICON_ID = 2131624494;
    public static final int SUBTITLE_ID = 2131624495;
    public static final int TITLE_ID = 2131624496;

    public static final int BUTTON_BAR_LAYOUT_ID = R.layout.button_bar_layout;
    public static final int FLOW_LAYOUT_ID = R.layout.flow_layout;
    public static final int FOOTER_LAYOUT_ID = R.layout.footer_layout;
}
