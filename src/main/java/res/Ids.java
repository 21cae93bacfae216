/*
 * Maps view ids to constants, each field copying the R.id field of the same name. Renaming a view
 * id means updating the right-hand side, and the field name too if they should stay matched.
 */
package res;

import reg.jaldavex.sport.R;

/**
 * View ids under readable names; each stands for the R.id of the same name.
 */
public final class Ids {
    public static final int headerText = R.id.headerText;
    public static final int primaryButton = R.id.primaryButton;
    /**
     * Reads the same R.id.contentCard as resources.ViewIds.contentCard, and labelText below
     * matches resources.ViewIds.labelText, so each pair always holds one value.
     */
    public static final int contentCard = R.id.contentCard;
    public static final int titleText = R.id.titleText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int valueText = R.id.valueText;
    public static final int labelText = R.id.labelText;
    public static final int statusText = R.id.statusText;
    public static final int statusCard = R.id.statusCard;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int captionText = R.id.captionText;
    public static final int detailText = R.id.detailText;
    public static final int infoText = R.id.infoText;
    public static final int infoCard = R.id.infoCard;
    public static final int summaryText = R.id.summaryText;
    public static final int footnoteText = R.id.footnoteText;
    public static final int rowLayout = R.id.rowLayout;
    public static final int contentGroup = R.id.contentGroup;
    public static final int footerView = R.id.footerView;
    public static final int amountText = R.id.amountText;
    public static final int oddsText = R.id.oddsText;
    public static final int pillText = R.id.pillText;
    /**
     * Distinct from contentCard, statusCard and infoCard: these are four card-named constants
     * reading four different R.id fields.
     */
    public static final int cardView = R.id.cardView;
    public static final int badgeText = R.id.badgeText;
    public static final int progressBar = R.id.progressBar;
    public static final int scrollView = R.id.scrollView;
    /**
     * captionText2 and summaryText2 are separate R.id fields, not offsets of captionText or
     * summaryText, so their values bear no fixed relation to those ids.
     */
    public static final int captionText2 = R.id.captionText2;
    public static final int summaryText2 = R.id.summaryText2;
    public static final int emptyState = R.id.emptyState;
    public static final int imageView = R.id.imageView;
    public static final int textView = R.id.textView;

}
