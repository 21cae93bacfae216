package com.jaldavex.androidsportmodule.features.galsavex.multiple;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;

import app.res.ViewIds;

import app.ui.click.ViewFinder;

/**
 * ButterKnife.bind finds this class by the holder's class name plus "_ViewBinding". Renaming or
 * moving either class breaks binding.
 */
public class MultipleBetViewHolder_ViewBinding implements Unbinder {
    public MultipleBetViewHolder_ViewBinding(MultipleBetViewHolder target, View source) {
        // Fields are assigned directly, so they must stay non-private and this class must stay in
        // the holder's package. Each id and type must match the item layout.
        target.mIvSportIcon = ViewFinder.findViewAsType(source, ViewIds.IV_SPORT_ICON, "field 'mIvSportIcon'", ImageView.class);
        target.mTvSportEvent = ViewFinder.findViewAsType(source, ViewIds.TV_SPORT_EVENT, "field 'mTvSportEvent'", TextView.class);
        target.mImageViewLive = ViewFinder.findViewAsType(source, ViewIds.IMAGE_VIEW_LIVE, "field 'mImageViewLive'", ImageView.class);
        target.mTvResult = ViewFinder.findViewAsType(source, ViewIds.TV_RESULT, "field 'mTvResult'", HandicapTextView.class);
        target.mTvOddsValue = ViewFinder.findViewAsType(source, ViewIds.TV_ODDS_VALUE, "field 'mTvOddsValue'", GalsaVexOddTextView.class);
        target.mTvOddsLabel = ViewFinder.findViewAsType(source, ViewIds.TV_ODDS_LABEL, "field 'mTvOddsLabel'", TextView.class);
        target.mIconCashout = ViewFinder.findViewAsType(source, ViewIds.ICON_CASHOUT, "field 'mIconCashout'", ImageView.class);
        target.mIconMultiplus = ViewFinder.findViewAsType(source, ViewIds.ICON_MULTIPLUS, "field 'mIconMultiplus'", ImageView.class);
        target.mIconBoost = ViewFinder.findViewAsType(source, ViewIds.ICON_BOOST, "field 'mIconBoost'", ImageView.class);
        target.mIconMission = ViewFinder.findViewAsType(source, ViewIds.ICON_MISSION, "field 'mIconMission'", ImageView.class);
        target.mOddsContainer = ViewFinder.findViewAsType(source, ViewIds.ODDS_CONTAINER, "field 'mOddsContainer'", ConstraintLayout.class);
        target.mTvError = ViewFinder.findViewAsType(source, ViewIds.TV_ERROR, "field 'mTvError'", TextView.class);
        target.mDeleteCrossView = ViewFinder.findViewAsType(source, ViewIds.DELETE_CROSS_VIEW, "field 'mDeleteCrossView'", ImageView.class);
    }

    /**
     * Clears nothing, so the holder keeps its view references after unbind.
     */
    @Override
    public void unbind() {
    }

}
