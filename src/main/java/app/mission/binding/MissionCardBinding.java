/*
 * Binds an already inflated card whose root is a RoundedConstraintLayout. Unlike the inflating
 * bindings, it offers only bind, so the caller supplies the view tree. bind looks up ten children
 * in a fixed order, from the price through the version title, and a layout lacking any of them is
 * rejected before a binding exists. The icon, price, title, top title and version title are
 * exposed as fields, and getRoot returns the card itself.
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

public final class MissionCardBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final TextView versionTitle;

  private MissionCardBinding(@NonNull RoundedConstraintLayout rootView, @NonNull TextView price,
      @NonNull ImageView icon, @NonNull QuadrilateralView quadrilateral,
      @NonNull ImageView shadowImage, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull TextView topTitle, @NonNull ImageView topImage, @NonNull TextView version,
      @NonNull TextView versionTitle) {
    this.rootView = rootView;
    this.price = price;
    this.icon = icon;
    this.title = title;
    this.topTitle = topTitle;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionCardBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the view sought. For example, if the top
    // image is missing, the seven lookups before it have succeeded, id equals
    // MissionIds.cardTopImage, and the thrown message names that resource.
    missingId: {
      id = MissionIds.cardPrice;
      // Each cast assumes the layout declares that view type; a view with the right id but another
      // type throws ClassCastException here instead of reaching the null check.
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = MissionIds.cardIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.cardQuadrilateral;
      QuadrilateralView quadrilateral = (QuadrilateralView) ViewBindings.findChildViewById(rootView, id);
      if (quadrilateral == null) {
        break missingId;
      }

      id = MissionIds.cardShadowImage;
      ImageView shadowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shadowImage == null) {
        break missingId;
      }

      id = MissionIds.cardSubtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MissionIds.cardTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MissionIds.cardTopTitle;
      TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = MissionIds.cardTopImage;
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = MissionIds.cardVersion;
      TextView version = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = MissionIds.cardVersionTitle;
      TextView versionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      // All ten views were found; the cast requires the bound root to be a
      // RoundedConstraintLayout.
      return new MissionCardBinding((RoundedConstraintLayout) rootView, price, icon, quadrilateral, shadowImage, subtitle, title, topTitle, topImage, version, versionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
