/*
 * Wraps an inflated master-mission layout so callers reach its child views through typed final
 * fields instead of repeated lookups. The static bind takes the layout's root, looks up each
 * required child by id in a fixed order, and hands the footer view to MissionCardBinding2.bind
 * before building the instance through the private constructor. A missing child aborts with a
 * NullPointerException naming the resource that was not found, so each looked-up view field of a
 * returned binding is non-null.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.ui.items.masters.progress.MasterProgressBar;
import com.jaldavex.sdk.time.widget.ChronoRemainingView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MasterMissionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root to ConstraintLayout and passes it for both.
   */
  public final ConstraintLayout layoutMasterMission;

  public final ChronoRemainingView timer;

  public final View trophiesViewSpacer;

  public final Group withPartnerLayout;

  public final ImageView apeString;

  public final ImageView reward;

  public final TextView title;

  public final MasterProgressBar stepper;

  /**
   * Result of MissionCardBinding2.bind on the child with id MissionIds.missionFooter, so footer
   * views are reached through this nested binding.
   */
  public final MissionCardBinding2 missionFooterBinding;

  private MasterMissionBinding(ConstraintLayout rootView,
      ConstraintLayout layoutMasterMission, ChronoRemainingView timer,
      View trophiesViewSpacer, Group withPartnerLayout,
      ImageView apeString, ImageView reward,
      TextView title, MasterProgressBar stepper,
      MissionCardBinding2 missionFooterBinding) {
    this.rootView = rootView;
    this.layoutMasterMission = layoutMasterMission;
    this.timer = timer;
    this.trophiesViewSpacer = trophiesViewSpacer;
    this.withPartnerLayout = withPartnerLayout;
    this.apeString = apeString;
    this.reward = reward;
    this.title = title;
    this.stepper = stepper;
    this.missionFooterBinding = missionFooterBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Casts rootView to ConstraintLayout as its first step, so a root of another type throws
   * ClassCastException before any lookup runs.
   */
  public static MasterMissionBinding bind(View rootView) {
    // Holds the id of the lookup in progress so that, after a break, the message names the child
    // that was missing; e.g. if timer is found but trophiesViewSpacer is not, id still equals
    // MissionIds.trophiesViewSpacer when the block is left.
    int id;
    missingId: {
      ConstraintLayout layoutMasterMission = (ConstraintLayout) rootView;

      id = MissionIds.timer;
      ChronoRemainingView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = MissionIds.trophiesViewSpacer;
      View trophiesViewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (trophiesViewSpacer == null) {
        break missingId;
      }

      id = MissionIds.withPartnerLayout;
      Group withPartnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (withPartnerLayout == null) {
        break missingId;
      }

      id = MissionIds.ape_string;
      ImageView apeString = ViewBindings.findChildViewById(rootView, id);
      if (apeString == null) {
        break missingId;
      }

      id = MissionIds.reward;
      ImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = MissionIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MissionIds.stepper;
      MasterProgressBar stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = MissionIds.missionFooter;
      View missionFooter = ViewBindings.findChildViewById(rootView, id);
      if (missionFooter == null) {
        break missingId;
      }
      // Runs only once the footer view exists, so the nested binding is ready before this one is
      // built.
      MissionCardBinding2 binding_missionFooter = MissionCardBinding2.bind(missionFooter);

      return new MasterMissionBinding((ConstraintLayout) rootView, layoutMasterMission, timer,
          trophiesViewSpacer, withPartnerLayout, apeString, reward, title, stepper,
          binding_missionFooter);
    }
    // Reached only through break missingId; getResourceName turns the stored id into the
    // resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
