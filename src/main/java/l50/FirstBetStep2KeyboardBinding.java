/*
 * Binds the four stake buttons of the view_tutorial_first_bet_custom_keyboard layout, found by the
 * IDs key_stake_1, key_stake_5, key_stake_10 and key_stake_100. inflate builds the tree and passes
 * the root to bind; FirstBetStep2Binding instead calls bind directly on the keyboard view it finds
 * in its own layout. Either way, bind returns a binding only if all four buttons are present, and
 * otherwise throws a NullPointerException with the missing ID's resource name.
 */
package l50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import reg.jaldavex.sport.R;

/**
 * Binding of layout view_tutorial_first_bet_custom_keyboard: the tutorial keyboard's quick stakes.
 */
public final class FirstBetStep2KeyboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button keyStake1;

    @NonNull
    public final Button keyStake5;

    @NonNull
    public final Button keyStake10;

    @NonNull
    public final Button keyStake100;

    private FirstBetStep2KeyboardBinding(@NonNull ConstraintLayout rootView, @NonNull Button keyStake1, @NonNull Button keyStake5, @NonNull Button keyStake10, @NonNull Button keyStake100) {
        this.rootView = rootView;
        this.keyStake1 = keyStake1;
        this.keyStake5 = keyStake5;
        this.keyStake10 = keyStake10;
        this.keyStake100 = keyStake100;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstBetStep2KeyboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view afterwards keeps the parent's layout params; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_tutorial_first_bet_custom_keyboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstBetStep2KeyboardBinding bind(@NonNull View rootView) {
        int id;
        // Buttons are checked from key_stake_1 up to key_stake_100, and id keeps the ID of the
        // first absent one. So if key_stake_10 and key_stake_100 are both missing, the error names
        // key_stake_10.
        missingId: {
            id = R.id.key_stake_1;
            Button keyStake1 = ViewBindings.findChildViewById(rootView, id);
            if (keyStake1 == null) {
                break missingId;
            }

            id = R.id.key_stake_5;
            Button keyStake5 = ViewBindings.findChildViewById(rootView, id);
            if (keyStake5 == null) {
                break missingId;
            }

            id = R.id.key_stake_10;
            Button keyStake10 = ViewBindings.findChildViewById(rootView, id);
            if (keyStake10 == null) {
                break missingId;
            }

            id = R.id.key_stake_100;
            Button keyStake100 = ViewBindings.findChildViewById(rootView, id);
            if (keyStake100 == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FirstBetStep2KeyboardBinding((ConstraintLayout) rootView, keyStake1, keyStake5, keyStake10, keyStake100);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
