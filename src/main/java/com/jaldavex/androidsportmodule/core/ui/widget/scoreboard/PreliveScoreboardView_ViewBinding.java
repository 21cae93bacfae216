/*
 * Binds the pre-match scoreboard's date, title, TV icon, bets-count group and both contestants
 * with their logos, after the base binding fills the shared views. Every lookup here is required,
 * so a layout missing any of these views fails at bind time instead of leaving a null field.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.res.ViewIds;
import butterknife.internal.Utils;
public class PreliveScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public PreliveScoreboardView_ViewBinding(PreliveScoreboardView target, View source) {
        super(target, source);
        target.mTvDate = Utils.findRequiredViewAsType(source, ViewIds.preliveDate, "field 'mTvDate'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.preliveTitle, "field 'mTvTitle'", TextView.class);
        target.mIvJaldavexTvIcon = Utils.findRequiredViewAsType(source, ViewIds.jaldavexTvIcon, "field 'mIvJaldavexTvIcon'", ImageView.class);
        target.mGroupNbBets = Utils.findRequiredViewAsType(source, ViewIds.groupNbBets, "field 'mGroupNbBets'", Group.class);

        // The contestant group and the four contestant views are bound together because
        // updateContestants switches between them and the title.
        target.mContestantGroup = Utils.findRequiredViewAsType(source, ViewIds.contestantGroup, "field 'mContestantGroup'", Group.class);
        target.mContestant1 = Utils.findRequiredViewAsType(source, ViewIds.contestant1, "field 'mContestant1'", TextView.class);
        target.mContestant1Logo = Utils.findRequiredViewAsType(source, ViewIds.contestant1Logo, "field 'mContestant1Logo'", ImageView.class);
        target.mContestant2 = Utils.findRequiredViewAsType(source, ViewIds.contestant2, "field 'mContestant2'", TextView.class);
        target.mContestant2Logo = Utils.findRequiredViewAsType(source, ViewIds.contestant2Logo, "field 'mContestant2Logo'", ImageView.class);
    }
}
