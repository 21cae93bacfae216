package app.res;

import reg.jaldavex.sport.R;

/**
 * Holder of the font resource ids that the code reads under readable names.
 */
public final class FontIds {
    private FontIds() {
    }

    public static final int multiplusFont = R.font.multiplus_font;
    public static final int roboto_bold = R.font.roboto_bold;
    public static final int systemTranslationFont = R.font.system_translation_font;
    public static final int labelFont = reg.jaldavex.sport.R.font.bold;
}
