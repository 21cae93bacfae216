/*
 * Binds a details card whose root must be a RoundedConstraintLayout and which contains a
 * QuadrilateralView. It exposes the badge, icon, image, three labels and the quadrilateral. bind
 * resolves ten children in a fixed order. The first absent id stops the search with a
 * NullPointerException naming it. The caption, the second image view and the title must also be
 * present for bind to succeed, although no field exposes them.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.widget.QuadrilateralView;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QuadrilateralDetailsBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * The labels are numbered by their ids. label1, label2 and label3 each come from the id with the
   * same number.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final QuadrilateralView quadrilateral;

  /**
   * The parameters follow the lookup order. Note that label3 is last, after imageView and title,
   * so the labels are not adjacent in the list.
   */
  private QuadrilateralDetailsBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull TextView badge, @NonNull ImageView icon, @NonNull QuadrilateralView quadrilateral,
      @NonNull ImageView image, @NonNull TextView caption, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull ImageView imageView, @NonNull TextView title,
      @NonNull TextView label3) {
    this.rootView = rootView;
    this.badge = badge;
    this.icon = icon;
    this.quadrilateral = quadrilateral;
    this.image = image;
    // Each label is assigned by name, so the position of label3 in the parameter list does not
    // affect which field it fills.
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadrilateralDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.quadrilateral_details_badge;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = MissionIds.quadrilateral_details_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The quadrilateral must be a QuadrilateralView under this id. Any other view type fails the
      // cast with a ClassCastException.
      id = MissionIds.quadrilateral_details_quadrilateral;
      QuadrilateralView quadrilateral = (QuadrilateralView) ViewBindings.findChildViewById(rootView, id);
      if (quadrilateral == null) {
        break missingId;
      }

      id = MissionIds.quadrilateral_details_image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = MissionIds.quadrilateral_details_caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = MissionIds.quadrilateral_details_label1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = MissionIds.quadrilateral_details_label2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      // This second image view is required separately from the one found under the image id. A
      // layout lacking it fails here, after the caption and the first two labels have been found.
      id = MissionIds.quadrilateral_details_image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = MissionIds.quadrilateral_details_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // label3 is looked up last. If it alone is missing, the other nine views are found and the
      // message names the label3 id.
      id = MissionIds.quadrilateral_details_label3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      // The root is cast to RoundedConstraintLayout only after all ten children are found, so a
      // wrong root type fails here.
      return new QuadrilateralDetailsBinding((RoundedConstraintLayout) rootView, badge, icon,
          quadrilateral, image, caption, label1, label2, imageView, title, label3);
    }
    // Reached only through a break. The failing id's resource name becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
