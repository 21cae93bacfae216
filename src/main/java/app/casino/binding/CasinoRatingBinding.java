/*
 * Gives typed access to a rating card under a ConstraintLayout root: an ActionLayout with an
 * action button, a poster image, a RatingView and a title. inflate creates R.layout.casino_rating
 * detached, attaches it to the parent on request and passes the new root to bind. bind looks up
 * the five children in order and either builds the binding or throws a NullPointerException naming
 * the first missing id.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.casino.core.ui.widget.RatingView;
import com.jaldavex.sdk.layout.ActionLayout;

import app.casino.R;

/**
 * Casino rating layout binding.
 */
public final class CasinoRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionLayout actionLayout;

  @NonNull
  public final ImageButton actionButton;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView titleText;

  /**
   * rootLayout is the same object as rootView and is not kept.
   */
  private CasinoRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionLayout actionLayout, @NonNull ImageButton actionButton,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView posterImage,
      @NonNull RatingView ratingView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionButton = actionButton;
    this.posterImage = posterImage;
    this.ratingView = ratingView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.casino_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is action layout, action button, poster, rating view, title. For example, with
   * both the poster and the title missing, the message names ratingPosterImage.
   */
  @NonNull
  public static CasinoRatingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.ratingActionLayout;
      ActionLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.ratingActionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // This cast runs after the action layout and button are found. A wrong root type therefore
      // surfaces as ClassCastException only when those two exist; if either is missing, it is
      // reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ratingPosterImage;
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.ratingTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CasinoRatingBinding((ConstraintLayout) rootView, actionLayout, actionButton,
          rootLayout, posterImage, ratingView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
