/*
 * Names eight R.layout ids. The first four are camelCase (threeText reads three_text), and the
 * last four keep their resource names unchanged.
 */
package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class LayoutIds {
    private LayoutIds() {
    }

    public static final int titleItem = R.layout.title_item;

    public static final int button = R.layout.button;
    public static final int card = R.layout.card;
    public static final int threeText = R.layout.three_text;

    /**
     * These four keep snake_case, so the field name and the R.layout name match letter for letter.
     */
    public static final int single_period_view_with_name = R.layout.single_period_view_with_name;
    public static final int full_sets_score_layout = R.layout.full_sets_score_layout;
    public static final int single_period_view = R.layout.single_period_view;
    public static final int sets_score_layout = R.layout.sets_score_layout;
}
