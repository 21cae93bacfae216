package com.jaldavex.mission;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class MissionColors {
    private MissionColors() {
    }

    public static final int freebets = R.color.freebets;
    public static final int ruleBold = R.color.ruleBold;
    public static final int ruleItalic = R.color.ruleItalic;
    public static final int valnofen_eligibility_icon_active = R.color.valnofen_eligibility_icon_active;
    public static final int valnofen_eligibility_icon_inactive = R.color.valnofen_eligibility_icon_inactive;
}
