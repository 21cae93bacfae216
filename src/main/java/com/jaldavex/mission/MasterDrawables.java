/*
 * Exposes drawable resource ids as static int constants, so callers can refer to them by these
 * names. The class holds no state and can't be instantiated.
 */
package com.jaldavex.mission;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class MasterDrawables {
    /**
     * The constructor is private and empty, so the class serves only as a holder of constants.
     */
    private MasterDrawables() {
    }

    /**
     * PLACEHOLDER and placeholder below hold the same id, R.drawable.placeholder. By contrast,
     * imagePlaceholder and placeholderImage point to two different resources.
     */
    public static final int PLACEHOLDER = R.drawable.placeholder;
    public static final int claimable_text_icon = R.drawable.claimable_text_icon;
    public static final int icon_mission = R.drawable.icon_mission;
    public static final int imagePlaceholder = R.drawable.image_placeholder;
    public static final int master_default_image = R.drawable.master_default_image;
    public static final int master_reward_icon = R.drawable.master_reward_icon;
    public static final int missionDefaultImage = R.drawable.mission_default_image;
    public static final int placeholder = R.drawable.placeholder;
    public static final int placeholderImage = R.drawable.placeholder_image;
    public static final int subtitleIcon = R.drawable.subtitle_icon;
    /**
     * The active and inactive backgrounds are separate resources, so showing an eligibility state
     * means choosing one of the two ids.
     */
    public static final int valnofen_eligibility_background_active = R.drawable.valnofen_eligibility_background_active;
    public static final int valnofen_eligibility_background_inactive = R.drawable.valnofen_eligibility_background_inactive;
    public static final int valnofen_eligibility_placeholder = R.drawable.valnofen_eligibility_placeholder;
    public static final int valnofen_icon_placeholder = R.drawable.valnofen_icon_placeholder;
    public static final int valnofen_image_placeholder = R.drawable.valnofen_image_placeholder;
}
