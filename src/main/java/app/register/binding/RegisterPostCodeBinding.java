/*
 * Connects a post code layout to typed views: a post code field, title, text field, label and next
 * button. inflate builds the tree and optionally adds it to a parent; bind checks those five
 * children in that order and stores the root as both rootView and postCodeContainer. getRoot
 * returns the root that bind received.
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
import com.jaldavex.register.widget.postcodefield.RegisterPostCodeFieldView;
import com.jaldavex.sdk.widget.textfield.TextFieldView;

public final class RegisterPostCodeBinding implements ViewBinding {
    public final RegisterPostCodeFieldView postCodeField;
    /**
     * Same object as rootView, passed in by bind rather than looked up.
     */
    public final ConstraintLayout postCodeContainer;
    public final TextView titleText;
    public final TextFieldView textField;
    public final TextView label;
    public final RegisterNextButton nextButton;
    private final ConstraintLayout rootView;

    /**
     * Title and label are both TextView, so the compiler cannot catch them passed in swapped
     * positions; bind passes them in lookup order.
     */
    private RegisterPostCodeBinding(ConstraintLayout rootView,
                                    RegisterPostCodeFieldView postCodeField,
                                    ConstraintLayout postCodeContainer,
                                    TextView titleText,
                                    TextFieldView textField,
                                    TextView label,
                                    RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.postCodeField = postCodeField;
        this.postCodeContainer = postCodeContainer;
        this.titleText = titleText;
        this.textField = textField;
        this.label = label;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterPostCodeBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // The parent only supplies layout params since attachToRoot is false; addView attaches, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(RegisterLayout.registerPostCode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterPostCodeBinding bind(View rootView) {
        // The post code field is checked before the root is cast, so its absence is reported even
        // if the root is not a ConstraintLayout.
        int id = IncludedLayoutBinding.postCodeField;
        RegisterPostCodeFieldView postCodeField = (RegisterPostCodeFieldView) ViewBindings.findChildViewById(rootView, id);
        if (postCodeField != null) {
            // Cast only once the field exists; with that field present, a wrong root type raises
            // ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = IncludedLayoutBinding.postCodeTitle;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = IncludedLayoutBinding.postCodeTextField;
                TextFieldView textField = (TextFieldView) ViewBindings.findChildViewById(rootView, id);
                if (textField != null) {
                    id = IncludedLayoutBinding.postCodeLabel;
                    TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (label != null) {
                        id = IncludedLayoutBinding.postCodeNextButton;
                        RegisterNextButton nextButton = (RegisterNextButton) ViewBindings.findChildViewById(rootView, id);
                        if (nextButton != null) {
                            return new RegisterPostCodeBinding(
                                    root,
                                    postCodeField,
                                    root,
                                    titleText,
                                    textField,
                                    label,
                                    nextButton
                            );
                        }
                    }
                }
            }
        }
        // Example: post code field, title and text field found, label missing; id holds
        // postCodeLabel and its resource name ends the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
