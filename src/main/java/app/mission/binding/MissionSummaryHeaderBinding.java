/*
 * Binds the summary header layout to its two required views, looking each one up by id under the
 * given root view.
 */
package app.mission.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.sdk.widget.RoundedButton;

/**
 * Binding of the summary's header: its rules button over a divider line of text.
 */
public final class MissionSummaryHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RoundedButton missionItemHeaderButton;

  @NonNull
  public final TextView divider;

  private MissionSummaryHeaderBinding(@NonNull View rootView,
      @NonNull RoundedButton missionItemHeaderButton, @NonNull TextView divider) {
    this.rootView = rootView;
    this.missionItemHeaderButton = missionItemHeaderButton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionSummaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that view's id, so the error
    // below names the first missing view. The button is looked up before the divider.
    missingId: {
      id = MissionIds.missionItemHeaderButton;
      RoundedButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = MissionIds.missionItemHeaderDivider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new MissionSummaryHeaderBinding(rootView, button, divider);
    }
    // Reached only when a view is missing; the id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
