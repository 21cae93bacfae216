/*
 * Binds an onboarding stepper screen whose root must be a ConstraintLayout, and exposes only its
 * button and stepper. bind requires five children in order: image, middle guideline, button, title
 * text, stepper. It throws a NullPointerException naming the first absent id. The image, guideline
 * and title must exist for bind to succeed, although they are not kept as fields.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.layout.OnboardingStepperView;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingStepperGuidelineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final OnboardingStepperView stepper;

  /**
   * The parameters follow the lookup order in bind, with the root first.
   */
  private OnboardingStepperGuidelineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull Guideline middleGuideline,
      @NonNull RoundedButton button, @NonNull TextView textView,
      @NonNull OnboardingStepperView stepper) {
    this.rootView = rootView;
    this.button = button;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingStepperGuidelineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.stepper_guideline_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The Guideline is a layout helper from ConstraintLayout, so the layout must declare one
      // under this id. Another view type under the id fails the cast with a ClassCastException.
      id = MissionIds.stepper_guideline_middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = MissionIds.stepper_guideline_button;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The title is looked up under its own stepper_guideline id, while the stepper on the next
      // step uses the plain stepper id shared with the other onboarding bindings.
      id = MissionIds.stepper_guideline_title;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = MissionIds.stepper;
      OnboardingStepperView stepper = (OnboardingStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all children are found. A root of another type
      // throws a ClassCastException here instead of the NullPointerException used for missing ids.
      return new OnboardingStepperGuidelineBinding((ConstraintLayout) rootView, image,
          middleGuideline, button, textView, stepper);
    }
    // Reached only through a break, with id holding the lookup that returned null. Its resource
    // name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
