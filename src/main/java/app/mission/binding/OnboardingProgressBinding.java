/*
 * Binds an onboarding progress screen whose root must be a ConstraintLayout. It exposes a button,
 * a stepper and four numbered text views. bind resolves ten children in a fixed order, and the
 * first absent id stops the search with a NullPointerException naming it. The four numbered texts
 * are looked up by their own ids and are stored in matching fields. For example, the first_text
 * view becomes firstText.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.layout.OnboardingStepperView;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnboardingProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton button;

  /**
   * fourthText is declared first among the fields, but it is filled from text3, the view found
   * under the fourth_text id.
   */
  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final OnboardingStepperView stepper;

  @NonNull
  public final TextView thirdText;

  /**
   * The parameters run in lookup order. text0 through text3 are the first to fourth numbered
   * texts, and textView is the view found under the plain text id.
   */
  private OnboardingProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RoundedButton button,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView textView, @NonNull TextView text0,
      @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull OnboardingStepperView stepper) {
    this.rootView = rootView;
    this.button = button;
    // The numbered mapping is positional: text0 goes to firstText, up to text3 going to
    // fourthText. Swapping arguments at the call site would silently swap the visible texts.
    this.firstText = text0;
    this.secondText = text1;
    this.thirdText = text2;
    this.fourthText = text3;
    this.stepper = stepper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All ten lookups are required, including image, subtitle, title and the plain text view,
      // which no field exposes.
      id = MissionIds.onboarding_progress_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MissionIds.onboarding_progress_button;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.onboarding_progress_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MissionIds.onboarding_progress_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MissionIds.onboarding_progress_text;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The numbered lookups start here. If first_text is missing, the five earlier views have
      // been found and the message names the first_text id.
      id = MissionIds.onboarding_progress_first_text;
      TextView text0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = MissionIds.onboarding_progress_second_text;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = MissionIds.onboarding_progress_third_text;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = MissionIds.onboarding_progress_fourth_text;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The stepper is found by the same stepper id that the other onboarding bindings use, with
      // no layout prefix.
      id = MissionIds.stepper;
      OnboardingStepperView stepper = (OnboardingStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten children are found. A root of
      // another type throws a ClassCastException at this point.
      return new OnboardingProgressBinding((ConstraintLayout) rootView, image, button,
          subtitle, title, textView, text0, text1, text2, text3, stepper);
    }
    // Reached only through a break. id still holds the failing id, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
