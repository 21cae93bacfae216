/*
 * Binds the item_single_bet layout under a CardView root to three stake views: a hint text, a
 * TextInputLayout and an AmountTextInputEditText. inflate builds the tree and hands its root to
 * bind. bind looks the three views up in order and builds the binding only if all are found;
 * otherwise it throws a NullPointerException naming the first missing ID.
 */
package l50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.cardview.widget.CardView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import reg.jaldavex.sport.R;

/**
 * Binding of layout item_single_bet (a single bet row of the slip): its stake hint and stake field.
 */
public final class SingleBetItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView bettingSlipStakeHint;

    @NonNull
    public final TextInputLayout bettingSlipStakeLayout;

    @NonNull
    public final AmountTextInputEditText bettingSlipStakeInput;

    private SingleBetItemBinding(@NonNull CardView rootView, @NonNull TextView bettingSlipStakeHint, @NonNull TextInputLayout bettingSlipStakeLayout, @NonNull AmountTextInputEditText bettingSlipStakeInput) {
        this.rootView = rootView;
        this.bettingSlipStakeHint = bettingSlipStakeHint;
        this.bettingSlipStakeLayout = bettingSlipStakeLayout;
        this.bettingSlipStakeInput = bettingSlipStakeInput;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout params to the inflated row, and the row is added to it only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_single_bet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleBetItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Field names differ from IDs: bettingSlipStakeHint is text_input_hint,
            // bettingSlipStakeLayout is text_input and bettingSlipStakeInput is edit_stake.
            id = R.id.text_input_hint;
            TextView bettingSlipStakeHint = ViewBindings.findChildViewById(rootView, id);
            if (bettingSlipStakeHint == null) {
                break missingId;
            }

            // If text_input is absent, id already holds it when the break runs, so the message
            // names text_input even if edit_stake is absent too.
            id = R.id.text_input;
            TextInputLayout bettingSlipStakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (bettingSlipStakeLayout == null) {
                break missingId;
            }

            id = R.id.edit_stake;
            AmountTextInputEditText bettingSlipStakeInput = ViewBindings.findChildViewById(rootView, id);
            if (bettingSlipStakeInput == null) {
                break missingId;
            }

            // The root must be a CardView, or this cast throws ClassCastException.
            return new SingleBetItemBinding((CardView) rootView, bettingSlipStakeHint, bettingSlipStakeLayout, bettingSlipStakeInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
