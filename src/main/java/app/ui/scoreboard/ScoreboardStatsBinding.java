/*
 * Binds the stats layout, whose top-level view must be a ConstraintLayout, and exposes its two
 * text views. inflate builds the tree detached, optionally adds it to parent, then binds the
 * inflated view itself. bind requires a spacer and both texts by id in that order and throws
 * naming the first one missing.
 */
package app.ui.scoreboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import scoreboardres.IdResources;
import scoreboardres.LayoutIds;

public final class ScoreboardStatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    private ScoreboardStatsBinding(@NonNull ConstraintLayout rootView,
                                @NonNull View spacerView,
                                @NonNull TextView firstTextView,
                                @NonNull TextView secondTextView) {
        this.rootView = rootView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @NonNull
    public static ScoreboardStatsBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent,
                                              boolean attachToParent) {
        // Passing parent with attachToRoot false lets parent supply layout parameters while the
        // returned view stays the inflated root; attaching is decided by attachToParent below.
        View root = inflater.inflate(LayoutIds.statsLayoutId, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreboardStatsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = IdResources.spacerId;
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView != null) {
                id = IdResources.firstTextId;
                // firstTextId and secondTextId are the same ids ScoreboardTeamsBinding reads as
                // its home and away texts.
                TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
                if (firstTextView != null) {
                    id = IdResources.secondTextId;
                    TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
                    if (secondTextView != null) {
                        // The cast throws ClassCastException unless the root is a
                        // ConstraintLayout; the spacer is passed in but not kept.
                        return new ScoreboardStatsBinding((ConstraintLayout) rootView,
                                spacerView,
                                firstTextView,
                                secondTextView);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
