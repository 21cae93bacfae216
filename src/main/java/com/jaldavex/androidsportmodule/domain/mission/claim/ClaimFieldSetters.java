/*
 * Assigns a balance manager, an exception logger and a view model into the matching fields of a
 * given ClaimFragment, one static method per field, with no checks or ordering rules.
 */
package com.jaldavex.androidsportmodule.domain.mission.claim;

import balance2.BalanceManager;
import app.logging2.Logger;

public final class ClaimFieldSetters {
    public static void setBalanceManager(ClaimFragment instance, BalanceManager object) {
        instance.balanceManager = object;
    }

    public static void setExceptionLogger(ClaimFragment instance, Logger object) {
        instance.exceptionLogger = object;
    }

    public static void setViewModel(ClaimFragment instance, MissionClaim object) {
        instance.viewModel = object;
    }
}
