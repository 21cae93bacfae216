package app.resources5;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class ButtonPanelIds {
    private ButtonPanelIds() {
    }

    public static final int actionButtonId = R.id.actionButtonId;
    public static final int dividerId = R.id.dividerId;
    public static final int iconId = R.id.iconId;
    public static final int leftButtonId = R.id.leftButtonId;
    public static final int rightButtonId = R.id.rightButtonId;
    public static final int spacerId = R.id.spacerId;
    public static final int subtitleId = R.id.subtitleId;
    public static final int titleId = R.id.titleId;
}
