/*
 * Single no-argument callback for a deposit being cancelled.
 */
package com.jaldavex.androidsportmodule.features.deposit;

public interface DepositCancelListener {
    void onDepositCancelled();
}
