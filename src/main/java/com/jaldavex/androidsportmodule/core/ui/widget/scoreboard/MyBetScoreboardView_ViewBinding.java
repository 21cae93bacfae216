package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;
import app.ui.click.ViewFinder;

public class MyBetScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public MyBetScoreboardView_ViewBinding(MyBetScoreboardView target, View source) {
        super(target, source);
        target.mScoreboardBetArrow = ViewFinder.findOptionalViewAsType(source, ViewIds.scoreboardBetArrow, "field 'mScoreboardBetArrow'", ImageView.class);
        target.mMatchName = ViewFinder.findOptionalViewAsType(source, ViewIds.matchName, "field 'mMatchName'", TextView.class);
        target.mIconLive = ViewFinder.findOptionalViewAsType(source, ViewIds.iconLive, "field 'mIconLive'", ImageView.class);
        target.mMatchDate = ViewFinder.findOptionalViewAsType(source, ViewIds.matchDate, "field 'mMatchDate'", TextView.class);
        // Only the market label is required; the arrow, match name, live icon and date use the
        // optional lookup.
        target.mTvBetMarket = ViewFinder.findRequiredViewAsType(source, ViewIds.betMarket, "field 'mTvBetMarket'", TextView.class);
    }
}
