/*
 * Binds a small layout holding a QuadrilateralView and an icon, either from an existing view via
 * bind or by inflating into a parent via inflate. Unlike the card bindings, the root is kept as a
 * plain View with no cast.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.QuadrilateralView;

import java.util.Objects;

public final class QuadrilateralItemBinding implements ViewBinding {
  public final QuadrilateralView quadrilateral;
  public final ImageView icon;

  private final View rootView;

  private QuadrilateralItemBinding(View rootView, QuadrilateralView quadrilateral, ImageView icon) {
    this.rootView = rootView;
    this.quadrilateral = quadrilateral;
    this.icon = icon;
  }

  // The layout is inflated straight into the parent, which then serves as the root.
  public static QuadrilateralItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(com.jaldavex.mission.MissionLayouts.quadrilateralItem, parent);
    // The children are searched for under the parent, and the parent becomes this binding's root.
    return bind(parent);
  }

  public static QuadrilateralItemBinding bind(View rootView) {
    int id;
    // The id local records which lookup failed; a missing itemIcon, for example, is reported only
    // after itemQuadrilateral was found.
    missingId: {
      id = com.jaldavex.mission.MissionIds.itemQuadrilateral;
      QuadrilateralView quadrilateral = ViewBindings.findChildViewById(rootView, id);
      if (quadrilateral == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.itemIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new QuadrilateralItemBinding(rootView, quadrilateral, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
