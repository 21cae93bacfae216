/*
 * Binds an onboarding text screen whose root must be a ConstraintLayout, and exposes its button,
 * stepper and main text. bind requires five children in order: image, middle guideline, button,
 * text, stepper. It stops at the first absent id with a NullPointerException naming it. A root of
 * another type fails with a ClassCastException once all children are found.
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

public final class OnboardingTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final OnboardingStepperView stepper;

  /**
   * text holds the view found under the onboarding_text_text id. The constructor receives it as
   * textView.
   */
  @NonNull
  public final TextView text;

  /**
   * The parameters follow the lookup order in bind. image and middleGuideline come before button
   * even though they are not exposed.
   */
  private OnboardingTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull Guideline middleGuideline,
      @NonNull RoundedButton button, @NonNull TextView textView,
      @NonNull OnboardingStepperView stepper) {
    this.rootView = rootView;
    this.button = button;
    this.text = textView;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.onboarding_text_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The middle guideline must be a ConstraintLayout Guideline under this id, or bind fails
      // here.
      id = MissionIds.onboarding_text_middle_guideline;
      Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (middleGuideline == null) {
        break missingId;
      }

      id = MissionIds.onboarding_text_button;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.onboarding_text_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The stepper uses the plain stepper id shared with the other onboarding bindings.
      id = MissionIds.stepper;
      OnboardingStepperView stepper = (OnboardingStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // This constructor call is the only place the found views are handed over, so a field is
      // filled only if it is assigned from these arguments.
      return new OnboardingTextBinding((ConstraintLayout) rootView, image, middleGuideline,
          button, textView, stepper);
    }
    // Reached only through a break. id holds the last id tried, which getResourceName turns into a
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
