/*
 * Copies four market layout resource IDs from R.layout into static fields of the same names.
 */
package layouts;

import reg.jaldavex.sport.R;

public final class MatchPromptLayouts {
    public static final int market_banner = R.layout.market_banner;
    public static final int market_separator = R.layout.market_separator;
    public static final int market_selections_row = R.layout.market_selections_row;
    public static final int market_subtitle = R.layout.market_subtitle;
}
