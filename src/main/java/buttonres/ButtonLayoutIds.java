package buttonres;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names.
 */
public final class ButtonLayoutIds {
    private ButtonLayoutIds() {
    }

    public static final int buttonPanelLayoutId = R.layout.button_panel_layout;
}
