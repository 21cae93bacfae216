/*
 * Binds a mission text row: bind requires four children under a RoundedConstraintLayout root,
 * keeps the text view and the change icon, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionTextBinding implements ViewBinding {
  private final RoundedConstraintLayout rootView;

  public final TextView missionTextView;

  public final ImageView missionChangeIcon;

  // missionIcon and missionIconText only have to be present in the layout; no field keeps them.
  private MissionTextBinding(RoundedConstraintLayout rootView,
      TextView missionTextView, ImageView missionChangeIcon,
      ImageView missionIcon, TextView missionIconText) {
    this.rootView = rootView;
    this.missionTextView = missionTextView;
    this.missionChangeIcon = missionChangeIcon;
  }

  @Override
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The cast to RoundedConstraintLayout happens only at construction, after all four lookups pass.
   */
  public static MissionTextBinding bind(View rootView) {
    // Example: if mission_text_view and mission_change_icon exist but mission_icon does not, id is
    // left at MissionIds.mission_icon and the message names it.
    int id;
    missingId: {
      id = MissionIds.mission_text_view;
      TextView missionTextView = ViewBindings.findChildViewById(rootView, id);
      if (missionTextView == null) {
        break missingId;
      }

      id = MissionIds.mission_change_icon;
      ImageView missionChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionChangeIcon == null) {
        break missingId;
      }

      id = MissionIds.mission_icon;
      ImageView missionIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionIcon == null) {
        break missingId;
      }

      id = MissionIds.mission_icon_text;
      TextView missionIconText = ViewBindings.findChildViewById(rootView, id);
      if (missionIconText == null) {
        break missingId;
      }

      return new MissionTextBinding((RoundedConstraintLayout) rootView, missionTextView,
          missionChangeIcon, missionIcon, missionIconText);
    }
    // Reached only by a break; the stored id is resolved to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
