/*
 * Gives view ids from R.id under their resource names. The first block is sorted by name up to
 * webViewText and is followed by roundedButton and textField ids, then button, card and threeText
 * ids. Prefixes group ids that share a name stem, and each field copies one R.id field.
 */
package resources;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class ViewIds {
    /**
     * Private and empty, so the class is only read through its static fields.
     */
    private ViewIds() {
    }

    public static final int actionCardView = R.id.actionCardView;
    public static final int actionLayout = R.id.actionLayout;
    public static final int actionScrollView = R.id.actionScrollView;
    public static final int actionViewStub = R.id.actionViewStub;
    public static final int buttonsGuideline = R.id.buttonsGuideline;
    public static final int cardActionLayout = R.id.cardActionLayout;
    public static final int cardImage = R.id.cardImage;
    public static final int cardViewStub = R.id.cardViewStub;
    /**
     * Reads the same R.id.contentCard as res.Ids.contentCard, and labelText below matches
     * res.Ids.labelText, so each pair always holds one value.
     */
    public static final int contentCard = R.id.contentCard;
    public static final int contentLayout = R.id.contentLayout;
    public static final int editText = R.id.editText;
    public static final int extraView = R.id.extraView;
    public static final int firstButton = R.id.firstButton;
    public static final int firstText = R.id.firstText;
    public static final int guidelineImage = R.id.guidelineImage;
    public static final int guidelineText = R.id.guidelineText;
    public static final int imageTextGuideline = R.id.imageTextGuideline;
    public static final int labelImage = R.id.labelImage;
    public static final int labelText = R.id.labelText;
    public static final int roundedActionLayout = R.id.roundedActionLayout;
    public static final int roundedLayout = R.id.roundedLayout;
    public static final int roundedScrollView = R.id.roundedScrollView;
    public static final int roundedViewStub = R.id.roundedViewStub;
    public static final int secondButton = R.id.secondButton;
    public static final int secondText = R.id.secondText;
    public static final int webView = R.id.webView;
    public static final int webViewText = R.id.webViewText;
    /**
     * roundedButtonProgress and roundedButtonText follow the sorted block rather than sitting in
     * it beside roundedActionLayout.
     */
    public static final int roundedButtonProgress = R.id.roundedButtonProgress;
    public static final int roundedButtonText = R.id.roundedButtonText;
    /**
     * Five textField ids, sorted among themselves, named for the edit text, its hint, a guideline,
     * the input layout and the underline.
     */
    public static final int textFieldEditText = R.id.textFieldEditText;
    public static final int textFieldEditTextHint = R.id.textFieldEditTextHint;
    public static final int textFieldGuideline = R.id.textFieldGuideline;
    public static final int textFieldInputLayout = R.id.textFieldInputLayout;
    public static final int textFieldUnderline = R.id.textFieldUnderline;

    /**
     * Ids for the button, card and threeText groups. cardPrimaryButton and cardTitle are distinct
     * from cardImage and cardViewStub above, each a separate R.id field.
     */
    public static final int buttonTitle = R.id.buttonTitle;
    public static final int buttonAction = R.id.buttonAction;
    public static final int cardPrimaryButton = R.id.cardPrimaryButton;
    public static final int cardTitle = R.id.cardTitle;
    public static final int cardGuideline = R.id.cardGuideline;
    public static final int cardIcon = R.id.cardIcon;
    public static final int cardDetail = R.id.cardDetail;
    public static final int threeTextIcon = R.id.threeTextIcon;
    public static final int threeTextTitle = R.id.threeTextTitle;
    public static final int threeTextSubtitle = R.id.threeTextSubtitle;
}
