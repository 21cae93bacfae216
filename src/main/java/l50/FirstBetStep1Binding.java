/*
 * View binding for a first-bet tutorial step layout whose root is a RoundedConstraintLayout
 * containing one TutorialLayoutOddsView. bind looks up the odds view by id and throws if it is
 * absent, so any binding it returns has both references set.
 */
package l50;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.features.tutorial.firstbet.step1.TutorialLayoutOddsView;

import sport.android.betclic.pt.R;

public final class FirstBetStep1Binding implements ViewBinding {
    @NonNull
    private final RoundedConstraintLayout rootView;

    @NonNull
    public final TutorialLayoutOddsView oddsView;

    private FirstBetStep1Binding(@NonNull RoundedConstraintLayout rootView, @NonNull TutorialLayoutOddsView oddsView) {
        this.rootView = rootView;
        this.oddsView = oddsView;
    }

    @Override
    @NonNull
    public RoundedConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstBetStep1Binding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends a failed lookup to a single error path, and that path reports
        // the id that was last tried.
        missingId: {
            id = R.id.tutorial_layout_odds_view;
            TutorialLayoutOddsView oddsView = ViewBindings.findChildViewById(rootView, id);
            if (oddsView == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RoundedConstraintLayout; any other root
            // type causes a ClassCastException here.
            return new FirstBetStep1Binding((RoundedConstraintLayout) rootView, oddsView);
        }
        // Reached only through the break. getResourceName converts the numeric id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
