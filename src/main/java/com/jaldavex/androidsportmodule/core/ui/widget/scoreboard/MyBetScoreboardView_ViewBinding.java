package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import sport.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;
public class MyBetScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public MyBetScoreboardView_ViewBinding(MyBetScoreboardView target, View source) {
        super(target, source);
        target.mScoreboardBetArrow = Utils.findOptionalViewAsType(source, R.id.scoreboardBetArrow, "field 'mScoreboardBetArrow'", ImageView.class);
        target.mMatchName = Utils.findOptionalViewAsType(source, R.id.matchName, "field 'mMatchName'", TextView.class);
        target.mIconLive = Utils.findOptionalViewAsType(source, R.id.iconLive, "field 'mIconLive'", ImageView.class);
        target.mMatchDate = Utils.findOptionalViewAsType(source, R.id.matchDate, "field 'mMatchDate'", TextView.class);
        // Only the market label is required; the arrow, match name, live icon and date use the
        // optional lookup.
        target.mTvBetMarket = Utils.findRequiredViewAsType(source, R.id.betMarket, "field 'mTvBetMarket'", TextView.class);
    }
}
