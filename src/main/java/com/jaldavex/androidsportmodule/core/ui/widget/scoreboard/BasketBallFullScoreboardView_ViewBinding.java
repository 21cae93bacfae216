/*
 * Fills the full basketball scoreboard's view fields from an inflated layout, after the base
 * binding has filled the inherited ones. Each lookup here is required: if an id is absent or the
 * view has another class, butterknife throws, and the quoted field text names the field in that
 * error.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ViewIds;
import butterknife.internal.Utils;
public class BasketBallFullScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public BasketBallFullScoreboardView_ViewBinding(BasketBallFullScoreboardView view, View source) {
        // The same source view is passed on, so base and subclass fields are all read from one
        // layout.
        super(view, source);

        view.mTimeView = Utils.findRequiredViewAsType(source, ViewIds.basketball_full_time, "field 'mTimeView'", TextView.class);
        view.mContestant1View = Utils.findRequiredViewAsType(source, ViewIds.basketball_full_contestant1, "field 'mContestant1View'", TextView.class);
        view.mContestant2View = Utils.findRequiredViewAsType(source, ViewIds.basketball_full_contestant2, "field 'mContestant2View'", TextView.class);
        view.mScoreGroup = Utils.findRequiredViewAsType(source, ViewIds.basketball_full_score_group, "field 'mScoreGroup'", LinearLayout.class);
        view.mScoreContestant1View = Utils.findRequiredViewAsType(source, ViewIds.basketball_full_score_contestant1, "field 'mScoreContestant1View'", TextView.class);
        view.mScoreContestant2View = Utils.findRequiredViewAsType(source, ViewIds.basketball_full_score_contestant2, "field 'mScoreContestant2View'", TextView.class);
    }

}
