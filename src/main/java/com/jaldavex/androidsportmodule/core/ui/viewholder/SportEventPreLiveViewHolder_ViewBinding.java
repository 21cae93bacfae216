/*
 * Runs the base binding and then looks up the required scoreboard frame layout, which throws if
 * that id is absent or not a FrameLayout.
 */
package com.jaldavex.androidsportmodule.core.ui.viewholder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import app.res.ViewIds;

public class SportEventPreLiveViewHolder_ViewBinding extends SportEventViewHolder_ViewBinding {
    public SportEventPreLiveViewHolder_ViewBinding(final SportEventPreLiveViewHolder target, View source) {
        super(target, source);

        FrameLayout scoreboardViewLayout = Utils.findRequiredViewAsType(source, ViewIds.scoreboardViewLayout, "field 'mScoreboardViewLayout'", FrameLayout.class);
        throw null;
    }

}
