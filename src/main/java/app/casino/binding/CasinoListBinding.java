/*
 * Binds a ConstraintLayout screen that has a back button and an EpoxyRecyclerView. It can inflate
 * R.layout.casino_list through inflate or wrap an existing root through bind. inflate always
 * inflates detached, attaches the result if asked, then delegates to bind. bind requires five
 * child ids and throws a NullPointerException naming the first one missing. Only the back button,
 * the list and the root are exposed.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import app.casino.R;

/**
 * Casino list layout binding.
 */
public final class CasinoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * Title, subtitle, separator and the second root reference are accepted but not stored, yet bind
   * still requires all of them.
   */
  private CasinoListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull View separator,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout rootView_) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CasinoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params and the call returns the new
    // root itself, so bind receives the layout's own root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.casino_list, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is back button, list, separator, title, subtitle. For example, with the separator
   * and subtitle both missing, the message names listSeparator.
   */
  @NonNull
  public static CasinoListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.listBackButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.listRecyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.listSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.listTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.listSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a
      // ConstraintLayout shows up as ClassCastException rather than the missing-id error.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new CasinoListBinding((ConstraintLayout) rootView, backButton, recyclerView, separator,
          titleText, subtitleText, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
