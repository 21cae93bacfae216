/*
 * Binds the teams layout, a ConstraintLayout root with two text views. inflate builds the tree
 * detached, attaches it to parent only on request, and binds the inflated view. bind fetches the
 * home text by firstTextId, then the away text by secondTextId, and throws naming whichever is
 * missing first.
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

public final class ScoreboardTeamsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView homeTextView;

    @NonNull
    public final TextView awayTextView;

    private ScoreboardTeamsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView homeTextView,
                                @NonNull TextView awayTextView) {
        this.rootView = rootView;
        this.homeTextView = homeTextView;
        this.awayTextView = awayTextView;
    }

    @NonNull
    public static ScoreboardTeamsBinding inflate(@NonNull LayoutInflater inflater,
                                              @NonNull ViewGroup parent,
                                              boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root, not parent, which
        // bind needs for its ConstraintLayout cast.
        View root = inflater.inflate(LayoutIds.teamsLayoutId, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScoreboardTeamsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the home text is missing, id still holds firstTextId and the away lookup is
            // skipped.
            id = IdResources.firstTextId;
            TextView homeTextView = ViewBindings.findChildViewById(rootView, id);
            if (homeTextView != null) {
                id = IdResources.secondTextId;
                TextView awayTextView = ViewBindings.findChildViewById(rootView, id);
                if (awayTextView != null) {
                    return new ScoreboardTeamsBinding((ConstraintLayout) rootView, homeTextView, awayTextView);
                }
            }
        }
        // The resource name of that id forms the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
