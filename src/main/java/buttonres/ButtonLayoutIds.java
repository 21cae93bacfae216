package buttonres;

import reg.jaldavex.sport.R;

/**
 * Holder of the layout resource ids that the code reads under readable names. Each part adds the
 * members its files use in a block of its own.
 */
public final class ButtonLayoutIds {
    private ButtonLayoutIds() {
    }

    // part app-shared
    public static final int buttonPanelLayoutId = R.layout.button_panel_layout;
}
