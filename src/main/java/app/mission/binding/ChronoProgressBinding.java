/*
 * Binds an already inflated layout to typed fields so callers can reach its children without
 * repeated lookups. bind searches the given view for each required child id in a fixed order,
 * builds a nested IncludedLayoutBinding for the included layout, and passes everything to the
 * private constructor. The first absent child aborts the call with a NullPointerException naming
 * that id. The root view itself must be a RoundedConstraintLayout, and getRoot returns it.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.mission.ui.items.masters.progress.MasterProgressBar;
import com.jaldavex.sdk.time.widget.ChronoRemainingView;
import com.jaldavex.sdk.widget.NoClippingTextView;
import com.jaldavex.sdk.widget.RoundedButton;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

public final class ChronoProgressBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  private final RoundedConstraintLayout root;
  public final RoundedButton button;
  public final RoundedConstraintLayout container;
  public final ChronoRemainingView chrono;
  public final View divider;
  public final Group group;
  public final ImageView badge;
  public final ImageView arrow;
  public final ImageView thumbnail;
  public final TextView title;
  public final MasterProgressBar progressBar;
  /**
   * Nested binding for the included layout, built inside bind from the child found under
   * chronoIncluded.
   */
  public final IncludedLayoutBinding included;
  public final NoClippingTextView message;
  public final LottieAnimationView animation;
  public final TextView caption;
  public final View footer;

  /**
   * Private so that instances only come from bind, which calls it only after every looked-up view
   * was found.
   */
  private ChronoProgressBinding(RoundedConstraintLayout root, View background, RoundedButton button,
      RoundedConstraintLayout container, ChronoRemainingView chrono, View divider, Group group,
      ImageView badge, ImageView arrow, ImageView thumbnail, TextView title,
      MasterProgressBar progressBar, IncludedLayoutBinding included, NoClippingTextView message,
      LottieAnimationView animation, TextView caption, View footer) {
    this.root = root;
    this.button = button;
    this.container = container;
    this.chrono = chrono;
    this.divider = divider;
    this.group = group;
    this.badge = badge;
    this.arrow = arrow;
    this.thumbnail = thumbnail;
    this.title = title;
    this.progressBar = progressBar;
    this.included = included;
    this.message = message;
    this.animation = animation;
    this.caption = caption;
    this.footer = footer;
  }

  /**
   * Each lookup writes its id into the shared local before searching, so when a break leaves the
   * block the id still names the view that failed. For example, if chronoButton is absent, the
   * background check passes, id is left at chronoButton, and the exception message carries that
   * resource's name. Lookups stop at the first failure, so at most one missing view is reported
   * per call.
   */
  public static ChronoProgressBinding bind(View view) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      id = com.jaldavex.mission.MissionIds.chronoBackground;
      View background = ViewBindings.findChildViewById(view, id);
      if (background == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoButton;
      RoundedButton button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoContainer;
      RoundedConstraintLayout container = ViewBindings.findChildViewById(view, id);
      if (container == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoRemaining;
      ChronoRemainingView chrono = ViewBindings.findChildViewById(view, id);
      if (chrono == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoDivider;
      View divider = ViewBindings.findChildViewById(view, id);
      if (divider == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoGroup;
      Group group = ViewBindings.findChildViewById(view, id);
      if (group == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoBadge;
      ImageView badge = ViewBindings.findChildViewById(view, id);
      if (badge == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoArrow;
      ImageView arrow = ViewBindings.findChildViewById(view, id);
      if (arrow == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoThumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(view, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoProgressBar;
      MasterProgressBar progressBar = ViewBindings.findChildViewById(view, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoIncluded;
      View depositBonusBanner = ViewBindings.findChildViewById(view, id);
      if (depositBonusBanner == null) {
        break missingId;
      }
      // Built before the remaining lookups run, so an exception from IncludedLayoutBinding.bind
      // escapes here and the later ids are never checked.
      IncludedLayoutBinding included = IncludedLayoutBinding.bind(depositBonusBanner);

      id = com.jaldavex.mission.MissionIds.chronoMessage;
      NoClippingTextView message = ViewBindings.findChildViewById(view, id);
      if (message == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoAnimation;
      LottieAnimationView animation = ViewBindings.findChildViewById(view, id);
      if (animation == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoCaption;
      TextView caption = ViewBindings.findChildViewById(view, id);
      if (caption == null) {
        break missingId;
      }

      id = com.jaldavex.mission.MissionIds.chronoFooter;
      View footer = ViewBindings.findChildViewById(view, id);
      if (footer == null) {
        break missingId;
      }

      // The cast runs only after all children are found; if the passed view is not a
      // RoundedConstraintLayout, a ClassCastException is thrown instead of the missing-view error.
      return new ChronoProgressBinding((RoundedConstraintLayout) view, background, button,
          container, chrono, divider, group, badge, arrow, thumbnail, title, progressBar, included,
          message, animation, caption, footer);
    }
    // Resources.getResourceName converts the numeric id into its full package:type/entry name so
    // the message is readable; it throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public RoundedConstraintLayout getRoot() {
    return root;
  }
}
