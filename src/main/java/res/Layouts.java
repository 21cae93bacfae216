package res;

import reg.jaldavex.sport.R;

/**
 * Layout ids under readable names: fooBar stands for R.layout.foo_bar.
 */
public final class Layouts {
    public static final int imageText = R.layout.image_text;
    public static final int screen = R.layout.screen;

    public static final int pendingRoundItem = R.layout.pending_round_item;
    public static final int recapPopup = R.layout.recap_popup;
}
