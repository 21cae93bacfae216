/*
 * Binds an existing ConstraintLayout whose one required child is a MissionRulesView, exposed as
 * rules.
 */
package app.mission.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.ui.rules.MissionRulesView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MissionRulesView rules;

  private MissionRulesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MissionRulesView rules) {
    this.rootView = rootView;
    this.rules = rules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionRulesBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block. A missing view throws at once, and its id is
    // the only one that can be reported.
    int id = MissionIds.missionRules;
    MissionRulesView rules = (MissionRulesView) ViewBindings.findChildViewById(rootView, id);
    if (rules == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires rootView to be a ConstraintLayout; other root types throw
    // ClassCastException.
    return new MissionRulesBinding((ConstraintLayout) rootView, rules);
  }
}
