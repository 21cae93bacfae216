/*
 * Assigns each view field of MultipleBetViewHolder from the inflated row by id, in the shape
 * ButterKnife's binding step looks up for its target class. It writes the fields directly, so it
 * must share the holder's package, and those fields must stay non-private.
 */
package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;

import app.res.ViewIds;

import butterknife.internal.Utils;

/**
 * ButterKnife.bind returns an Unbinder, so the constructor does all the binding and this object is
 * what that call hands back.
 */
public class MultipleBetViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup finds the id under source and casts the view to the given class. ButterKnife's
     * helper throws if the view is missing or of another type, and names the field in its message
     * through the description string.
     */
    public MultipleBetViewHolder_ViewBinding(MultipleBetViewHolder target, View source) {
        target.mIvSportIcon = Utils.findRequiredViewAsType(source, ViewIds.IV_SPORT_ICON, "field 'mIvSportIcon'", ImageView.class);
        target.mTvSportEvent = Utils.findRequiredViewAsType(source, ViewIds.TV_SPORT_EVENT, "field 'mTvSportEvent'", TextView.class);
        target.mImageViewLive = Utils.findRequiredViewAsType(source, ViewIds.IMAGE_VIEW_LIVE, "field 'mImageViewLive'", ImageView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, ViewIds.TV_RESULT, "field 'mTvResult'", HandicapTextView.class);
        target.mTvOddsValue = Utils.findRequiredViewAsType(source, ViewIds.TV_ODDS_VALUE, "field 'mTvOddsValue'", GalsaVexOddTextView.class);
        target.mTvOddsLabel = Utils.findRequiredViewAsType(source, ViewIds.TV_ODDS_LABEL, "field 'mTvOddsLabel'", TextView.class);
        target.mIconCashout = Utils.findRequiredViewAsType(source, ViewIds.ICON_CASHOUT, "field 'mIconCashout'", ImageView.class);
        target.mIconMultiplus = Utils.findRequiredViewAsType(source, ViewIds.ICON_MULTIPLUS, "field 'mIconMultiplus'", ImageView.class);
        target.mIconBoost = Utils.findRequiredViewAsType(source, ViewIds.ICON_BOOST, "field 'mIconBoost'", ImageView.class);
        target.mIconMission = Utils.findRequiredViewAsType(source, ViewIds.ICON_MISSION, "field 'mIconMission'", ImageView.class);
        target.mOddsContainer = Utils.findRequiredViewAsType(source, ViewIds.ODDS_CONTAINER, "field 'mOddsContainer'", ConstraintLayout.class);
        target.mTvError = Utils.findRequiredViewAsType(source, ViewIds.TV_ERROR, "field 'mTvError'", TextView.class);
        target.mDeleteCrossView = Utils.findRequiredViewAsType(source, ViewIds.DELETE_CROSS_VIEW, "field 'mDeleteCrossView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }

}
