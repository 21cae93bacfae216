package res;

import reg.jaldavex.sport.R;

/**
 * Holder of the style resource ids that the code reads under readable names.
 */
public final class StyleResourceIds {
    private StyleResourceIds() {
    }

    public static final int alertDialogTheme = R.style.alertDialogTheme;
}
