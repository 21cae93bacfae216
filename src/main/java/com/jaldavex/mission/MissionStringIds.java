package com.jaldavex.mission;

/**
 * Hard-coded string ids. They are valid only while resources keep these exact ids.
 */
public final class MissionStringIds {
    public static final int bodyStringId = 2131951618;
    public static final int ctaStringId = 2131951622;
    public static final int titleStringId = 2131951616;

    // part missions: the claim animations (raw) played toward each balance
    public static final int claimedButtonId = reg.jaldavex.sport.R.raw.dradalor_claim_animation;
    public static final int claimedMissionNameId = reg.jaldavex.sport.R.raw.bonus_money_claim_animation;
}
