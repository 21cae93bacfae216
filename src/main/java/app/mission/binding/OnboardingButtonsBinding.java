/*
 * Binds an onboarding screen whose root must be a ConstraintLayout, and exposes its button,
 * stepper and title. bind requires five children in order: image, button, subtitle, title,
 * stepper. The first one missing ends the search with a NullPointerException naming its id. The
 * root cast comes after the lookups, so a root of the wrong type throws a ClassCastException only
 * when every child is present.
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

public final class OnboardingButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final OnboardingStepperView stepper;

  @NonNull
  public final TextView title;

  private OnboardingButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull RoundedButton button,
      @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull OnboardingStepperView stepper) {
    this.rootView = rootView;
    this.button = button;
    this.stepper = stepper;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.onboarding_buttons_image;
      // The image is required even though no field exposes it. A layout without it fails here
      // before any later lookup runs.
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MissionIds.onboarding_buttons_button;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.onboarding_buttons_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MissionIds.onboarding_buttons_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The stepper uses the plain stepper id rather than one carrying this layout's prefix. The
      // other onboarding bindings look it up under the same id.
      id = MissionIds.stepper;
      OnboardingStepperView stepper = (OnboardingStepperView) ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which places image first and stepper last. This
      // matches the order of the lookups.
      return new OnboardingButtonsBinding((ConstraintLayout) rootView, image, button,
          subtitle, title, stepper);
    }
    // Reached only through a break. id holds the id that returned null, and getResourceName turns
    // it into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
