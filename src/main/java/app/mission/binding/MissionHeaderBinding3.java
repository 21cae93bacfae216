/*
 * Gives typed access to a mission card header whose root is a RoundedConstraintLayout. bind casts
 * the root, requires seven children by id, passes the trophies footer view to
 * MissionCardBinding2.bind, and builds the binding only if all were found. The first missing id
 * ends the search with a NullPointerException naming it.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionHeaderBinding3 implements ViewBinding {
  private final RoundedConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it for both.
   */
  public final RoundedConstraintLayout headerConstraint;

  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final TextView titleValue;

  /**
   * Nested binding built from the child found under mission_card_header_trophiesFooter, before
   * this binding exists.
   */
  public final MissionCardBinding2 trophiesFooter;

  // titleIcon and barrier only have to be present in the layout; no field keeps them.
  private MissionHeaderBinding3(RoundedConstraintLayout rootView,
      RoundedConstraintLayout headerConstraint, ImageView icon,
      TextView title, TextView subtitle, ImageView titleIcon, TextView titleValue,
      Barrier barrier, MissionCardBinding2 trophiesFooter) {
    this.rootView = rootView;
    this.headerConstraint = headerConstraint;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.titleValue = titleValue;
    this.trophiesFooter = trophiesFooter;
  }

  @Override
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  public static MissionHeaderBinding3 bind(View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException while id is
      // still unassigned and no message is built.
      RoundedConstraintLayout headerConstraint = (RoundedConstraintLayout) rootView;
      id = MissionIds.mission_card_header_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.mission_card_header_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MissionIds.mission_card_header_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = MissionIds.mission_card_header_title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = MissionIds.mission_card_header_title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // A ConstraintLayout Barrier is itself a view with an id in the hierarchy, so
      // findChildViewById locates it like any other child.
      id = MissionIds.mission_card_header_barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = MissionIds.mission_card_header_trophiesFooter;
      View trophiesFooter = ViewBindings.findChildViewById(rootView, id);
      if (trophiesFooter == null) {
        break missingId;
      }
      // Only reached after every direct child passed its check, so the footer is bound last.
      MissionCardBinding2 binding_trophiesFooter = MissionCardBinding2.bind(trophiesFooter);

      return new MissionHeaderBinding3((RoundedConstraintLayout) rootView, headerConstraint, icon,
          title, subtitle, titleIcon, titleValue, barrier, binding_trophiesFooter);
    }
    // Turns the failed id into its resource name; e.g. a layout lacking only the barrier yields a
    // message naming mission_card_header_barrier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
