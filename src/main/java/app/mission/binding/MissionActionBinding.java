/*
 * Gives typed access to the views of the mission action layout: a ConstraintLayout root holding
 * two rounded buttons, an animation, a curved actions container, and title and caption texts. The
 * inflate overloads inflate the layout and pass its root to bind, which can also be called on a
 * view tree built elsewhere. bind looks up the six children by id in a fixed order and returns a
 * binding only if every one is found. The first absent id stops the search and is reported in a
 * NullPointerException.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.sdk.widget.CurvedLayout;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurvedLayout actions;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final RoundedButton button;

  @NonNull
  public final RoundedButton buttonSecondary;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView title;

  private MissionActionBinding(@NonNull ConstraintLayout rootView, @NonNull CurvedLayout actions,
      @NonNull RoundedButton button, @NonNull RoundedButton buttonSecondary,
      @NonNull LottieAnimationView animation, @NonNull TextView title, @NonNull TextView caption) {
    this.rootView = rootView;
    this.actions = actions;
    this.button = button;
    this.buttonSecondary = buttonSecondary;
    this.animation = animation;
    this.caption = caption;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the new root detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // while parent, if given, still shapes its layout params. Attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(MissionLayouts.missionAction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionActionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view being sought. For
    // example, if the caption is absent, button and buttonSecondary have been found, id equals
    // MissionIds.actionCaption, and the message below names that resource.
    missingId: {
      id = MissionIds.actionButton;
      RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.actionButtonSecondary;
      RoundedButton buttonSecondary = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = MissionIds.actionCaption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = MissionIds.actionCurvedLayout;
      CurvedLayout actions = (CurvedLayout) ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = MissionIds.actionAnimation;
      LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = MissionIds.actionTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reaching here means all six lookups succeeded; rootView must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new MissionActionBinding((ConstraintLayout) rootView, actions, button, buttonSecondary, animation, title, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
