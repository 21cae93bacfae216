/*
 * Maps the names the code reads to generated string resource ids, copied at class initialisation.
 */
package com.jaldavex.galsavex;

import reg.jaldavex.sport.R;

/**
 * Holder of the resource ids that the code reads under these names.
 */
public final class BettingSlipStrings {
    /**
     * Private, so no other class can create an instance; callers only read the static fields.
     */
    private BettingSlipStrings() {
    }

    public static final int default_message = R.string.default_message;
    public static final int odds_changed_message = R.string.odds_changed_message;
    public static final int recapBetMessage = R.string.recapBetMessage;
    public static final int recapStatusOneBet = R.string.recapStatusOneBet;
    public static final int recapStatusSeveralBets = R.string.recapStatusSeveralBets;
    public static final int recapTotalStake = R.string.recapTotalStake;
}
