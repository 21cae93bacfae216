/*
 * Binds a game card whose views are inflated into a caller's ViewGroup; that parent then becomes
 * the binding's root. inflate adds R.layout.game_card's content to the parent and binds the parent
 * itself, so getRoot returns the caller's container. bind finds the title, icon, rating and badge
 * under the given view. It throws a NullPointerException naming the first missing id.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.casino.core.ui.widget.RatingView;

import app.casino.R;

/**
 * Game card layout binding.
 */
public final class GameCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final ImageView badgeImage;

  private GameCardBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull RatingView ratingView,
      @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.ratingView = ratingView;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException with the message "parent", since the @NonNull annotation alone
    // is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views already sit
    // under parent when bind searches it.
    inflater.inflate(R.layout.game_card, parent);
    // Binds parent, not the inflated view. Calling inflate twice on one parent adds a second set
    // of views, and each lookup returns the first match found among parent's children.
    return GameCardBinding.bind(parent);
  }

  @NonNull
  public static GameCardBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.gameCardTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.gameCardIcon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.gameCardRating;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.gameCardBadge;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      // The root keeps whatever View type was passed, so no root cast can fail here.
      return new GameCardBinding(rootView, titleText, iconImage, ratingView, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
