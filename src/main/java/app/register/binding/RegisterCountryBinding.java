/*
 * Binds the register_country layout to typed fields for the country field, its label and the next
 * button, along with the root. inflate inflates the layout against parent without attaching it,
 * attaches it only on request, and then delegates to bind. bind checks the required children in a
 * fixed order. It returns a populated binding or throws a NullPointerException that names the
 * first id it could not find.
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
import com.jaldavex.register.widget.countryfield.RegisterCountryFieldView;

public final class RegisterCountryBinding implements ViewBinding {
    @NonNull
    public final RegisterCountryFieldView countryField;

    /**
     * Same object as the root: bind fills it by casting rootView, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RegisterNextButton nextButton;

    @NonNull
    private final ConstraintLayout rootView;

    private RegisterCountryBinding(@NonNull ConstraintLayout rootView, @NonNull Space barrier, @NonNull ConstraintLayout container, @NonNull RegisterCountryFieldView countryField, @NonNull TextView labelText, @NonNull RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.countryField = countryField;
        this.container = container;
        this.labelText = labelText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so that one code path reaches bind. If attachToParent is true
        // while parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.register_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterCountryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // country_field is looked up before country_label. If a layout lacks both, only
            // country_field appears in the exception message.
            id = R.id.country_space;
            Space barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // Casting the root here throws a ClassCastException if the layout root is not a
            // ConstraintLayout. That can only happen once the spacer was found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.country_field;
            RegisterCountryFieldView countryField = ViewBindings.findChildViewById(rootView, id);
            if (countryField == null) {
                break missingId;
            }

            id = R.id.country_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.country_next_button;
            RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new RegisterCountryBinding((ConstraintLayout) rootView, barrier, container, countryField, labelText, nextButton);
        }
        // id still holds the failed lookup's id, because each break leaves the block right after
        // id was set.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
