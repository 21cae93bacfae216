/*
 * Wraps an existing header view tree with a ConstraintLayout root, exposing its title, subtitle
 * and LinearLayout container. There is no inflate method. bind checks four children in order,
 * including a rules image, and throws a NullPointerException naming the first one not found.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.mission.MissionIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private MissionHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull ImageView imageRules, @NonNull LinearLayout container,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried. When the container is missing after the title and rules image
    // are found, the message names MissionIds.headerContainer.
    missingId: {
      id = MissionIds.headerTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MissionIds.headerImageRules;
      ImageView imageRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRules == null) {
        break missingId;
      }

      id = MissionIds.headerContainer;
      // A view under that id that is not a LinearLayout fails this cast with ClassCastException
      // rather than raising the missing-view error.
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MissionIds.headerSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The cast means bind only accepts a ConstraintLayout as root.
      return new MissionHeaderBinding((ConstraintLayout) rootView, title, imageRules, container, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
