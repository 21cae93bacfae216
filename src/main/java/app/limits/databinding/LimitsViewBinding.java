/*
 * Binds a layout whose only exposed child is a LimitsView; inflate adds the layout into a required
 * parent and binds that parent as the root. bind also requires a container and title and subtitle
 * text views, checked in order, and throws a NullPointerException naming the first ID not found.
 */
package app.limits.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.theme.Ids;
import app.theme.Layouts;

import com.jaldavex.limits.ui.sport.limitsview.LimitsView;

import java.util.Objects;

public final class LimitsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LimitsView limitsView;

  /**
   * The container and both text views are accepted but not stored, so callers reach them only
   * through the root.
   */
  private LimitsViewBinding(@NonNull View rootView, @NonNull LimitsView limitsView,
      @NonNull ConstraintLayout container, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.limitsView = limitsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LimitsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, before inflation, because the parent becomes the root of the
    // binding.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(Layouts.limitsView, parent);
    return bind(parent);
  }

  @NonNull
  public static LimitsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = Ids.limitsView;
      LimitsView limitsView = (LimitsView) ViewBindings.findChildViewById(rootView, id);
      if (limitsView == null) {
        break missingId;
      }

      id = Ids.limitsViewContainer;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = Ids.limitsViewTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = Ids.limitsViewSubtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new LimitsViewBinding(rootView, limitsView, container, titleText, subtitleText);
    }
    // id holds the last ID assigned, which is the one whose lookup failed; a missing subtitle
    // reports Ids.limitsViewSubtitle by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
