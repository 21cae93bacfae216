/*
 * Looks up each view the market row needs by id and assigns it to the matching MarketViewHolder
 * field, including both selection views. A required lookup throws when its id is missing or, for
 * typed lookups, of another type, so layout and field types must agree. No clicks are wired here
 * because the holder sets its own listeners in its constructor, and unbind is empty.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.ViewIds;

public class MarketViewHolder_ViewBinding implements Unbinder {
    public MarketViewHolder_ViewBinding(MarketViewHolder target, View source) {
        target.mTvMarketHint = Utils.findRequiredViewAsType(source, ViewIds.marketHint, "field 'mTvMarketHint'", ImageView.class);
        // Fetched untyped because the holder only toggles its visibility and passes it to the
        // published message.
        target.mTvMarketHintBackgroundAnimated = Utils.findRequiredView(source, ViewIds.marketHintBackgroundAnimated, "field 'mTvMarketHintBackgroundAnimated'");
        target.mTvMarketName = Utils.findRequiredViewAsType(source, ViewIds.marketName, "field 'mTvMarketName'", TextView.class);
        target.mIvCashoutSharedTransition = Utils.findRequiredView(source, ViewIds.cashoutSharedTransition, "field 'mIvCashoutSharedTransition'");
        target.mIvCashout = Utils.findRequiredViewAsType(source, ViewIds.cashout, "field 'mIvCashout'", ImageView.class);
        target.mIvMultiplus = Utils.findRequiredViewAsType(source, ViewIds.multiplus, "field 'mIvMultiplus'", ImageView.class);
        target.mIvMultiplusSharedTransition = Utils.findRequiredView(source, ViewIds.multiplusSharedTransition, "field 'mIvMultiplusSharedTransition'");
        target.mIvBoost = Utils.findRequiredViewAsType(source, ViewIds.boost, "field 'mIvBoost'", ImageView.class);
        target.mIvBoostAnimation = Utils.findRequiredView(source, ViewIds.boostAnimation, "field 'mIvBoostAnimation'");
        target.mMarketSelectionsView = Utils.findRequiredViewAsType(source, ViewIds.marketSelectionsView, "field 'mMarketSelectionsView'", MarketSelectionsView.class);
        target.mSecondMarketSelectionsView = Utils.findRequiredViewAsType(source, ViewIds.secondMarketSelectionsView, "field 'mSecondMarketSelectionsView'", MarketSelectionsView.class);
    }

    public void unbind() {
    }
}
