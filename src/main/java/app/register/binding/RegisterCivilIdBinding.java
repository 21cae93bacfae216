/*
 * Binds the register_civil_id layout to typed fields for its label, civil id field, hint text and
 * next button, plus the root. inflate creates the view tree without adding it to parent, adds it
 * only when attachToParent is true, and passes the root to bind. bind resolves each child by id
 * and fails on the first one missing. Instances are built only through bind and hold final
 * references to views that belong to the inflated layout.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.R;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.register.widget.identity.civilidfield.RegisterCivilIdFieldView;

public final class RegisterCivilIdBinding implements ViewBinding {
    /**
     * Assigned from the root cast in bind, so it and getRoot return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RegisterCivilIdFieldView civilIdField;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RegisterNextButton nextButton;

    @NonNull
    private final ConstraintLayout rootView;

    private RegisterCivilIdBinding(@NonNull ConstraintLayout rootView, @NonNull Space barrier, @NonNull ConstraintLayout container, @NonNull TextView labelText, @NonNull RegisterCivilIdFieldView civilIdField, @NonNull TextView hintText, @NonNull RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.container = container;
        this.labelText = labelText;
        this.civilIdField = civilIdField;
        this.hintText = hintText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterCivilIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root layout params from parent without attaching it.
        // When attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.register_civil_id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterCivilIdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The spacer is checked first, so a layout missing it fails with its id before any other
        // view is looked up.
        missingId: {
            id = R.id.civil_id_space;
            Space barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.civil_id_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.civil_id_field;
            // The generic lookup result is cast to the declared type on assignment. A view with
            // this id but of another class throws a ClassCastException instead of the missing-view
            // exception.
            RegisterCivilIdFieldView civilIdField = ViewBindings.findChildViewById(rootView, id);
            if (civilIdField == null) {
                break missingId;
            }

            id = R.id.civil_id_hint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.civil_id_next_button;
            RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new RegisterCivilIdBinding((ConstraintLayout) rootView, barrier, container, labelText, civilIdField, hintText, nextButton);
        }
        // Reached only through a break. At that point id holds the last id assigned, which is the
        // view whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
