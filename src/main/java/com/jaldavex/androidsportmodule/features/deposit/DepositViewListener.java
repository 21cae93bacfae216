/*
 * Single no-argument callback for the deposit view being ready.
 */
package com.jaldavex.androidsportmodule.features.deposit;

public interface DepositViewListener {
    void onDepositViewReady();
}
