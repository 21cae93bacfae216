/*
 * Sets the dialog's multiplusManager field to the given calculator, so the dialog receives it from
 * outside rather than creating it.
 */
package com.jaldavex.androidsportmodule.features.galsavex.ixriza;

import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipBonusCalculator;

public final class ReOfferMembersInjector {

    public static void injectBettingSlip(ReOfferDialog reOfferDialog, BettingSlipBonusCalculator bettingSlip) {
        reOfferDialog.multiplusManager = bettingSlip;
    }
}
