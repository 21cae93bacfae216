/*
 * Binds the two text views of a mission date layout, either inside a parent that inflate attaches
 * the layout to or under an existing view passed straight to bind.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionDateBinding implements ViewBinding {
  /**
   * A plain View: after inflate this is the parent the layout was added to, not a view of the
   * layout itself.
   */
  private final View rootView;

  public final TextView missionDate;

  public final TextView missionDuration;

  private MissionDateBinding(View rootView, TextView missionDate,
      TextView missionDuration) {
    this.rootView = rootView;
    this.missionDate = missionDate;
    this.missionDuration = missionDuration;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MissionDateBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Checked up front because the layout is attached straight into parent and then bound through
    // it; without a parent there is nothing to attach to or search.
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(MissionLayouts.mission_date, parent);
    // The two-argument inflate attaches the new views to a non-null parent, so bind searches
    // parent, which then becomes the root.
    return bind(parent);
  }

  public static MissionDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = MissionIds.mission_date;
      TextView missionDate = ViewBindings.findChildViewById(rootView, id);
      if (missionDate == null) {
        break missingId;
      }

      id = MissionIds.mission_duration;
      TextView missionDuration = ViewBindings.findChildViewById(rootView, id);
      if (missionDuration == null) {
        break missingId;
      }

      return new MissionDateBinding(rootView, missionDate, missionDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
