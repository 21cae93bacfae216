/*
 * Copies the scoreboard view ids into static final ints. Each field takes the R.id entry named
 * scoreboard_ followed by the field's words in snake case, without the trailing Id. For example,
 * leftScoreId holds R.id.scoreboard_left_score. The class holds values only and has no behaviour.
 */
package scoreboardres;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class IdResources {
    /**
     * Private, so the class is never instantiated; it only groups the constants.
     */
    private IdResources() {
    }

    /**
     * Renaming a field does not rename the resource. Layout files still use the scoreboard_ names,
     * so trace a view by its resource name.
     */
    public static final int scrollableId = R.id.scoreboard_scrollable;
    public static final int firstImageId = R.id.scoreboard_first_image;
    public static final int secondImageId = R.id.scoreboard_second_image;
    public static final int thirdImageId = R.id.scoreboard_third_image;
    public static final int titleTextId = R.id.scoreboard_title_text;
    /**
     * Word order follows the resource name rather than a pattern. topBarrierId maps to
     * scoreboard_top_barrier, while barrierMidId and barrierBottomId map to scoreboard_barrier_mid
     * and scoreboard_barrier_bottom.
     */
    public static final int topBarrierId = R.id.scoreboard_top_barrier;
    public static final int bannerSpaceId = R.id.scoreboard_banner_space;
    public static final int bannerTimerId = R.id.scoreboard_banner_timer;
    public static final int iconImageId = R.id.scoreboard_icon_image;
    public static final int barrierMidId = R.id.scoreboard_barrier_mid;
    public static final int barrierBottomId = R.id.scoreboard_barrier_bottom;
    /**
     * From here down to rightSubId the fields come in left and right pairs, each side with its own
     * resource.
     */
    public static final int leftContestantId = R.id.scoreboard_left_contestant;
    public static final int rightContestantId = R.id.scoreboard_right_contestant;
    public static final int leftNameId = R.id.scoreboard_left_name;
    public static final int rightNameId = R.id.scoreboard_right_name;
    public static final int leftScoreId = R.id.scoreboard_left_score;
    public static final int rightScoreId = R.id.scoreboard_right_score;
    public static final int leftSubId = R.id.scoreboard_left_sub;
    public static final int rightSubId = R.id.scoreboard_right_sub;
    public static final int centerTextId = R.id.scoreboard_center_text;
    /**
     * The five numbered barriers are separate ids from topBarrierId, barrierMidId,
     * barrierBottomId, startBarrierId and endBarrierId.
     */
    public static final int barrierOneId = R.id.scoreboard_barrier_one;
    public static final int barrierTwoId = R.id.scoreboard_barrier_two;
    public static final int barrierThreeId = R.id.scoreboard_barrier_three;
    public static final int barrierFourId = R.id.scoreboard_barrier_four;
    public static final int barrierFiveId = R.id.scoreboard_barrier_five;
    public static final int contestantInfoGroupId = R.id.scoreboard_contestant_info_group;
    public static final int footerLeftId = R.id.scoreboard_footer_left;
    public static final int footerRightId = R.id.scoreboard_footer_right;
    public static final int guidelineId = R.id.scoreboard_guideline;
    public static final int layoutId = R.id.scoreboard_layout;
    public static final int animationId = R.id.scoreboard_animation;
    public static final int textId = R.id.scoreboard_text;
    public static final int recyclerId = R.id.scoreboard_recycler;
    public static final int listFirstTextId = R.id.scoreboard_list_first_text;
    public static final int listSecondTextId = R.id.scoreboard_list_second_text;
    public static final int logoImageId = R.id.scoreboard_logo_image;
    public static final int nameTextId = R.id.scoreboard_name_text;
    /**
     * Near-identical names point at different resources. firstIconId and secondIconId differ from
     * firstImageId and secondImageId, spaceId differs from spacerId, and textId, firstTextId and
     * titleTextId are three separate ids.
     */
    public static final int firstIconId = R.id.scoreboard_first_icon;
    public static final int secondIconId = R.id.scoreboard_second_icon;
    public static final int startBarrierId = R.id.scoreboard_start_barrier;
    public static final int spaceId = R.id.scoreboard_space;
    public static final int timerId = R.id.scoreboard_timer;
    public static final int leftImageId = R.id.scoreboard_left_image;
    public static final int endBarrierId = R.id.scoreboard_end_barrier;
    public static final int rightImageId = R.id.scoreboard_right_image;
    public static final int dividerId = R.id.scoreboard_divider;
    public static final int trailingImageId = R.id.scoreboard_trailing_image;
    public static final int infoGroupId = R.id.scoreboard_info_group;
    public static final int infoTextId = R.id.scoreboard_info_text;
    public static final int headerTextId = R.id.scoreboard_header_text;
    public static final int spacerId = R.id.scoreboard_spacer;
    public static final int firstTextId = R.id.scoreboard_first_text;
    public static final int secondTextId = R.id.scoreboard_second_text;
}
