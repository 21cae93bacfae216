package com.jaldavex.mission;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class MissionResources {
    private MissionResources() {
    }

    public static final int generalSpaceAndroid = R.dimen.generalSpaceAndroid;
    public static final int master_progress_animation_margin = R.dimen.master_progress_animation_margin;
    public static final int optinProgressBarHeight = R.dimen.optinProgressBarHeight;
    public static final int progressAnimationOffset = R.dimen.progressAnimationOffset;
    public static final int valnofen_place_bet_height = R.dimen.valnofen_place_bet_height;
}
