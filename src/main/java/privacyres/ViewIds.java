package privacyres;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class ViewIds {
    private ViewIds() {
    }

    public static final int acceptButton = R.id.acceptButton;
    public static final int contentLayout = R.id.contentLayout;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int moreInfoButton = R.id.moreInfoButton;
    public static final int rejectButton = R.id.rejectButton;
    public static final int scrollView = R.id.scrollView;
}
