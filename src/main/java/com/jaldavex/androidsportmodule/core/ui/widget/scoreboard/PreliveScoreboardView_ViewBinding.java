package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import sport.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;
public class PreliveScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    /**
     * Every field here uses the required lookup, while the light and bet scoreboards also use
     * optional ones.
     */
    public PreliveScoreboardView_ViewBinding(PreliveScoreboardView target, View source) {
        super(target, source);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.preliveDate, "field 'mTvDate'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.preliveTitle, "field 'mTvTitle'", TextView.class);
        target.mIvJaldavexTvIcon = Utils.findRequiredViewAsType(source, R.id.jaldavexTvIcon, "field 'mIvJaldavexTvIcon'", ImageView.class);
        target.mGroupNbBets = Utils.findRequiredViewAsType(source, R.id.groupNbBets, "field 'mGroupNbBets'", Group.class);

        // The contestant group, the two contestant rows and their logos serve the two-contestant
        // case; preliveTitle serves the single-title case.
        target.mContestantGroup = Utils.findRequiredViewAsType(source, R.id.contestantGroup, "field 'mContestantGroup'", Group.class);
        target.mContestant1 = Utils.findRequiredViewAsType(source, R.id.contestant1, "field 'mContestant1'", TextView.class);
        target.mContestant1Logo = Utils.findRequiredViewAsType(source, R.id.contestant1Logo, "field 'mContestant1Logo'", ImageView.class);
        target.mContestant2 = Utils.findRequiredViewAsType(source, R.id.contestant2, "field 'mContestant2'", TextView.class);
        target.mContestant2Logo = Utils.findRequiredViewAsType(source, R.id.contestant2Logo, "field 'mContestant2Logo'", ImageView.class);
    }
}
