/*
 * Gives typed access to a status row whose root is a RoundedConstraintLayout. bind requires seven
 * children by id in a fixed order and exposes five of them plus the root. The first missing id
 * stops the search and is reported in a NullPointerException.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionStatusBinding implements ViewBinding {
  private final RoundedConstraintLayout rootView;

  public final TextView itemStatusText;

  public final ImageView itemStatusIconArrow;

  public final ImageView itemStatusIconDate;

  public final TextView itemStatusTextNoDate;

  /**
   * Looked up under item_status_timer_icon, so the field name drops the id's item_status prefix.
   */
  public final ImageView timerIcon;

  // itemStatusIcon and itemStatusTextDate only have to be present in the layout; no field keeps them.
  private MissionStatusBinding(RoundedConstraintLayout rootView,
      TextView itemStatusText, ImageView itemStatusIcon,
      ImageView itemStatusIconArrow, ImageView itemStatusIconDate,
      TextView itemStatusTextDate, TextView itemStatusTextNoDate,
      ImageView timerIcon) {
    this.rootView = rootView;
    this.itemStatusText = itemStatusText;
    this.itemStatusIconArrow = itemStatusIconArrow;
    this.itemStatusIconDate = itemStatusIconDate;
    this.itemStatusTextNoDate = itemStatusTextNoDate;
    this.timerIcon = timerIcon;
  }

  @Override
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Nothing is cast before the lookups, so a root that is not a RoundedConstraintLayout fails only
   * at the final constructor call, after every child was found.
   */
  public static MissionStatusBinding bind(View rootView) {
    // Example: with item_status_text and item_status_icon present but item_status_icon_arrow
    // absent, the break leaves id at MissionIds.item_status_icon_arrow, and that name goes into
    // the message.
    int id;
    missingId: {
      id = MissionIds.item_status_text;
      TextView itemStatusText = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusText == null) {
        break missingId;
      }

      id = MissionIds.item_status_icon;
      ImageView itemStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusIcon == null) {
        break missingId;
      }

      id = MissionIds.item_status_icon_arrow;
      ImageView itemStatusIconArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusIconArrow == null) {
        break missingId;
      }

      id = MissionIds.item_status_icon_date;
      ImageView itemStatusIconDate = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusIconDate == null) {
        break missingId;
      }

      id = MissionIds.item_status_text_date;
      TextView itemStatusTextDate = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTextDate == null) {
        break missingId;
      }

      id = MissionIds.item_status_text_no_date;
      TextView itemStatusTextNoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusTextNoDate == null) {
        break missingId;
      }

      id = MissionIds.item_status_timer_icon;
      ImageView timerIcon = ViewBindings.findChildViewById(rootView, id);
      if (timerIcon == null) {
        break missingId;
      }

      // This cast is the only type check on the root, and it throws ClassCastException rather than
      // the missing-view message.
      return new MissionStatusBinding((RoundedConstraintLayout) rootView, itemStatusText,
          itemStatusIcon, itemStatusIconArrow, itemStatusIconDate, itemStatusTextDate,
          itemStatusTextNoDate, timerIcon);
    }
    // The resource name of the first missing id becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
