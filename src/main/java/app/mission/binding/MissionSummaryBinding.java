/*
 * Binds a summary layout built from a ConstraintLayout root, a content view, a divider and two
 * nested bindings: a MissionSummaryHeaderBinding for the header and a MissionItemBinding for the
 * footer. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id, builds a nested binding right after finding its view, and throws a
 * NullPointerException naming the first id not found.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View content;

  @NonNull
  public final View divider;

  @NonNull
  public final MissionItemBinding footer;

  @NonNull
  public final MissionSummaryHeaderBinding header;

  private MissionSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View content, @NonNull MissionSummaryHeaderBinding header,
      @NonNull View divider, @NonNull ConstraintLayout root, @NonNull MissionItemBinding footer) {
    this.rootView = rootView;
    this.content = content;
    this.divider = divider;
    this.footer = footer;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(MissionLayouts.missionSummary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissionSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = MissionIds.summaryHeader;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // The header's own binding runs before content is checked, so a fault inside the header
      // surfaces from MissionSummaryHeaderBinding ahead of any missing-id error here.
      MissionSummaryHeaderBinding header = MissionSummaryHeaderBinding.bind(headerView);

      id = MissionIds.summaryContent;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = MissionIds.summaryDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MissionIds.summaryFooter;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      // MissionItemBinding.bind requires the footer to be a ConstraintLayout holding a divider,
      // icon, subtitle and title. A footer missing its icon, say, throws naming
      // MissionIds.itemIcon rather than a summary id.
      MissionItemBinding footer = MissionItemBinding.bind(footerView);

      return new MissionSummaryBinding(root, content, header, divider, root, footer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
