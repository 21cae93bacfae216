/*
 * Wraps the inflated dialog_tutorial view tree. inflate builds the view tree and passes its root
 * to bind, which looks up the stepper by id and keeps it together with the root.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.layout.OnboardingStepperView;

import reg.jaldavex.sport.R;

/**
 * Binding of the slip tutorial dialog (layout dialog_tutorial): the stepper whose exit closes the
 * tutorial, over the recap views that GalsaVexRecapBinding binds on the same root.
 */
public final class DialogTutorialBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final OnboardingStepperView exitView;

    private DialogTutorialBinding(FrameLayout rootView, OnboardingStepperView exitView) {
        this.rootView = rootView;
        this.exitView = exitView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static DialogTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false so that the root itself is returned.
        // Adding it afterwards means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogTutorialBinding bind(@NonNull View rootView) {
        int id = R.id.exitView;
        OnboardingStepperView exitView = ViewBindings.findChildViewById(rootView, id);
        if (exitView != null) {
            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new DialogTutorialBinding((FrameLayout) rootView, exitView);
        }
        // A missing stepper fails at bind time and names its resource in the message, so no
        // binding is ever built with a null exitView.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
