/*
 * Re-exposes view ids from R.id as constants named after them: a plain guideline and three
 * numbered ones, three market selections, five odds parts and three section parts.
 */
package match.prompt;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class Ids {
    /**
     * Private and empty, so this holder of static constants can't be instantiated.
     */
    private Ids() {
    }

    /**
     * Each constant copies the R.id field of the same name; for example, Ids.odds_label equals
     * R.id.odds_label.
     */
    public static final int guideline = R.id.guideline;
    public static final int guideline_first = R.id.guideline_first;
    public static final int guideline_second = R.id.guideline_second;
    public static final int guideline_third = R.id.guideline_third;
    public static final int market_first_selection = R.id.market_first_selection;
    public static final int market_second_selection = R.id.market_second_selection;
    public static final int market_third_selection = R.id.market_third_selection;
    public static final int odds_container = R.id.odds_container;
    public static final int odds_label = R.id.odds_label;
    public static final int odds_odd = R.id.odds_odd;
    public static final int odds_progress = R.id.odds_progress;
    public static final int odds_subtitle = R.id.odds_subtitle;
    public static final int section_header = R.id.section_header;
    public static final int section_title = R.id.section_title;
    public static final int section_view = R.id.section_view;
}
