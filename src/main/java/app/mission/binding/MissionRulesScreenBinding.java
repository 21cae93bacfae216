/*
 * Binds the rules screen: a FrameLayout root holding a MissionRulesView, an ActionLayout, a
 * RoundedConstraintLayout container and an indicator view. bind finds them by id, rules first and
 * indicator last. It returns a binding only when all four exist, otherwise throwing a
 * NullPointerException that names the first missing id.
 */
package app.mission.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.ui.rules.MissionRulesView;
import com.jaldavex.sdk.layout.ActionLayout;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionRulesScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ActionLayout action;

  @NonNull
  public final RoundedConstraintLayout constraintLayout;

  @NonNull
  public final View indicator;

  @NonNull
  public final MissionRulesView rules;

  private MissionRulesScreenBinding(@NonNull FrameLayout rootView, @NonNull ActionLayout action,
      @NonNull RoundedConstraintLayout constraintLayout, @NonNull View indicator,
      @NonNull MissionRulesView rules) {
    this.rootView = rootView;
    this.action = action;
    this.constraintLayout = constraintLayout;
    this.indicator = indicator;
    this.rules = rules;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionRulesScreenBinding bind(@NonNull View rootView) {
    int id;
    // The failing lookup leaves its id in id. If the action layout is absent after rules were
    // found, the message names MissionIds.rulesScreenAction.
    missingId: {
      id = MissionIds.rulesScreenRules;
      MissionRulesView rules = (MissionRulesView) ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = MissionIds.rulesScreenAction;
      ActionLayout action = (ActionLayout) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = MissionIds.rulesScreenContainer;
      RoundedConstraintLayout constraintLayout = (RoundedConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = MissionIds.rulesScreenIndicator;
      // The indicator is kept as a plain View, so any view type under this id is accepted.
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; arguments are passed in constructor order rather
      // than lookup order.
      return new MissionRulesScreenBinding((FrameLayout) rootView, action, constraintLayout, indicator, rules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
