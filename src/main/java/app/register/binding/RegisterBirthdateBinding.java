/*
 * Connects a birthdate entry layout, with title, birthdate field, subtitle and next button, to
 * typed views. inflate builds the tree, optionally adds it to a parent, and passes it to bind,
 * which checks the four children in that order and builds the binding. The root is stored twice,
 * as rootView and as birthdateContainer, so the two fields refer to the same object.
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
import com.jaldavex.sdk.widget.birthdatefield.BirthdateFieldView;

public final class RegisterBirthdateBinding implements ViewBinding {
    public final ConstraintLayout birthdateContainer;
    public final TextView titleText;
    public final BirthdateFieldView birthdateField;
    public final TextView subtitleText;
    public final RegisterNextButton nextButton;
    private final ConstraintLayout rootView;

    private RegisterBirthdateBinding(ConstraintLayout rootView,
                                     ConstraintLayout birthdateContainer,
                                     TextView titleText,
                                     BirthdateFieldView birthdateField,
                                     TextView subtitleText,
                                     RegisterNextButton nextButton) {
        this.rootView = rootView;
        this.birthdateContainer = birthdateContainer;
        this.titleText = titleText;
        this.birthdateField = birthdateField;
        this.subtitleText = subtitleText;
        this.nextButton = nextButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterBirthdateBinding inflate(LayoutInflater inflater,
                                                   ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToRoot stays false so the parent only provides layout params; addView attaches
        // afterwards, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(RegisterLayout.registerBirthdate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterBirthdateBinding bind(View rootView) {
        // Casting before any lookup means a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child is present.
        ConstraintLayout root = (ConstraintLayout) rootView;
        int id = IncludedLayoutBinding.birthdateTitle;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = IncludedLayoutBinding.birthdateField;
            // Each found view is cast to its widget class, so a view with the right id but another
            // type throws ClassCastException rather than the missing-view error.
            BirthdateFieldView birthdateField = (BirthdateFieldView) ViewBindings.findChildViewById(rootView, id);
            if (birthdateField != null) {
                id = IncludedLayoutBinding.birthdateSubtitle;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = IncludedLayoutBinding.birthdateNextButton;
                    RegisterNextButton nextButton = (RegisterNextButton) ViewBindings.findChildViewById(rootView, id);
                    if (nextButton != null) {
                        return new RegisterBirthdateBinding(
                                root,
                                root,
                                titleText,
                                birthdateField,
                                subtitleText,
                                nextButton
                        );
                    }
                }
            }
        }
        // Example: title and field found but subtitle missing leaves id at birthdateSubtitle, and
        // that id's resource name ends the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
