/*
 * Wraps the view_tutorial_first_bet_step2_summary layout: inflate builds it and passes the root to
 * bind, which finds the stake text view, the potential winnings text view and the place bet
 * button, in that order. The binding is created only once all three are found.
 * FirstBetStep2Binding also calls bind directly on the included summary view it finds.
 */
package l50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import reg.jaldavex.sport.R;

/**
 * Binding of layout view_tutorial_first_bet_step2_summary: the tutorial slip's totals and place bet button.
 */
public final class FirstBetStep2BettingSlipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView summaryStake;

    @NonNull
    public final TextView summaryPotentialWinnings;

    @NonNull
    public final Button placeBetButton;

    private FirstBetStep2BettingSlipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView summaryStake, @NonNull TextView summaryPotentialWinnings, @NonNull Button placeBetButton) {
        this.rootView = rootView;
        this.summaryStake = summaryStake;
        this.summaryPotentialWinnings = summaryPotentialWinnings;
        this.placeBetButton = placeBetButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstBetStep2BettingSlipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to inflate only for its layout params, and attaching happens below; that
        // step needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_tutorial_first_bet_step2_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstBetStep2BettingSlipBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run stake, winnings, button, and the first null one breaks out with id still
        // holding its ID; if only the button is absent, the error names place_bet_button.
        missingId: {
            id = R.id.summary_stake;
            TextView summaryStake = ViewBindings.findChildViewById(rootView, id);
            if (summaryStake == null) {
                break missingId;
            }

            id = R.id.summary_potential_winnings;
            TextView summaryPotentialWinnings = ViewBindings.findChildViewById(rootView, id);
            if (summaryPotentialWinnings == null) {
                break missingId;
            }

            id = R.id.place_bet_button;
            Button placeBetButton = ViewBindings.findChildViewById(rootView, id);
            if (placeBetButton == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root given to bind is a
            // ConstraintLayout.
            return new FirstBetStep2BettingSlipBinding((ConstraintLayout) rootView, summaryStake, summaryPotentialWinnings, placeBetButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
