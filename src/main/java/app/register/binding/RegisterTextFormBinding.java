/*
 * Binds the register_text_form layout to typed fields for a title, a subtitle, a text field, a
 * hint and the next button, with the root as container. inflate inflates against parent without
 * attaching it, attaches it only on request, and hands the root to bind. bind casts the root and
 * resolves five children in a fixed order. It returns the binding or throws with the first missing
 * id. The binding stores only final references to views owned by the inflated layout.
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
import com.jaldavex.sdk.widget.textfield.TextFieldView;

public final class RegisterTextFormBinding implements ViewBinding {
    /**
     * Assigned the cast root in bind, so it is the same object getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RegisterNextButton nextButton;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextFieldView textField;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private RegisterTextFormBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextFieldView textField, @NonNull TextView hintText, @NonNull RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.textField = textField;
        this.hintText = hintText;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterTextFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and false lets parent supply layout params without attaching the
        // view. If attachToParent is true, parent must be non-null, because addView is then called
        // on it.
        View root = inflater.inflate(R.layout.register_text_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterTextFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before any child lookup. A root that is not a ConstraintLayout
            // throws a ClassCastException immediately.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // id is set before each lookup and read after a break. With both text_form_subtitle
            // and text_form_hint missing, the message names text_form_subtitle, because it is
            // searched first.
            id = R.id.text_form_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.text_form_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.text_form_field;
            TextFieldView textField = ViewBindings.findChildViewById(rootView, id);
            if (textField == null) {
                break missingId;
            }

            id = R.id.text_form_hint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = R.id.text_form_next_button;
            RegisterNextButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            return new RegisterTextFormBinding((ConstraintLayout) rootView, container, titleText, subtitleText, textField, hintText, nextButton);
        }
        // getResourceName maps the stored id back to its resource name, so the exception names the
        // missing view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
