/*
 * Wraps an inflated reward view tree so callers get typed references to five child views found by
 * ID under one root. The only way to build it is bind, which looks up each child in a fixed order.
 * It either returns a fully filled binding or throws an exception naming the first ID it could not
 * find. getRoot returns the view that was passed to bind.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.mission.MissionIds;

/**
 * Binding of the included reward block: its container, the reward-type icon, an image and two texts.
 */
public final class IncludedLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View missionItemRewardContainer;

  @NonNull
  public final View missionItemRewardIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private IncludedLayoutBinding(@NonNull View rootView, @NonNull View missionItemRewardContainer,
      @NonNull View missionItemRewardIcon, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.missionItemRewardContainer = missionItemRewardContainer;
    this.missionItemRewardIcon = missionItemRewardIcon;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the children in the order container, reward icon, image, title, value. The local id
   * always holds the ID last tried, so breaking out of the labeled block leaves it pointing at the
   * missing view. For example, if the image lookup returns null, the container and reward icon
   * were already found and the message names missionItemRewardImage.
   */
  @NonNull
  public static IncludedLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.missionItemRewardContainer;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = MissionIds.missionItemRewardIcon;
      View rewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardIcon == null) {
        break missingId;
      }

      id = MissionIds.missionItemRewardImage;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = MissionIds.missionItemRewardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = MissionIds.missionItemRewardValue;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new IncludedLayoutBinding(rootView, container, rewardIcon, icon, title, subtitle);
    }
    // Turns the numeric ID into its resource name for the message. Execution gets here only
    // through a break, because the success path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
