/*
 * Gives typed access to the child views of a mission card whose root is a FrameLayout. bind looks
 * up twenty-one children by id one after another, stops at the first one that is missing, and
 * throws a NullPointerException carrying that child's resource name. Only when all are found does
 * it call the private constructor, which keeps twenty of them in public final fields next to the
 * root.
 */
package app.mission.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.ui.conditions.MissionConditionsView;
import com.jaldavex.sdk.time.widget.ChronoRemainingView;
import com.jaldavex.sdk.widget.NoClippingTextView;
import com.jaldavex.sdk.widget.RoundedButton;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MissionCardBinding3 implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it was given to FrameLayout, so this is that same
   * view.
   */
  private final FrameLayout rootView;

  public final RoundedButton actionBtn;

  public final ImageView background;

  /**
   * Looked up by id as a child, unlike MasterMissionBinding, where the layout field is the root
   * itself.
   */
  public final ConstraintLayout card;

  public final ImageView collapseBtn;

  public final TextView header;

  public final TextView headerText;

  public final MissionConditionsView missionConditions;

  public final View progressDivider;

  public final RoundedConstraintLayout progressionCard;

  public final ChronoRemainingView progressionChrono;

  public final ConstraintLayout progressionLayout;

  public final ImageView reward;

  /**
   * An ImageView here, while timerValue holds the text; in MasterMissionBinding the field named
   * timer is a ChronoRemainingView, so same-named fields across these bindings are not
   * interchangeable.
   */
  public final ImageView timer;

  public final TextView timerValue;

  public final TextView trophies;

  public final NoClippingTextView trophiesValue;

  public final RoundedButton turnoverBtn;

  /**
   * A Lottie animation view, not a plain ImageView, so image-only calls do not fit it.
   */
  public final LottieAnimationView turnoverImage;

  public final TextView turnoverValue;

  public final View turnoverViewSpacer;

  // trophiesIcon only has to be present in the layout; no field keeps it.
  private MissionCardBinding3(FrameLayout rootView, RoundedButton actionBtn,
      ImageView background, ConstraintLayout card, ImageView
      collapseBtn, TextView header, TextView headerText,
      MissionConditionsView missionConditions, View progressDivider,
      RoundedConstraintLayout progressionCard, ChronoRemainingView progressionChrono,
      ConstraintLayout progressionLayout, ImageView reward,
      ImageView timer, TextView timerValue, TextView trophies,
      ImageView trophiesIcon,
      NoClippingTextView trophiesValue, RoundedButton turnoverBtn,
      LottieAnimationView turnoverImage, TextView turnoverValue,
      View turnoverViewSpacer) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.background = background;
    this.card = card;
    this.collapseBtn = collapseBtn;
    this.header = header;
    this.headerText = headerText;
    this.missionConditions = missionConditions;
    this.progressDivider = progressDivider;
    this.progressionCard = progressionCard;
    this.progressionChrono = progressionChrono;
    this.progressionLayout = progressionLayout;
    this.reward = reward;
    this.timer = timer;
    this.timerValue = timerValue;
    this.trophies = trophies;
    this.trophiesValue = trophiesValue;
    this.turnoverBtn = turnoverBtn;
    this.turnoverImage = turnoverImage;
    this.turnoverValue = turnoverValue;
    this.turnoverViewSpacer = turnoverViewSpacer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Every lookup is mandatory: any null leaves the block through break missingId, so a layout
   * lacking even one of these ids cannot be bound by this method.
   */
  public static MissionCardBinding3 bind(View rootView) {
    // Overwritten before each lookup; on a break it still holds the id that failed, e.g.
    // MissionIds.mission_card_card if actionBtn and background were found but card was not.
    int id;
    missingId: {
      // Lookups run in a fixed order and the first null wins, so a layout missing several of these
      // ids reports only the earliest one in this sequence.
      id = MissionIds.mission_card_action_btn;
      RoundedButton actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = MissionIds.mission_card_background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = MissionIds.mission_card_card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = MissionIds.mission_card_collapse_btn;
      ImageView collapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseBtn == null) {
        break missingId;
      }

      id = MissionIds.mission_card_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = MissionIds.mission_card_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = MissionIds.mission_card_mission_conditions;
      MissionConditionsView missionConditions = ViewBindings.findChildViewById(rootView, id);
      if (missionConditions == null) {
        break missingId;
      }

      id = MissionIds.mission_card_progress_divider;
      View progressDivider = ViewBindings.findChildViewById(rootView, id);
      if (progressDivider == null) {
        break missingId;
      }

      id = MissionIds.mission_card_progression_card;
      RoundedConstraintLayout progressionCard = ViewBindings.findChildViewById(rootView, id);
      if (progressionCard == null) {
        break missingId;
      }

      id = MissionIds.mission_card_progression_chrono;
      ChronoRemainingView progressionChrono = ViewBindings.findChildViewById(rootView, id);
      if (progressionChrono == null) {
        break missingId;
      }

      id = MissionIds.mission_card_progression_layout;
      ConstraintLayout progressionLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressionLayout == null) {
        break missingId;
      }

      id = MissionIds.mission_card_reward;
      ImageView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      id = MissionIds.mission_card_timer;
      ImageView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = MissionIds.mission_card_timer_value;
      TextView timerValue = ViewBindings.findChildViewById(rootView, id);
      if (timerValue == null) {
        break missingId;
      }

      id = MissionIds.mission_card_trophies;
      TextView trophies = ViewBindings.findChildViewById(rootView, id);
      if (trophies == null) {
        break missingId;
      }

      id = MissionIds.mission_card_trophies_icon;
      ImageView trophiesIcon = ViewBindings.findChildViewById(rootView, id);
      if (trophiesIcon == null) {
        break missingId;
      }

      id = MissionIds.mission_card_trophies_value;
      NoClippingTextView trophiesValue = ViewBindings.findChildViewById(rootView, id);
      if (trophiesValue == null) {
        break missingId;
      }

      id = MissionIds.mission_card_turnover_btn;
      RoundedButton turnoverBtn = ViewBindings.findChildViewById(rootView, id);
      if (turnoverBtn == null) {
        break missingId;
      }

      id = MissionIds.mission_card_turnover_image;
      LottieAnimationView turnoverImage = ViewBindings.findChildViewById(rootView, id);
      if (turnoverImage == null) {
        break missingId;
      }

      id = MissionIds.mission_card_turnover_value;
      TextView turnoverValue = ViewBindings.findChildViewById(rootView, id);
      if (turnoverValue == null) {
        break missingId;
      }

      id = MissionIds.mission_card_turnover_view_spacer;
      View turnoverViewSpacer = ViewBindings.findChildViewById(rootView, id);
      if (turnoverViewSpacer == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all lookups succeed, so a root of another type
      // fails with ClassCastException rather than with the missing-view message.
      return new MissionCardBinding3((FrameLayout) rootView, actionBtn, background, card,
          collapseBtn, header, headerText, missionConditions, progressDivider, progressionCard,
          progressionChrono, progressionLayout, reward, timer, timerValue, trophies, trophiesIcon,
          trophiesValue, turnoverBtn, turnoverImage, turnoverValue, turnoverViewSpacer);
    }
    // The failed id becomes a full resource name here, which is the only detail the thrown
    // exception carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
