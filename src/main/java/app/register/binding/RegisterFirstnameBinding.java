/*
 * Connects a first-name layout to typed views: title, subtitle, first-name field and next button,
 * plus a message text that bind also requires. inflate builds the tree and optionally adds it to a
 * parent. bind checks five children in the order title, subtitle, field, message, button, and the
 * first absent one ends the search with a NullPointerException. The root is stored as both
 * rootView and container.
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
import com.jaldavex.register.ui.firstname.RegisterFirstnameFieldView;
import com.jaldavex.register.widget.RegisterNextButton;

public final class RegisterFirstnameBinding implements ViewBinding {
    /**
     * Alias of the root: bind passes the same ConstraintLayout for rootView and container.
     */
    public final ConstraintLayout container;
    public final RegisterFirstnameFieldView firstnameField;
    public final TextView subtitleText;
    public final RegisterNextButton nextButton;
    public final TextView titleText;
    private final ConstraintLayout rootView;

    /**
     * Parameters follow bind's lookup order after the root; title and subtitle share the TextView
     * type, so swapping them would still compile.
     */
    private RegisterFirstnameBinding(ConstraintLayout rootView,
                                     ConstraintLayout container,
                                     TextView titleText,
                                     TextView subtitleText,
                                     RegisterFirstnameFieldView firstnameField,
                                     TextView messageText,
                                     RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.container = container;
        this.firstnameField = firstnameField;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterFirstnameBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot is false so the parent only supplies layout params; addView attaches
        // afterwards, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(RegisterLayout.registerFirstname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterFirstnameBinding bind(View rootView) {
        // Casting up front makes a root of the wrong type fail with ClassCastException before any
        // child lookup.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = IncludedLayoutBinding.firstnameTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IncludedLayoutBinding.firstnameSubtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText != null) {
                id = IncludedLayoutBinding.firstnameField;
                RegisterFirstnameFieldView firstnameField = (RegisterFirstnameFieldView) ViewBindings.findChildViewById(rootView, id);
                if (firstnameField != null) {
                    // The message text is required too: without it bind throws, even if every view
                    // the binding exposes as a field was found.
                    id = IncludedLayoutBinding.firstnameMessage;
                    TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageText != null) {
                        id = IncludedLayoutBinding.firstnameNextButton;
                        RegisterNextButton nextButton = (RegisterNextButton) ViewBindings.findChildViewById(rootView, id);
                        if (nextButton != null) {
                            return new RegisterFirstnameBinding(
                                    root,
                                    root,
                                    titleText,
                                    subtitleText,
                                    firstnameField,
                                    messageText,
                                    nextButton
                            );
                        }
                    }
                }
            }
        }
        // Example: title, subtitle and field found but message missing; id was set to
        // firstnameMessage, so the exception names that view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
