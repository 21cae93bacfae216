/*
 * Gives code outside the resource package one place to read view id values from the generated R.id
 * table, under the names listed here. Each field is a static final int copied from the R.id entry
 * of the same name when the class is first initialized. The class holds no other state and needs
 * no instance, so no call order applies.
 */
package match.prompt;

import reg.jaldavex.sport.R;

/**
 * Holder of the id resource ids that the code reads under readable names.
 */
public final class ViewIds {
    /**
     * The private constructor keeps the holder from being instantiated, so callers can only read
     * its static fields.
     */
    private ViewIds() {
    }

    /**
     * Each field copies the R.id value of the same name, so removing or renaming an id in the
     * layouts makes this line fail to compile instead of surfacing later as a failed view lookup.
     */
    public static final int carousel = R.id.carousel;
    public static final int chipsGroup = R.id.chipsGroup;
    public static final int goalScorerView = R.id.goalScorerView;
    public static final int headerBarrier = R.id.headerBarrier;
    public static final int headerButtons = R.id.headerButtons;
    public static final int headerLayout = R.id.headerLayout;
    /**
     * The header segment ids run 1 through 7 as separate fields with no array behind them, so a
     * caller that wants the third segment has to name headerSegment3 itself.
     */
    public static final int headerSegment1 = R.id.headerSegment1;
    public static final int headerSegment2 = R.id.headerSegment2;
    public static final int headerSegment3 = R.id.headerSegment3;
    public static final int headerSegment4 = R.id.headerSegment4;
    public static final int headerSegment5 = R.id.headerSegment5;
    public static final int headerSegment6 = R.id.headerSegment6;
    public static final int headerSegment7 = R.id.headerSegment7;
    /**
     * The image row has four dividers and four icons numbered 1 to 4, plus a label and a leading
     * divider that carry no number.
     */
    public static final int imageRowDivider1 = R.id.imageRowDivider1;
    public static final int imageRowDivider2 = R.id.imageRowDivider2;
    public static final int imageRowDivider3 = R.id.imageRowDivider3;
    public static final int imageRowDivider4 = R.id.imageRowDivider4;
    public static final int imageRowIcon1 = R.id.imageRowIcon1;
    public static final int imageRowIcon2 = R.id.imageRowIcon2;
    public static final int imageRowIcon3 = R.id.imageRowIcon3;
    public static final int imageRowIcon4 = R.id.imageRowIcon4;
    public static final int imageRowLabel = R.id.imageRowLabel;
    public static final int imageRowLeadingDivider = R.id.imageRowLeadingDivider;
    public static final int marketSelectionAnimation = R.id.marketSelectionAnimation;
    public static final int marketSelectionItem = R.id.marketSelectionItem;
    public static final int marketSelectionLabel = R.id.marketSelectionLabel;
    public static final int marketSelectionOverlay = R.id.marketSelectionOverlay;
    public static final int marketSelectionShape = R.id.marketSelectionShape;
    public static final int marketsRecyclerView = R.id.marketsRecyclerView;
    public static final int matchActionView = R.id.matchActionView;
    public static final int matchContainer = R.id.matchContainer;
    public static final int matchDivider = R.id.matchDivider;
    public static final int matchEmptyView = R.id.matchEmptyView;
    public static final int oddsActionView = R.id.oddsActionView;
    public static final int oddsView = R.id.oddsView;
    public static final int refreshLayout = R.id.refreshLayout;
    public static final int roundedButton = R.id.roundedButton;
    public static final int roundedButtonIcon = R.id.roundedButtonIcon;
    public static final int roundedButtonSubtitle = R.id.roundedButtonSubtitle;
    public static final int roundedButtonTitle = R.id.roundedButtonTitle;
    public static final int scoreboard = R.id.scoreboard;
    public static final int scoreboardBanner = R.id.scoreboardBanner;
    public static final int scrollHost = R.id.scrollHost;
    public static final int streamingView = R.id.streamingView;
    public static final int textImageIcon = R.id.textImageIcon;
    public static final int textImageLabel = R.id.textImageLabel;
}
