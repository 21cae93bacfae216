/*
 * Binds the fragment_tutorial_first_bet_betting_slip_single layout, whose summary and keyboard
 * areas are bound in turn by FirstBetStep2BettingSlipBinding and FirstBetStep2KeyboardBinding.
 * bind finds the recycler view, then finds the summary root and binds it, then finds the keyboard
 * root and binds it, and only then builds the binding. The public fields therefore hold fully
 * bound child bindings. A missing view at either level throws a NullPointerException naming its
 * ID.
 */
package l50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import reg.jaldavex.sport.R;

/**
 * Binding of layout fragment_tutorial_first_bet_betting_slip_single: the tutorial's single bet slip.
 */
public final class FirstBetStep2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView bettingSlipRecyclerView;

    @NonNull
    public final FirstBetStep2BettingSlipBinding bettingSlipSummary;

    @NonNull
    public final FirstBetStep2KeyboardBinding viewTutorialFirstBetCustomKeyboard;

    private FirstBetStep2Binding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bettingSlipRecyclerView, @NonNull FirstBetStep2BettingSlipBinding bettingSlipSummary, @NonNull FirstBetStep2KeyboardBinding viewTutorialFirstBetCustomKeyboard) {
        this.rootView = rootView;
        this.bettingSlipRecyclerView = bettingSlipRecyclerView;
        this.bettingSlipSummary = bettingSlipSummary;
        this.viewTutorialFirstBetCustomKeyboard = viewTutorialFirstBetCustomKeyboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstBetStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and calling addView afterward keeps the parent's
        // layout params; parent must not be null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tutorial_first_bet_betting_slip_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstBetStep2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The field bettingSlipRecyclerView is found under the ID galsa_vex_recycler_view.
            // Field names and IDs differ in this layout, so a layout change must keep these IDs.
            id = R.id.galsa_vex_recycler_view;
            RecyclerView bettingSlipRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (bettingSlipRecyclerView == null) {
                break missingId;
            }

            id = R.id.galsa_vex_summary;
            View bettingSlipSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (bettingSlipSummaryView == null) {
                break missingId;
            }
            // Binds the summary before the keyboard is even looked up. If the summary's own
            // children are missing, this nested call throws with that child's ID, not with
            // galsa_vex_summary.
            FirstBetStep2BettingSlipBinding bettingSlipSummary = FirstBetStep2BettingSlipBinding.bind(bettingSlipSummaryView);

            id = R.id.view_tutorial_first_bet_custom_keyboard;
            View viewTutorialFirstBetCustomKeyboardView = ViewBindings.findChildViewById(rootView, id);
            if (viewTutorialFirstBetCustomKeyboardView == null) {
                break missingId;
            }
            // The keyboard follows the same pattern: its four stake buttons must all exist or this
            // call throws.
            FirstBetStep2KeyboardBinding viewTutorialFirstBetCustomKeyboard = FirstBetStep2KeyboardBinding.bind(viewTutorialFirstBetCustomKeyboardView);

            return new FirstBetStep2Binding((ConstraintLayout) rootView, bettingSlipRecyclerView, bettingSlipSummary, viewTutorialFirstBetCustomKeyboard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
