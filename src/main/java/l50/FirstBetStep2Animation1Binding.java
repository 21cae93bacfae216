/*
 * Binds the inflated first-bet step-two animation view. inflate builds the layout and hands its
 * root to bind, which finds the stepper and the text by id and keeps them with the root. Both
 * children are required: if either is missing, bind throws before any binding object exists.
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
 * Binding of layout view_tutorial_first_bet_step2_animation1: the stake explanation over the slip row.
 */
public final class FirstBetStep2Animation1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OnboardingStepperView viewTutorialFirstBetStep2Animation1Stepper;

    @NonNull
    public final TextView viewTutorialFirstBetStep2Animation1Text;

    private FirstBetStep2Animation1Binding(@NonNull ConstraintLayout rootView, @NonNull OnboardingStepperView viewTutorialFirstBetStep2Animation1Stepper, @NonNull TextView viewTutorialFirstBetStep2Animation1Text) {
        this.rootView = rootView;
        this.viewTutorialFirstBetStep2Animation1Stepper = viewTutorialFirstBetStep2Animation1Stepper;
        this.viewTutorialFirstBetStep2Animation1Text = viewTutorialFirstBetStep2Animation1Text;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstBetStep2Animation1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so that the root itself comes back. When
        // attachToParent is true, parent must be non-null or the addView call fails.
        View root = inflater.inflate(R.layout.view_tutorial_first_bet_step2_animation1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FirstBetStep2Animation1Binding bind(@NonNull View rootView) {
        // id always holds the id of the most recent lookup, so after a break it names the child
        // that was missing.
        int id;
        // The first missing child breaks out of this labeled block, which skips the constructor
        // and reaches the throw. The stepper is checked before the text, so if both are missing
        // the stepper's id is the one reported.
        missingId: {
            id = R.id.view_tutorial_first_bet_step2_animation1_stepper;
            OnboardingStepperView viewTutorialFirstBetStep2Animation1Stepper = ViewBindings.findChildViewById(rootView, id);
            if (viewTutorialFirstBetStep2Animation1Stepper == null) {
                break missingId;
            }

            id = R.id.view_tutorial_first_bet_step2_animation1_text;
            TextView viewTutorialFirstBetStep2Animation1Text = ViewBindings.findChildViewById(rootView, id);
            if (viewTutorialFirstBetStep2Animation1Text == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new FirstBetStep2Animation1Binding((ConstraintLayout) rootView, viewTutorialFirstBetStep2Animation1Stepper, viewTutorialFirstBetStep2Animation1Text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
