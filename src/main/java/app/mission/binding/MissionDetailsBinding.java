/*
 * Binds a mission-details card whose root must be a RoundedConstraintLayout, and exposes the
 * badge, image, progress bar and title views. bind resolves six child ids in order: badge, icon,
 * image, progress bar, subtitle, title. It stops at the first absent one and throws a
 * NullPointerException naming that id. The root cast happens last, so a root of the wrong type
 * fails with a ClassCastException only after all children are found.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionDetailsBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  /**
   * badge is a TextView, so the badge shown here is text and not an image.
   */
  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final TextView title;

  private MissionDetailsBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull TextView badge, @NonNull ImageView icon, @NonNull ImageView image,
      @NonNull ImageView progressBar, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.badge = badge;
    this.image = image;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.mission_details_badge;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = MissionIds.mission_details_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.mission_details_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The progress bar is typed as an ImageView. The layout must therefore put an ImageView, or
      // a subclass of it, under this id, or the cast throws a ClassCastException.
      id = MissionIds.mission_details_progress_bar;
      ImageView progressBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The subtitle must be present for bind to succeed, even though no field exposes it.
      id = MissionIds.mission_details_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MissionIds.mission_details_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor takes the children in the same order as the lookups above, with the root
      // first.
      return new MissionDetailsBinding((RoundedConstraintLayout) rootView, badge, icon, image,
          progressBar, subtitle, title);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, if
    // badge through progress bar are found and subtitle is not, the message names the subtitle id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
