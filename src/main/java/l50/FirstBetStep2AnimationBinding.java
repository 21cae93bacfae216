/*
 * View binding for a first-bet tutorial animation layout with a ConstraintLayout root. bind looks
 * up four child views by id in a fixed order: the arrow image, the stepper, and two text views. It
 * throws a NullPointerException that names the first id it cannot find. All four must exist for a
 * binding to be created, and the binding exposes the root, the stepper and one text view.
 */
package l50;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.sdk.layout.OnboardingStepperView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sport.android.betclic.pt.R;

public final class FirstBetStep2AnimationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final OnboardingStepperView stepper;

    /**
     * Holds the view found under the text2 id, not the text3 id.
     */
    @NonNull
    public final TextView textView;

    private FirstBetStep2AnimationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView view_tutorial_first_bet_step2_animation3_arrow, @NonNull OnboardingStepperView view_tutorial_first_bet_step2_animation3_stepper, @NonNull TextView view_tutorial_first_bet_step2_animation3_text2, @NonNull TextView view_tutorial_first_bet_step2_animation3_text3) {
        this.rootView = rootView;
        this.stepper = view_tutorial_first_bet_step2_animation3_stepper;
        this.textView = view_tutorial_first_bet_step2_animation3_text2;
        
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FirstBetStep2AnimationBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it holds the id that failed. For
        // example, a missing stepper makes the message name
        // view_tutorial_first_bet_step2_animation3_stepper, not the arrow id checked before it.
        missingId: {
            id = R.id.view_tutorial_first_bet_step2_animation3_arrow;
            ImageView view_tutorial_first_bet_step2_animation3_arrow = ViewBindings.findChildViewById(rootView, id);
            if (view_tutorial_first_bet_step2_animation3_arrow == null) {
                break missingId;
            }

            id = R.id.view_tutorial_first_bet_step2_animation3_stepper;
            OnboardingStepperView view_tutorial_first_bet_step2_animation3_stepper = ViewBindings.findChildViewById(rootView, id);
            if (view_tutorial_first_bet_step2_animation3_stepper == null) {
                break missingId;
            }

            id = R.id.view_tutorial_first_bet_step2_animation3_text2;
            TextView view_tutorial_first_bet_step2_animation3_text2 = ViewBindings.findChildViewById(rootView, id);
            if (view_tutorial_first_bet_step2_animation3_text2 == null) {
                break missingId;
            }

            id = R.id.view_tutorial_first_bet_step2_animation3_text3;
            TextView view_tutorial_first_bet_step2_animation3_text3 = ViewBindings.findChildViewById(rootView, id);
            if (view_tutorial_first_bet_step2_animation3_text3 == null) {
                break missingId;
            }

            // Reaching this line means all four lookups succeeded. The cast requires the root view
            // to be a ConstraintLayout.
            return new FirstBetStep2AnimationBinding((ConstraintLayout) rootView, view_tutorial_first_bet_step2_animation3_arrow, view_tutorial_first_bet_step2_animation3_stepper, view_tutorial_first_bet_step2_animation3_text2, view_tutorial_first_bet_step2_animation3_text3);
        }
        // Reached only through a break. getResourceName turns the failing numeric id into its
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
