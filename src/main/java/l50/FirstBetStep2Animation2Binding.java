/*
 * Binds the inflated view_tutorial_first_bet_step2_animation2 layout to typed fields. inflate
 * builds the view tree and hands its root to bind, which looks up the stepper and then the text
 * view by ID, and only then builds the binding. A missing child stops bind with a
 * NullPointerException that names the ID, so a caller either gets every field set or no binding at
 * all.
 */
package l50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.jaldavex.sdk.layout.OnboardingStepperView;
import reg.jaldavex.sport.R;

/**
 * Binding of layout view_tutorial_first_bet_step2_animation2: the quick stake explanation over the keyboard.
 */
public final class FirstBetStep2Animation2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OnboardingStepperView viewTutorialFirstBetStep2Animation2Stepper;

    @NonNull
    public final TextView viewTutorialFirstBetStep2Animation2Text2;

    private FirstBetStep2Animation2Binding(@NonNull ConstraintLayout rootView, @NonNull OnboardingStepperView viewTutorialFirstBetStep2Animation2Stepper, @NonNull TextView viewTutorialFirstBetStep2Animation2Text2) {
        this.rootView = rootView;
        this.viewTutorialFirstBetStep2Animation2Stepper = viewTutorialFirstBetStep2Animation2Stepper;
        this.viewTutorialFirstBetStep2Animation2Text2 = viewTutorialFirstBetStep2Animation2Text2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstBetStep2Animation2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the parent still supplies layout params, then
        // attaches by hand below; when attachToParent is true, parent must be non-null because
        // addView is called on it.
        View root = inflater.inflate(R.layout.view_tutorial_first_bet_step2_animation2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstBetStep2Animation2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its ID in id, so a break leaves id on the first view not found.
        // For example, with the stepper present and text2 absent, the message names
        // view_tutorial_first_bet_step2_animation2_text2.
        missingId: {
            id = R.id.view_tutorial_first_bet_step2_animation2_stepper;
            OnboardingStepperView viewTutorialFirstBetStep2Animation2Stepper = ViewBindings.findChildViewById(rootView, id);
            if (viewTutorialFirstBetStep2Animation2Stepper == null) {
                break missingId;
            }

            id = R.id.view_tutorial_first_bet_step2_animation2_text2;
            TextView viewTutorialFirstBetStep2Animation2Text2 = ViewBindings.findChildViewById(rootView, id);
            if (viewTutorialFirstBetStep2Animation2Text2 == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new FirstBetStep2Animation2Binding((ConstraintLayout) rootView, viewTutorialFirstBetStep2Animation2Stepper, viewTutorialFirstBetStep2Animation2Text2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
