/*
 * Single no-argument callback for a change of deposit step.
 */
package com.jaldavex.androidsportmodule.features.deposit;

public interface DepositStepListener {
    void onDepositStepChanged();
}
