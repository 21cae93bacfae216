/*
 * Binds the unscored compact scoreboard's title, subtitle and bets-count guideline, then reads the
 * suspended label from resources. Only the title is required. Subtitle and guideline stay null
 * when the layout omits them, which is why the view checks the subtitle for null before use.
 */
package com.jaldavex.androidsportmodule.core.ui.widget.scoreboard;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.res.StringResourceIds;
import app.res.ViewIds;
import butterknife.internal.Utils;
public class GenericWithoutScoreLightScoreboardView_ViewBinding extends ScoreboardView_ViewBinding {

    public GenericWithoutScoreLightScoreboardView_ViewBinding(GenericWithoutScoreLightScoreboardView target, View source) {
        super(target, source);
        target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.lightTitle, "field 'mTvTitle'", TextView.class);
        target.mTvSubtitle = Utils.findOptionalViewAsType(source, ViewIds.lightSubtitle, "field 'mTvSubtitle'", TextView.class);
        target.mNbBetsGuideline = Utils.findOptionalViewAsType(source, ViewIds.nbBetsGuideline, "field 'mNbBetsGuideline'", Guideline.class);

        Context context = source.getContext();
        Resources res = context.getResources();
        target.mSuspendedString = res.getString(StringResourceIds.suspended);
    }
}
