/*
 * Connects a single-text-field layout, with a text field, label and next button, to typed views.
 * inflate builds the tree and optionally adds it to a parent; bind checks the three children in
 * that order and stores the root both as rootView and as container, so those two fields are one
 * object.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;
import com.jaldavex.register.widget.RegisterNextButton;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

public final class RegisterTextFieldBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final TextFieldView textField;
    public final TextView label;
    public final RegisterNextButton nextButton;
    private final ConstraintLayout rootView;

    private RegisterTextFieldBinding(ConstraintLayout rootView,
                                     ConstraintLayout container,
                                     TextFieldView textField,
                                     TextView label,
                                     RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.container = container;
        this.textField = textField;
        this.label = label;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterTextFieldBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout params since attachToRoot is false; addView attaches
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(RegisterLayout.registerTextField, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterTextFieldBinding bind(View rootView) {
        // Casting first makes a root of the wrong type fail with ClassCastException before any
        // lookup runs.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = IncludedLayoutBinding.textFieldView;
        // Each view is cast to its widget class; the wrong class under the right id throws
        // ClassCastException, not the missing-view error.
        TextFieldView textField = (TextFieldView) ViewBindings.findChildViewById(rootView, id);
        if (textField != null) {
            id = IncludedLayoutBinding.textFieldLabel;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = IncludedLayoutBinding.textFieldNextButton;
                RegisterNextButton nextButton = (RegisterNextButton) ViewBindings.findChildViewById(rootView, id);
                if (nextButton != null) {
                    return new RegisterTextFieldBinding(
                            root,
                            root,
                            textField,
                            label,
                            nextButton
                    );
                }
            }
        }
        // Example: text field and label found, next button missing; id holds textFieldNextButton
        // and the message names it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
