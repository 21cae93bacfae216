/*
 * Callback that receives an amount string and the view that produced it.
 */
package com.jaldavex.androidsportmodule.features.galsavex;

import android.view.View;

public interface BettingSlipKeyListener {
    void onKeyPressed(String amount, View v);
}
