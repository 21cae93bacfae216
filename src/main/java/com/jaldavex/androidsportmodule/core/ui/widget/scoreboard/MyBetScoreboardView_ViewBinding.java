/*
 * Binds the placed-bet scoreboard's arrow, match name, live icon, date and market views after the
 * base binding. Only the market label is required. The other four are optional lookups that leave
 * their field null when the layout lacks the view.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;
import butterknife.internal.Utils;
public class MyBetScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public MyBetScoreboardView_ViewBinding(MyBetScoreboardView target, View source) {
        super(target, source);
        target.mScoreboardBetArrow = Utils.findOptionalViewAsType(source, ViewIds.scoreboardBetArrow, "field 'mScoreboardBetArrow'", ImageView.class);
        target.mMatchName = Utils.findOptionalViewAsType(source, ViewIds.matchName, "field 'mMatchName'", TextView.class);
        target.mIconLive = Utils.findOptionalViewAsType(source, ViewIds.iconLive, "field 'mIconLive'", ImageView.class);
        target.mMatchDate = Utils.findOptionalViewAsType(source, ViewIds.matchDate, "field 'mMatchDate'", TextView.class);
        target.mTvBetMarket = Utils.findRequiredViewAsType(source, ViewIds.betMarket, "field 'mTvBetMarket'", TextView.class);
    }
}
