/*
 * Holds two drawable ids, default and live, and its private constructor keeps it from being
 * instantiated.
 */
package betting;

import reg.jaldavex.sport.R;

/**
 * Icons of a bet's mission eligibility.
 */
public final class MissionEligibilityState {
    private MissionEligibilityState() {
    }

    public static final int DEFAULT = R.drawable.mission_eligibility_default;
    public static final int LIVE = R.drawable.mission_eligibility_live;
}
