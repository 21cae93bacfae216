/*
 * Binds an onboarding stepper screen whose root must be a ConstraintLayout, and exposes its button
 * and stepper. bind requires five children in order: image, top guideline, button, title text,
 * stepper. The first one absent stops the search with a NullPointerException naming its id. Its
 * lookups match the middle-guideline stepper screen, except that this layout carries a top
 * Guideline.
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

public final class OnboardingStepperSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final OnboardingStepperView stepper;

  /**
   * The parameters mirror the order of the lookups, so adding a view means changing both this list
   * and the call in bind.
   */
  private OnboardingStepperSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull Guideline topGuideline,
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
  public static OnboardingStepperSecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.stepper_second_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The top guideline must be a ConstraintLayout Guideline. If it is missing, bind throws even
      // though the image was already found.
      id = MissionIds.stepper_second_top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = MissionIds.stepper_second_button;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.stepper_second_title;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The stepper is found under the plain stepper id shared with the other onboarding bindings,
      // not under a stepper_second id.
      id = MissionIds.stepper;
      OnboardingStepperView stepper = (OnboardingStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all five children are found.
      return new OnboardingStepperSecondBinding((ConstraintLayout) rootView, image,
          topGuideline, button, textView, stepper);
    }
    // Reached only through a break. id holds the failing id, which getResourceName converts to a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
