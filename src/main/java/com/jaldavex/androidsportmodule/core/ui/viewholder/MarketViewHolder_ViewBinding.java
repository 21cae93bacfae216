package com.jaldavex.androidsportmodule.core.ui.viewholder;

import sport.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * Resolves the holder's annotated views from the item layout. Each required lookup throws if its
 * id is missing or its type differs.
 */
public class MarketViewHolder_ViewBinding implements Unbinder {
    public MarketViewHolder_ViewBinding(MarketViewHolder target, View source) {
        target.mTvMarketHint = Utils.findRequiredViewAsType(source, R.id.marketHint, "field 'mTvMarketHint'", ImageView.class);
        target.mTvMarketHintBackgroundAnimated = Utils.findRequiredView(source, R.id.marketHintBackgroundAnimated, "field 'mTvMarketHintBackgroundAnimated'");
        target.mTvMarketName = Utils.findRequiredViewAsType(source, R.id.marketName, "field 'mTvMarketName'", TextView.class);
        target.mIvCashoutSharedTransition = Utils.findRequiredView(source, R.id.cashoutSharedTransition, "field 'mIvCashoutSharedTransition'");
        target.mIvCashout = Utils.findRequiredViewAsType(source, R.id.cashout, "field 'mIvCashout'", ImageView.class);
        target.mIvMultiplus = Utils.findRequiredViewAsType(source, R.id.multiplus, "field 'mIvMultiplus'", ImageView.class);
        target.mIvMultiplusSharedTransition = Utils.findRequiredView(source, R.id.multiplusSharedTransition, "field 'mIvMultiplusSharedTransition'");
        target.mIvBoost = Utils.findRequiredViewAsType(source, R.id.boost, "field 'mIvBoost'", ImageView.class);
        target.mIvBoostAnimation = Utils.findRequiredView(source, R.id.boostAnimation, "field 'mIvBoostAnimation'");
        target.mMarketSelectionsView = Utils.findRequiredViewAsType(source, R.id.marketSelectionsView, "field 'mMarketSelectionsView'", MarketSelectionsView.class);
        target.mSecondMarketSelectionsView = Utils.findRequiredViewAsType(source, R.id.secondMarketSelectionsView, "field 'mSecondMarketSelectionsView'", MarketSelectionsView.class);
    }

    /**
     * Nothing to release; the fields stay assigned.
     */
    public void unbind() {
    }
}
