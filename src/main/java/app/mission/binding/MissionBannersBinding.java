/*
 * Binds the banner views that are inflated straight into a caller's container, so that container
 * becomes the binding's root rather than a root of the layout itself. inflate adds the layout to
 * parent and then runs bind on parent. bind requires the challenge banner and the valnofen banner
 * and throws a NullPointerException naming whichever is missing first.
 */
package app.mission.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jaldavex.mission.MissionIds;
import com.jaldavex.mission.MissionLayouts;
import com.jaldavex.mission.ui.banners.challenges.ChallengeBannerView;
import com.jaldavex.mission.ui.banners.safebets.ValnofenBannerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class MissionBannersBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChallengeBannerView challengeBanner;

  @NonNull
  public final ValnofenBannerView valnofenBanner;

  private MissionBannersBinding(@NonNull View rootView,
      @NonNull ChallengeBannerView challengeBanner, @NonNull ValnofenBannerView valnofenBanner) {
    this.rootView = rootView;
    this.challengeBanner = challengeBanner;
    this.valnofenBanner = valnofenBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MissionBannersBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind is given
    // parent rather than a separate returned root.
    inflater.inflate(MissionLayouts.missionBanners, parent);
    return bind(parent);
  }

  @NonNull
  public static MissionBannersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run challenge banner first, so if both are absent, only challengeBanner's id appears
    // in the message.
    missingId: {
      id = MissionIds.challengeBanner;
      ChallengeBannerView challengeBanner = (ChallengeBannerView) ViewBindings.findChildViewById(rootView, id);
      if (challengeBanner == null) {
        break missingId;
      }

      id = MissionIds.valnofenBanner;
      ValnofenBannerView valnofenBanner = (ValnofenBannerView) ViewBindings.findChildViewById(rootView, id);
      if (valnofenBanner == null) {
        break missingId;
      }

      return new MissionBannersBinding((View) rootView, challengeBanner, valnofenBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
