/*
 * Supplies view id resources to code that reads them under these names. Each is a static int field
 * copied from R.id and named like its resource. There is no state or logic, so callers simply
 * refer to these fields, and a resource rename must be mirrored here.
 */
package app.resources4;

import reg.jaldavex.sport.R;

/**
 * The privacy centre bindings' view ids (binding2), under the names the bindings read.
 */
public final class ViewIds {
    /**
     * Private constructor, so the holder is never instantiated.
     */
    private ViewIds() {
    }

    public static final int cardView = R.id.cardView;
    public static final int categoryDescription = R.id.categoryDescription;
    public static final int categoryImage = R.id.categoryImage;
    public static final int categoryLabel = R.id.categoryLabel;
    public static final int categoryLayout = R.id.categoryLayout;
    public static final int categoryTitle = R.id.categoryTitle;
    /**
     * Fourteen detail ids follow, each distinct. Several differ only by a word such as Text,
     * Title, Label or Value, so pick the one declared in the layout being bound.
     */
    public static final int detailButton = R.id.detailButton;
    public static final int detailCaption = R.id.detailCaption;
    public static final int detailDescription = R.id.detailDescription;
    public static final int detailFooter = R.id.detailFooter;
    public static final int detailHeader = R.id.detailHeader;
    public static final int detailHint = R.id.detailHint;
    public static final int detailImage = R.id.detailImage;
    public static final int detailInfo = R.id.detailInfo;
    public static final int detailLabel = R.id.detailLabel;
    public static final int detailLayout = R.id.detailLayout;
    public static final int detailNote = R.id.detailNote;
    public static final int detailText = R.id.detailText;
    public static final int detailTitle = R.id.detailTitle;
    public static final int detailValue = R.id.detailValue;
    /**
     * firstCategory and secondCategory are ids of their own, distinct from categoryLayout and the
     * other category ids.
     */
    public static final int firstCategory = R.id.firstCategory;
    public static final int legalText = R.id.legalText;
    public static final int paymentText = R.id.paymentText;
    public static final int roundedLayout = R.id.roundedLayout;
    public static final int secondCategory = R.id.secondCategory;
    public static final int supportText = R.id.supportText;
    public static final int switchDescription = R.id.switchDescription;
    /**
     * switchRowView is a view id and not the switch_row layout; that layout's id sits in Layouts
     * under switchRow.
     */
    public static final int switchRowView = R.id.switchRowView;
    public static final int switchTitle = R.id.switchTitle;
    public static final int switchToggle = R.id.switchToggle;
}
