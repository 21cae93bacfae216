/*
 * Reuses the multiple-bet row view for system bets, passing the listeners straight to the parent
 * and hiding three icons after every refresh.
 */
package com.jaldavex.androidsportmodule.features.galsavex.system;

import android.view.View;

import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipKeyListener;
import com.jaldavex.androidsportmodule.features.galsavex.BettingSlipSelectionListener;
import com.jaldavex.androidsportmodule.features.galsavex.multiple.MultipleBetViewHolder;

public class SystemBetViewHolder extends MultipleBetViewHolder {

    public SystemBetViewHolder(View itemView, BettingSlipSelectionListener listener, BettingSlipKeyListener keyListener) {
        super(itemView, listener, keyListener);
    }

    @Override
    protected void refreshViews() {
        // The parent refresh runs first, so hiding the icons afterwards overrides any visibility
        // it sets.
        super.refreshViews();
        mIconCashout.setVisibility(View.GONE);
        mIconMultiplus.setVisibility(View.GONE);
        mIconMission.setVisibility(View.GONE);
    }
}
