/*
 * Exposes view ids from the generated R.id class as public static final ints under matching names,
 * so other code refers to Ids instead of R. Each field is assigned once when the class initialises
 * and holds the same int as its R.id source. The class carries no other state.
 */
package app.theme;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class Ids {
    /**
     * Private, so the class is never instantiated and is used only through its static fields.
     */
    private Ids() {
    }

    public static final int heightAnimationTag = R.id.heightAnimationTag;

    /**
     * Same name as Layouts.limitsView, but this is the view id from R.id, not the layout id from
     * R.layout; the two ints name different resources and cannot stand in for each other.
     */
    public static final int limitsView = R.id.limitsView;
    public static final int limitsViewContainer = R.id.limitsViewContainer;
    public static final int limitsViewTitle = R.id.limitsViewTitle;
    public static final int limitsViewSubtitle = R.id.limitsViewSubtitle;
    public static final int inputContainer = R.id.inputContainer;
    public static final int labelText = R.id.labelText;
    public static final int boxLayout = R.id.boxLayout;
    public static final int inputLayout = R.id.inputLayout;
    /**
     * Likewise shares its name with Layouts.inputField; here it is the id of a view, not a layout
     * to inflate.
     */
    public static final int inputField = R.id.inputField;
    public static final int inputDivider = R.id.inputDivider;
    public static final int helperText = R.id.helperText;
    public static final int hint = R.id.hint;
    public static final int errorText = R.id.errorText;
    public static final int amountContainer = R.id.amountContainer;
    public static final int closeButton = R.id.closeButton;
    public static final int icon = R.id.icon;
    public static final int confirmButton = R.id.confirmButton;
    public static final int amountLayout = R.id.amountLayout;
    public static final int amountInput = R.id.amountInput;
    public static final int amountProgressBar = R.id.amountProgressBar;
    public static final int label = R.id.label;
    public static final int divider = R.id.divider;
    public static final int startGuideline = R.id.startGuideline;
    public static final int topDivider = R.id.topDivider;
    public static final int firstIcon = R.id.firstIcon;
    public static final int firstLabel = R.id.firstLabel;
    public static final int secondDivider = R.id.secondDivider;
    public static final int secondIcon = R.id.secondIcon;
    public static final int secondLabel = R.id.secondLabel;
    public static final int thirdDivider = R.id.thirdDivider;
    public static final int thirdIcon = R.id.thirdIcon;
    public static final int thirdLabel = R.id.thirdLabel;
    public static final int firstSeparator = R.id.firstSeparator;
    public static final int secondSeparator = R.id.secondSeparator;
    public static final int itemsContainer = R.id.itemsContainer;
    public static final int dailyLimitItem = R.id.dailyLimitItem;
    public static final int weeklyLimitItem = R.id.weeklyLimitItem;
    public static final int monthlyLimitItem = R.id.monthlyLimitItem;
    public static final int bottomDivider = R.id.bottomDivider;
    public static final int endGuideline = R.id.endGuideline;
    public static final int sportLimitsCard = R.id.sportLimitsCard;
    public static final int pokerLimitsCard = R.id.pokerLimitsCard;
    public static final int saveButton = R.id.saveButton;
    public static final int limitsList = R.id.limitsList;
    /**
     * titleText and title further down are separate R.id entries; looking up one will not find a
     * view declared with the other.
     */
    public static final int titleText = R.id.titleText;
    public static final int scrollView = R.id.scrollView;
    public static final int progressBar = R.id.progressBar;
    public static final int footer = R.id.footer;
    public static final int title = R.id.title;
    public static final int date = R.id.date;
}
