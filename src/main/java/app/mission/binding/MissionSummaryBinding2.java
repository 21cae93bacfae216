/*
 * Gives typed access to a mission summary card. bind looks up the title, casts the root to
 * RoundedConstraintLayout as the summary card, then requires seven more children covering
 * conditions, a status icon and several turnover views. Only when all eight lookups succeed is the
 * binding built; otherwise a NullPointerException names the id that was missing.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionSummaryBinding2 implements ViewBinding {
  private final RoundedConstraintLayout rootView;

  public final TextView title;

  /**
   * Same object as rootView; bind casts the root and passes it for both.
   */
  public final RoundedConstraintLayout summaryCard;

  public final MissionConditionsView summaryConditions;

  public final ImageView statusIcon;

  public final LottieAnimationView summaryTurnoverLottie;

  /**
   * A ConstraintLayout Group rather than an image: it switches the visibility of the views it
   * references together, despite its name.
   */
  public final Group summaryTurnoverIcon;

  public final SegmentedProgressBar summaryTurnoverProgressBar;

  public final TextView summaryTurnoverValue;

  public final View summaryViewSpacer;

  private MissionSummaryBinding2(RoundedConstraintLayout rootView,
      TextView title, RoundedConstraintLayout summaryCard,
      MissionConditionsView summaryConditions, ImageView statusIcon,
      LottieAnimationView summaryTurnoverLottie, Group summaryTurnoverIcon,
      SegmentedProgressBar summaryTurnoverProgressBar, TextView
      summaryTurnoverValue, View summaryViewSpacer) {
    this.rootView = rootView;
    this.title = title;
    this.summaryCard = summaryCard;
    this.summaryConditions = summaryConditions;
    this.statusIcon = statusIcon;
    this.summaryTurnoverLottie = summaryTurnoverLottie;
    this.summaryTurnoverIcon = summaryTurnoverIcon;
    this.summaryTurnoverProgressBar = summaryTurnoverProgressBar;
    this.summaryTurnoverValue = summaryTurnoverValue;
    this.summaryViewSpacer = summaryViewSpacer;
  }

  @Override
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  public static MissionSummaryBinding2 bind(View rootView) {
    // Example: if title and conditions are found but mission_summary_status is not, id still holds
    // MissionIds.mission_summary_status when the block is left.
    int id;
    missingId: {
      id = MissionIds.mission_summary_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast sits after the title lookup, so a missing title is reported before a root of the
      // wrong type would throw ClassCastException.
      RoundedConstraintLayout summaryCard = (RoundedConstraintLayout) rootView;

      id = MissionIds.mission_summary_conditions;
      MissionConditionsView summaryConditions = ViewBindings.findChildViewById(rootView, id);
      if (summaryConditions == null) {
        break missingId;
      }

      id = MissionIds.mission_summary_status;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = MissionIds.mission_summary_turnover_lottie;
      LottieAnimationView summaryTurnoverLottie = ViewBindings.findChildViewById(rootView, id);
      if (summaryTurnoverLottie == null) {
        break missingId;
      }

      id = MissionIds.mission_summary_turnover_icon;
      Group summaryTurnoverIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryTurnoverIcon == null) {
        break missingId;
      }

      id = MissionIds.mission_summary_turnover_progress_bar;
      SegmentedProgressBar summaryTurnoverProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (summaryTurnoverProgressBar == null) {
        break missingId;
      }

      id = MissionIds.mission_summary_turnover_value;
      TextView summaryTurnoverValue = ViewBindings.findChildViewById(rootView, id);
      if (summaryTurnoverValue == null) {
        break missingId;
      }

      id = MissionIds.mission_summary_view_spacer;
      View summaryViewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (summaryViewSpacer == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts target the same object.
      return new MissionSummaryBinding2((RoundedConstraintLayout) rootView, title, summaryCard,
          summaryConditions, statusIcon, summaryTurnoverLottie, summaryTurnoverIcon,
          summaryTurnoverProgressBar, summaryTurnoverValue, summaryViewSpacer);
    }
    // Builds the message from the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
