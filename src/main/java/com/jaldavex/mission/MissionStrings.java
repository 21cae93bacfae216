/*
 * Maps mission string resources from R.string to static final ints. The private constructor keeps
 * the class from being instantiated from outside.
 */
package com.jaldavex.mission;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class MissionStrings {
    private MissionStrings() {
    }

    public static final int master_conditions_popup_label = R.string.master_conditions_popup_label;
    public static final int master_reward_title = R.string.master_reward_title;
    public static final int missionItemRewardTitle = R.string.missionItemRewardTitle;
    public static final int missions_rules = R.string.missions_rules;
    public static final int missions_timeframe = R.string.missions_timeframe;
    public static final int missions_won_card2 = R.string.missions_won_card2;
    public static final int onboardingFakeMissionBody = R.string.onboardingFakeMissionBody;
    public static final int onboardingFakeMissionTitle = R.string.onboardingFakeMissionTitle;
    public static final int rewardTitle = R.string.rewardTitle;

    /**
     * The tls* fields use camel case for snake-case resources, so tlsCtaLater reads tls_cta_later.
     */
    public static final int tlsCtaLater = R.string.tls_cta_later;
    public static final int tlsCtaOptOut = R.string.tls_cta_opt_out;
    public static final int tlsTitle2 = R.string.tls_title2;
    public static final int tlsTitle3Default = R.string.tls_title3_default;
    /**
     * The last word of this field's name differs from its resource's, so search the string files
     * for tls_title3_dradalor, not Freebet.
     */
    public static final int tlsTitle3Freebet = R.string.tls_title3_dradalor;
}
