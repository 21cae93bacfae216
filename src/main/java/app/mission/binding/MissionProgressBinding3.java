/*
 * Binds a mission progress layout that is merged into a parent: inflate attaches the layout to the
 * given parent and then calls bind on that parent, which becomes the binding's root. bind requires
 * nine children in a fixed order, the last of which goes to MissionHeaderBinding2.bind so the
 * header is held as a nested binding. Any missing id throws a NullPointerException naming it.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.sdk.time.widget.ChronoRemainingView;
import com.jaldavex.segmentedprogressbar.SegmentedProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionProgressBinding3 implements ViewBinding {
  /**
   * Never cast, so bind accepts any View as root, unlike the bindings here whose root is a
   * RoundedConstraintLayout.
   */
  private final View rootView;

  public final TextView turnoverValue;

  public final LottieAnimationView turnoverImage;

  /**
   * Found under mission_progress_turnover_chrono, so the field name and the id name differ when
   * searching the layout.
   */
  public final ChronoRemainingView progressionChrono;

  public final MissionConditionsView missionConditions;

  public final ImageView timer;

  public final ImageView reward;

  public final SegmentedProgressBar segmentedProgressBar;

  public final TextView turnoverTitle;

  /**
   * Built by MissionHeaderBinding2.bind from the mission_progress_header view after every other
   * lookup has succeeded.
   */
  public final MissionHeaderBinding2 missionHeaderBinding;

  private MissionProgressBinding3(View rootView, TextView turnoverValue,
      LottieAnimationView turnoverImage, ChronoRemainingView progressionChrono,
      MissionConditionsView missionConditions, ImageView timer,
      ImageView reward, SegmentedProgressBar segmentedProgressBar,
      TextView turnoverTitle, MissionHeaderBinding2 missionHeaderBinding) {
    this.rootView = rootView;
    this.turnoverValue = turnoverValue;
    this.turnoverImage = turnoverImage;
    this.progressionChrono = progressionChrono;
    this.missionConditions = missionConditions;
    this.timer = timer;
    this.reward = reward;
    this.segmentedProgressBar = segmentedProgressBar;
    this.turnoverTitle = turnoverTitle;
    this.missionHeaderBinding = missionHeaderBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MissionProgressBinding3 inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Rejects a null parent before inflating, since both the attach and the later bind need it.
    if (parent == null) { throw new NullPointerException("parent"); }
    inflater.inflate(MissionLayouts.mission_progress, parent);
    // The two-argument inflate attaches to parent, so the layout's children are searched from
    // parent and parent is what getRoot returns.
    return bind(parent);
  }

  public static MissionProgressBinding3 bind(View rootView) {
    // Tracks the id being looked up; e.g. if everything up to the segmented bar is found but
    // mission_progress_turnover_title is not, that id is the one reported.
    int id;
    missingId: {
      id = MissionIds.mission_progress_turnover_value;
      TextView turnoverValue = ViewBindings.findChildViewById(rootView, id);
      if (turnoverValue == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_turnover_image;
      LottieAnimationView turnoverImage = ViewBindings.findChildViewById(rootView, id);
      if (turnoverImage == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_turnover_chrono;
      ChronoRemainingView progressionChrono = ViewBindings.findChildViewById(rootView, id);
      if (progressionChrono == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_mission_conditions;
      MissionConditionsView missionConditions = ViewBindings.findChildViewById(rootView, id);
      if (missionConditions == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_reward;
      ImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_segmented_progressbar;
      SegmentedProgressBar segmentedProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (segmentedProgressBar == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_turnover_title;
      TextView turnoverTitle = ViewBindings.findChildViewById(rootView, id);
      if (turnoverTitle == null) {
        break missingId;
      }

      id = MissionIds.mission_progress_header;
      View missionHeader = ViewBindings.findChildViewById(rootView, id);
      if (missionHeader == null) {
        break missingId;
      }
      // Runs last, after all direct children are confirmed, so the nested header is bound only
      // when this layout is otherwise complete.
      MissionHeaderBinding2 missionHeaderBinding2 = MissionHeaderBinding2.bind(missionHeader);

      return new MissionProgressBinding3(rootView, turnoverValue, turnoverImage, progressionChrono,
          missionConditions, timer, reward, segmentedProgressBar, turnoverTitle,
          missionHeaderBinding2);
    }
    // Converts the stored id into the resource name that the NullPointerException message ends
    // with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
