/*
 * Binds the register_phone_number layout to typed fields for its label, phone number field, hint
 * text and next button, with the root doubling as container. inflate inflates against parent
 * without attaching, attaches only on request, and then calls bind. bind casts the root and looks
 * up the four children in a fixed order. It either returns a binding or throws with the name of
 * the first missing id. The binding holds only final view references.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.R;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.register.widget.phonenumber.PhoneNumberFieldView;

public final class RegisterPhoneNumberBinding implements ViewBinding {
    /**
     * Same object as the root, because bind fills it by casting rootView rather than by looking up
     * a child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RegisterNextButton nextButton;

    @NonNull
    public final PhoneNumberFieldView phoneNumberField;

    @NonNull
    private final ConstraintLayout rootView;

    private RegisterPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView labelText, @NonNull PhoneNumberFieldView phoneNumberField, @NonNull TextView hintText, @NonNull RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.container = container;
        this.labelText = labelText;
        this.phoneNumberField = phoneNumberField;
        this.hintText = hintText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation lets parent supply layout params while attachment stays optional.
        // With attachToParent true, parent must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.register_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterPhoneNumberBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup. If the root is not a ConstraintLayout, bind throws
            // a ClassCastException without checking any child.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // Each lookup first stores its id, so the id left in place after a break names the
            // view that was missing. With both the label and the hint absent, the label is
            // reported, because it is searched first.
            id = R.id.phone_number_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.phone_number_field;
            // The generic result is cast to PhoneNumberFieldView on assignment. A different view
            // class under this id throws a ClassCastException rather than the missing-view
            // exception.
            PhoneNumberFieldView phoneNumberField = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberField == null) {
                break missingId;
            }

            id = R.id.phone_number_hint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.phone_number_next_button;
            RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new RegisterPhoneNumberBinding((ConstraintLayout) rootView, container, labelText, phoneNumberField, hintText, nextButton);
        }
        // getResourceName turns the stored numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
