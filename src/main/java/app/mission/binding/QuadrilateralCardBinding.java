/*
 * Binds an inflated card layout to typed fields by locating each required child in the root view
 * and handing the results to the private constructor. bind checks ten child ids in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Otherwise the root is cast to RoundedConstraintLayout and later returned by getRoot.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.QuadrilateralView;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

public final class QuadrilateralCardBinding implements ViewBinding {
  private final RoundedConstraintLayout root;
  public final TextView title;
  public final ImageView icon;
  public final QuadrilateralView quadrilateral;
  public final ImageView logo;
  public final TextView subtitle;
  public final TextView amount;
  public final TextView label;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so the stored views are never
   * null.
   */
  private QuadrilateralCardBinding(RoundedConstraintLayout root, TextView title, ImageView icon,
      QuadrilateralView quadrilateral, ImageView logo, TextView tagText, TextView subtitle, TextView amount, ImageView earnCashbackTagImageView, TextView earnCashbackSubTextView,
      TextView label) {
    this.root = root;
    this.title = title;
    this.icon = icon;
    this.quadrilateral = quadrilateral;
    this.logo = logo;
    this.subtitle = subtitle;
    this.amount = amount;
    this.label = label;
  }

  /**
   * Ten lookups run in order from cardTitle to cardLabel, and the id local is reassigned before
   * each one, so after a break it identifies the missing view. For example, a card lacking only
   * cardAmount passes the first six checks and reports cardAmount.
   */
  public static QuadrilateralCardBinding bind(View view) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = com.jaldavex.mission.MissionIds.cardTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardIcon;
      ImageView icon = ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardQuadrilateral;
      QuadrilateralView quadrilateral = ViewBindings.findChildViewById(view, id);
      if (quadrilateral == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardLogo;
      ImageView logo = ViewBindings.findChildViewById(view, id);
      if (logo == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardTagText;
      TextView tagText = ViewBindings.findChildViewById(view, id);
      if (tagText == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardAmount;
      TextView amount = ViewBindings.findChildViewById(view, id);
      if (amount == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardTagImage;
      ImageView earnCashbackTagImageView = ViewBindings.findChildViewById(view, id);
      if (earnCashbackTagImageView == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardSubText;
      TextView earnCashbackSubTextView = ViewBindings.findChildViewById(view, id);
      if (earnCashbackSubTextView == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.cardLabel;
      TextView label = ViewBindings.findChildViewById(view, id);
      if (label == null) {
        break missingId;
      }

      // If the given view is not a RoundedConstraintLayout, this cast throws ClassCastException
      // even though all children were found.
      return new QuadrilateralCardBinding((RoundedConstraintLayout) view, title, icon, quadrilateral, logo, tagText, subtitle, amount, earnCashbackTagImageView, earnCashbackSubTextView, label);
    }
    // The numeric id is turned into its resource name for the message; an id unknown to the view's
    // resources makes getResourceName throw instead.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RoundedConstraintLayout getRoot() {
    return root;
  }
}
