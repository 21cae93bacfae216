/*
 * Binds the register_password layout to typed fields for the password field, its label and the
 * next button, with the root as container. inflate inflates the layout detached from parent,
 * attaches it only when asked, and forwards to bind. bind casts the root and then finds three
 * children by id. It returns the binding or throws a NullPointerException naming the first id it
 * could not find.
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
import com.jaldavex.sdk.widget.passwordfield.PasswordFieldView;

public final class RegisterPasswordBinding implements ViewBinding {
    /**
     * Assigned the cast root in bind, so it is the same ConstraintLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RegisterNextButton nextButton;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PasswordFieldView passwordField;

    private RegisterPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull PasswordFieldView passwordField, @NonNull TextView labelText, @NonNull RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.container = container;
        this.labelText = labelText;
        this.passwordField = passwordField;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent without attaching it, so it gets parent's layout
        // params. It is added below only if requested, which requires a non-null parent.
        View root = inflater.inflate(R.layout.register_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterPasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Here the cast comes before any lookup. A root that is not a ConstraintLayout throws
            // a ClassCastException at once, and no child is searched.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // password_field is checked before password_label. If both are missing, the message
            // names password_field.
            id = R.id.password_field;
            PasswordFieldView passwordField = ViewBindings.findChildViewById(rootView, id);
            if (passwordField == null) {
                break missingId;
            }

            id = R.id.password_label;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.password_next_button;
            RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new RegisterPasswordBinding((ConstraintLayout) rootView, container, passwordField, labelText, nextButton);
        }
        // id holds the id set right before the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
