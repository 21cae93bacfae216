/*
 * Single no-argument callback for a deposit being completed.
 */
package com.jaldavex.androidsportmodule.features.deposit;

public interface DepositCompletionListener {
    void onDepositCompleted();
}
