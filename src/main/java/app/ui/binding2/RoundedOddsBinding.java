/*
 * Binds a RoundedConstraintLayout root that holds a ScoreboardActionView and a LayoutOddsView, and
 * exposes both children plus the typed root. bind looks up the action view first, then the odds
 * view, and names the missing one in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.betting.ui.odds.LayoutOddsView;
import com.jaldavex.scoreboard.ui.view.action.ScoreboardActionView;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;

public final class RoundedOddsBinding implements ViewBinding {
    @NonNull
    public final ScoreboardActionView actionView;
    @NonNull
    public final LayoutOddsView oddsView;
    @NonNull
    private final RoundedConstraintLayout rootView;

    private RoundedOddsBinding(RoundedConstraintLayout roundedConstraintLayout, ScoreboardActionView scoreboardActionView, LayoutOddsView layoutOddsView) {
        this.rootView = roundedConstraintLayout;
        this.actionView = scoreboardActionView;
        this.oddsView = layoutOddsView;
    }

    public static RoundedOddsBinding bind(@NonNull View view) {
        int i = ViewIds.oddsActionView;
        ScoreboardActionView scoreboardActionView = (ScoreboardActionView) ViewBindings.findChildViewById(view, i);
        if (scoreboardActionView != null) {
            // The odds id goes into its own variable and is copied into i only after that lookup
            // fails. i therefore keeps oddsActionView when the action view is missing and holds
            // oddsView when only the odds view is missing.
            int oddsId = ViewIds.oddsView;
            LayoutOddsView layoutOddsView = (LayoutOddsView) ViewBindings.findChildViewById(view, oddsId);
            if (layoutOddsView != null) {
                // The root is cast only after both children were found, so a root of the wrong
                // class with complete children fails with ClassCastException.
                return new RoundedOddsBinding((RoundedConstraintLayout) view, scoreboardActionView, layoutOddsView);
            }
            i = oddsId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return this.rootView;
    }
}
