/*
 * Places the stake field layout, a text input in its Material container plus a currency label,
 * into a given parent and binds the three views with the parent as root. inflate attaches the
 * children to parent before calling bind. getRoot is therefore the very view the caller passed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The stake field: the input inside its layout, and the currency symbol. Inflated into the StakeFieldView itself, which is the root.
 */
public final class StakeFieldBinding implements ViewBinding {
    private final View rootView;
    public final TextInputLayout stakeContainer;
    public final TextInputEditText stakeAmount;
    public final TextView currency;

    private StakeFieldBinding(View rootView, TextInputLayout stakeContainer, TextInputEditText stakeAmount, TextView currency) {
        this.rootView = rootView;
        this.stakeContainer = stakeContainer;
        this.stakeAmount = stakeAmount;
        this.currency = currency;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static StakeFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Null is rejected up front because the layout is merged into parent and parent becomes
        // the root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.stake_field, parent);
        return bind(parent);
    }

    public static StakeFieldBinding bind(View rootView) {
        // The order is container, then input, then currency. The two text input types are cast at
        // indices 0 and 1, so swapping them throws ClassCastException, and the currency label must
        // stay last.
        int[] ids = {R.id.stakeContainer, R.id.stakeAmount, R.id.currency};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new StakeFieldBinding(rootView, (TextInputLayout) views[0], (TextInputEditText) views[1], (TextView) views[2]);
    }
}
