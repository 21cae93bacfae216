/*
 * Wraps an existing progress card whose root is a RoundedConstraintLayout, exposing its caption,
 * title, state image and segmented progress bar. bind checks six children in order: caption, icon,
 * state image, progress bar, number and title. It either returns the binding or throws a
 * NullPointerException naming the first absent id. There is no inflate method, so the caller
 * supplies the view tree.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionProgressBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView imageState;

  @NonNull
  public final SegmentedProgressBar progressBar;

  @NonNull
  public final TextView title;

  private MissionProgressBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull TextView caption, @NonNull ImageView icon, @NonNull ImageView imageState,
      @NonNull SegmentedProgressBar progressBar, @NonNull TextView number,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.imageState = imageState;
    this.progressBar = progressBar;
    this.title = title;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionProgressBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout that lacks the number view passes the first four lookups and breaks
    // out with id equal to MissionIds.progressNumber, which the message then names.
    missingId: {
      id = MissionIds.progressCaption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = MissionIds.progressIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.progressImageState;
      ImageView imageState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageState == null) {
        break missingId;
      }

      id = MissionIds.progressBar;
      // The progress bar must be a SegmentedProgressBar under this id; another view type throws
      // ClassCastException at this cast.
      SegmentedProgressBar progressBar = (SegmentedProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = MissionIds.progressNumber;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = MissionIds.progressTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor takes the views in lookup order; the cast requires a
      // RoundedConstraintLayout root.
      return new MissionProgressBinding((RoundedConstraintLayout) rootView, caption, icon, imageState, progressBar, number, title);
    }
    // getResourceName gives the readable package:type/entry form of the failing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
