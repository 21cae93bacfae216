/*
 * Gives typed access to the onboarding stepper header's exit button, progress bar and step counter
 * under a ConstraintLayout root. inflate builds the layout, adds it to parent only when asked and
 * hands the new root to bind. Resource ids come from resources.R, not the reg.jaldavex.sport R
 * used by the other bindings.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.R;

/**
 * Binding of the onboarding stepper header (layout onboarding_stepper): exit button, progress bar
 * and step counter.
 */
public final class OnboardingStepperBinding implements ViewBinding {
    public final Button exitButton;
    /**
     * onboardingStepperLayout is never looked up. The constructor sets it from the same argument
     * as rootView, so it and getRoot() always refer to the one view.
     */
    public final ConstraintLayout onboardingStepperLayout;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootView;
    public final TextView stepCounter;

    private OnboardingStepperBinding(ConstraintLayout rootView, Button exitButton, ProgressBar progressBar,
            TextView stepCounter) {
        this.rootView = rootView;
        this.onboardingStepperLayout = rootView;
        this.exitButton = exitButton;
        this.progressBar = progressBar;
        this.stepCounter = stepCounter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OnboardingStepperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // With attachToRoot true, parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.onboarding_stepper, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingStepperBinding bind(View rootView) {
        int id = R.id.exitButton;
        Button exitButton = ViewBindings.findChildViewById(rootView, id);
        if (exitButton != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar != null) {
                id = R.id.stepCounter;
                TextView stepCounter = ViewBindings.findChildViewById(rootView, id);
                if (stepCounter != null) {
                    // The root is cast only after all three lookups succeed. A root that is not a
                    // ConstraintLayout throws ClassCastException here.
                    return new OnboardingStepperBinding((ConstraintLayout) rootView, exitButton, progressBar, stepCounter);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
