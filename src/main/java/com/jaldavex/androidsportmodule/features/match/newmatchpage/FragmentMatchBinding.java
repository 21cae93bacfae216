/*
 * Looks up the match page's fourteen child views by ID and holds them as typed fields. bind()
 * searches for each ID in a fixed order and stops with an error naming the first missing one. It
 * then hands the array to the private constructor, which casts each slot by index. The ID array
 * and the constructor's indexes must stay in the same order.
 */
package com.jaldavex.androidsportmodule.features.match.newmatchpage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.match.ui.header.MatchPageHeaderButtonsView;
import com.jaldavex.match.ui.header.MatchPageHeaderGoalScorerView;
import com.jaldavex.match.ui.market.items.MatchEmptyView;
import com.jaldavex.scoreboard.ui.view.action.ScoreboardActionView;
import com.jaldavex.scoreboard.ui.view.banner.ScoreboardBanner;
import com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboard;
import com.jaldavex.sport.ui.chips.ChipsGroupView;
import com.jaldavex.streaming.ui.StreamingView;

import reg.jaldavex.sport.R;

/**
 * The match page (layout fragment_match): the header (background, loader, banner, scoreboard,
 * action badge, goal scorers, buttons, animated scoreboard, streaming) above the filter chips and
 * the market list, in a MotionLayout that the header's behaviours drive.
 */
public final class FragmentMatchBinding implements ViewBinding {
    /**
     * The MotionLayout passed to bind(); getRoot() returns it.
     */
    private final MotionLayout rootView;
    public final View matchHeaderBackground;
    public final ViewBinding matchHeaderLoading;
    public final ScoreboardBanner matchHeaderScoreboardBanner;
    public final FrameLayout matchHeaderScoreboard;
    public final ScoreboardActionView matchHeaderScoreboardAction;
    public final MatchPageHeaderGoalScorerView matchHeaderFilter;
    public final MatchPageHeaderButtonsView matchHeaderButtons;
    public final AnimatedScoreboard matchHeaderAnimatedScoreboard;
    public final StreamingView matchHeaderStreaming;
    public final LinearLayout matchChipFilterLayout;
    public final ChipsGroupView matchChipFilter;
    public final SwipeRefreshLayout matchSwipeRefreshLayout;
    public final EpoxyRecyclerView matchMarketList;
    public final MatchEmptyView matchEmptyViewLayout;

    /**
     * views[i] is the view found for ids[i] in bind(), e.g. views[3] is matchHeaderScoreboard,
     * cast to FrameLayout; reordering one side alone assigns the wrong view or throws
     * ClassCastException.
     */
    private FragmentMatchBinding(MotionLayout rootView, View[] views) {
        this.rootView = rootView;
        this.matchHeaderBackground = views[0];
        // The loader is a plain view; its binding only hands out that view as its root.
        final View loading = views[1];
        this.matchHeaderLoading = () -> loading;
        this.matchHeaderScoreboardBanner = (ScoreboardBanner) views[2];
        this.matchHeaderScoreboard = (FrameLayout) views[3];
        this.matchHeaderScoreboardAction = (ScoreboardActionView) views[4];
        this.matchHeaderFilter = (MatchPageHeaderGoalScorerView) views[5];
        this.matchHeaderButtons = (MatchPageHeaderButtonsView) views[6];
        this.matchHeaderAnimatedScoreboard = (AnimatedScoreboard) views[7];
        this.matchHeaderStreaming = (StreamingView) views[8];
        this.matchChipFilterLayout = (LinearLayout) views[9];
        this.matchChipFilter = (ChipsGroupView) views[10];
        this.matchSwipeRefreshLayout = (SwipeRefreshLayout) views[11];
        this.matchMarketList = (EpoxyRecyclerView) views[12];
        this.matchEmptyViewLayout = (MatchEmptyView) views[13];
    }

    /**
     * Narrows ViewBinding's getRoot() return type to MotionLayout, so callers need no cast.
     */
    @Override
    public MotionLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMatchBinding bind(View rootView) {
        int[] ids = {R.id.matchHeaderBackground, R.id.matchHeaderLoading, R.id.matchHeaderScoreboardBanner,
                R.id.matchHeaderScoreboard, R.id.matchHeaderScoreboardAction, R.id.matchHeaderFilter,
                R.id.matchHeaderButtons, R.id.matchHeaderAnimatedScoreboard, R.id.matchHeaderStreaming,
                R.id.matchChipFilterLayout, R.id.matchChipFilter, R.id.matchSwipeRefreshLayout,
                R.id.matchMarketList, R.id.matchEmptyViewLayout};
        // Sized from ids so both arrays share their indexes.
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Returns null when no view with this ID is found under rootView.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // getResourceName turns the numeric ID into its resource name, so the message says
                // which view the layout lacks.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                // Thrown on the first missing ID; later IDs are not checked, and a binding is
                // never built with a null slot.
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView must be a MotionLayout; otherwise this cast throws, but only after every ID has
        // been found.
        return new FragmentMatchBinding((MotionLayout) rootView, views);
    }
}
