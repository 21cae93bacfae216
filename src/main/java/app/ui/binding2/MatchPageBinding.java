/*
 * Binds the match page, whose root is a MotionLayout holding the chips group, scoreboard, header,
 * streaming view, markets list and refresh layout. bind searches below parent for fifteen views in
 * a fixed order and hands the header to LinearLayoutBinding.bind. It throws naming the first id it
 * cannot find. The root is cast to MotionLayout only after every lookup succeeds. The resulting
 * final fields give callers typed access to each part of the page without repeating the lookups.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.match.ui.NestedScrollableHost;
import com.jaldavex.match.ui.header.MatchPageHeaderButtonsView;
import com.jaldavex.match.ui.header.MatchPageHeaderGoalScorerView;
import com.jaldavex.match.ui.market.items.MatchEmptyView;
import com.jaldavex.scoreboard.ui.view.action.ScoreboardActionView;
import com.jaldavex.scoreboard.ui.view.banner.ScoreboardBanner;
import com.jaldavex.sport.ui.animatedscoreboard.AnimatedScoreboard;
import com.jaldavex.sport.ui.chips.ChipsGroupView;
import com.jaldavex.streaming.ui.StreamingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;

public final class MatchPageBinding implements ViewBinding {
    /**
     * Each public field is set once from a view found by bind and is never reassigned.
     */
    @NonNull
    public final ScoreboardActionView actionView;
    @NonNull
    public final ScoreboardBanner banner;
    @NonNull
    public final ChipsGroupView chipsGroup;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MatchEmptyView emptyView;
    @NonNull
    public final View divider;
    @NonNull
    public final MatchPageHeaderButtonsView headerButtons;
    /**
     * This field holds a nested binding, not a view, so reach the LinearLayout through
     * headerLayout.getRoot().
     */
    @NonNull
    public final LinearLayoutBinding headerLayout;
    @NonNull
    public final MatchPageHeaderGoalScorerView goalScorerView;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollableHost scrollHost;
    @NonNull
    public final AnimatedScoreboard scoreboard;
    @NonNull
    public final StreamingView streamingView;
    /**
     * The same MotionLayout object that bind received as parent.
     */
    @NonNull
    private final MotionLayout rootView;

    /**
     * The MotionLayout arrives twice, as destination and as motionLayout, and only the first
     * becomes rootView. The Barrier is passed in but has no field.
     */
    private MatchPageBinding(MotionLayout destination, ChipsGroupView chipsGroupView, NestedScrollableHost nestedScrollableHost, MatchEmptyView matchEmptyView, AnimatedScoreboard animatedScoreboard, View view, Barrier barrier, MatchPageHeaderButtonsView matchPageHeaderButtonsView, MatchPageHeaderGoalScorerView matchPageHeaderGoalScorerView, LinearLayoutBinding linearLayoutViewBinding, FrameLayout frameLayout, ScoreboardActionView scoreboardActionView, ScoreboardBanner scoreboardBanner, StreamingView streamingView, EpoxyRecyclerView epoxyRecyclerView, SwipeRefreshLayout swipeRefreshLayout, MotionLayout motionLayout) {
        this.rootView = destination;
        this.chipsGroup = chipsGroupView;
        this.scrollHost = nestedScrollableHost;
        this.emptyView = matchEmptyView;
        this.scoreboard = animatedScoreboard;
        this.divider = view;
        this.headerButtons = matchPageHeaderButtonsView;
        this.goalScorerView = matchPageHeaderGoalScorerView;
        this.headerLayout = linearLayoutViewBinding;
        this.container = frameLayout;
        this.actionView = scoreboardActionView;
        this.banner = scoreboardBanner;
        this.streamingView = streamingView;
        this.recyclerView = epoxyRecyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static MatchPageBinding bind(@NonNull View parent) {
        // i always holds the id of the current lookup, so the throw names the missing view. For
        // example, if everything up to the scoreboard exists but matchDivider does not, the
        // message names matchDivider and no later view is checked.
        int i = ViewIds.chipsGroup;
        ChipsGroupView destination = (ChipsGroupView) ViewBindings.findChildViewById(parent, i);
        if (destination != null) {
            i = ViewIds.scrollHost;
            NestedScrollableHost nestedScrollableHost = (NestedScrollableHost) ViewBindings.findChildViewById(parent, i);
            if (nestedScrollableHost != null) {
                i = ViewIds.matchEmptyView;
                MatchEmptyView matchEmptyView = (MatchEmptyView) ViewBindings.findChildViewById(parent, i);
                if (matchEmptyView != null) {
                    i = ViewIds.scoreboard;
                    AnimatedScoreboard animatedScoreboard = (AnimatedScoreboard) ViewBindings.findChildViewById(parent, i);
                    if (animatedScoreboard != null) {
                        i = ViewIds.matchDivider;
                        View source = ViewBindings.findChildViewById(parent, i);
                        if (source != null) {
                            i = ViewIds.headerBarrier;
                            // The Barrier must be present for binding to succeed, even though the
                            // binding exposes no field for it.
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(parent, i);
                            if (barrier != null) {
                                i = ViewIds.headerButtons;
                                MatchPageHeaderButtonsView matchPageHeaderButtonsView = (MatchPageHeaderButtonsView) ViewBindings.findChildViewById(parent, i);
                                if (matchPageHeaderButtonsView != null) {
                                    i = ViewIds.goalScorerView;
                                    MatchPageHeaderGoalScorerView matchPageHeaderGoalScorerView = (MatchPageHeaderGoalScorerView) ViewBindings.findChildViewById(parent, i);
                                    if (matchPageHeaderGoalScorerView != null) {
                                        i = ViewIds.headerLayout;
                                        View headerLayout = ViewBindings.findChildViewById(parent, i);
                                        if (headerLayout != null) {
                                            // The nested bind runs before the remaining lookups.
                                            // If a header segment is missing, it throws its own
                                            // NullPointerException naming that segment, and the
                                            // container and later views are never checked. A
                                            // header that is not a LinearLayout fails there with
                                            // ClassCastException.
                                            LinearLayoutBinding linearLayoutViewBinding = LinearLayoutBinding.bind(headerLayout);
                                            i = ViewIds.matchContainer;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(parent, i);
                                            if (frameLayout != null) {
                                                i = ViewIds.matchActionView;
                                                ScoreboardActionView scoreboardActionView = (ScoreboardActionView) ViewBindings.findChildViewById(parent, i);
                                                if (scoreboardActionView != null) {
                                                    i = ViewIds.scoreboardBanner;
                                                    ScoreboardBanner scoreboardBanner = (ScoreboardBanner) ViewBindings.findChildViewById(parent, i);
                                                    if (scoreboardBanner != null) {
                                                        i = ViewIds.streamingView;
                                                        StreamingView streamingView = (StreamingView) ViewBindings.findChildViewById(parent, i);
                                                        if (streamingView != null) {
                                                            i = ViewIds.marketsRecyclerView;
                                                            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(parent, i);
                                                            if (epoxyRecyclerView != null) {
                                                                i = ViewIds.refreshLayout;
                                                                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(parent, i);
                                                                if (swipeRefreshLayout != null) {
                                                                    // The cast comes after all lookups, so a parent that
                                                                    // is not a MotionLayout but has every child fails
                                                                    // here with ClassCastException, not a missing-view
                                                                    // error.
                                                                    MotionLayout motionLayout = (MotionLayout) parent;
                                                                    return new MatchPageBinding(motionLayout, destination, nestedScrollableHost, matchEmptyView, animatedScoreboard, source, barrier, matchPageHeaderButtonsView, matchPageHeaderGoalScorerView, linearLayoutViewBinding, frameLayout, scoreboardActionView, scoreboardBanner, streamingView, epoxyRecyclerView, swipeRefreshLayout, motionLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup in this method, but not from a failure inside
        // LinearLayoutBinding.bind, which throws its own exception.
        throw new NullPointerException("Missing required view with ID: ".concat(parent.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public MotionLayout getRoot() {
        return this.rootView;
    }
}
