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
    public final TextView galsaVexStakeHint;

    @NonNull
    public final TextInputLayout galsaVexStakeLayout;

    @NonNull
    public final AmountTextInputEditText galsaVexStakeInput;

    private SingleBetItemBinding(@NonNull CardView rootView, @NonNull TextView galsaVexStakeHint, @NonNull TextInputLayout galsaVexStakeLayout, @NonNull AmountTextInputEditText galsaVexStakeInput) {
        this.rootView = rootView;
        this.galsaVexStakeHint = galsaVexStakeHint;
        this.galsaVexStakeLayout = galsaVexStakeLayout;
        this.galsaVexStakeInput = galsaVexStakeInput;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleBetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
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
            id = R.id.text_input_hint;
            TextView galsaVexStakeHint = ViewBindings.findChildViewById(rootView, id);
            if (galsaVexStakeHint == null) {
                break missingId;
            }

            id = R.id.text_input;
            TextInputLayout galsaVexStakeLayout = ViewBindings.findChildViewById(rootView, id);
            if (galsaVexStakeLayout == null) {
                break missingId;
            }

            id = R.id.edit_stake;
            AmountTextInputEditText galsaVexStakeInput = ViewBindings.findChildViewById(rootView, id);
            if (galsaVexStakeInput == null) {
                break missingId;
            }

            return new SingleBetItemBinding((CardView) rootView, galsaVexStakeHint, galsaVexStakeLayout, galsaVexStakeInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
