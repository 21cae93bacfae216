/*
 * Binds the offer list layout, rooted in a SwipeRefreshMotionLayout, to fields for its bonus
 * banner, chips, recycler, chip, chip group, mission banner and a nested SwipeRefreshLayout.
 * inflate creates the tree from LayoutRes.offerList and passes its root to bind. bind looks up ten
 * children by id in order; the first one absent ends the lookups, and a NullPointerException names
 * its resource. The background image, divider and separator must be present but are not exposed as
 * fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.match.ui.SwipeRefreshMotionLayout;
import com.jaldavex.mission.ui.banners.MissionBannerView;
import com.jaldavex.offer.ui.banner.BonusBannerView;
import com.jaldavex.sport.ui.chips.ChipsGroupView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

/** View binding for the offer list layout. */
public final class OfferListBinding implements ViewBinding {
  private final SwipeRefreshMotionLayout rootView;

  public final BonusBannerView bonusBanner;

  public final ChipsGroupView chipsGroup;

  public final EpoxyRecyclerView recyclerView;

  public final Chip chip;

  public final ChipGroup chipGroup;

  public final MissionBannerView missionBanner;

  public final SwipeRefreshLayout refreshLayout;

  private OfferListBinding(SwipeRefreshMotionLayout rootView,
      BonusBannerView bonusBanner, ChipsGroupView chipsGroup,
      ImageView backgroundImage, View dividerView,
      EpoxyRecyclerView recyclerView, Chip chip, ChipGroup chipGroup,
      View separatorView, MissionBannerView missionBanner,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bonusBanner = bonusBanner;
    this.chipsGroup = chipsGroup;
    this.recyclerView = recyclerView;
    this.chip = chip;
    this.chipGroup = chipGroup;
    this.missionBanner = missionBanner;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SwipeRefreshMotionLayout getRoot() {
    return rootView;
  }

  public static OfferListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root; it is added to parent only
    // when attachToParent is true.
    View root = inflater.inflate(LayoutRes.offerList, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfferListBinding bind(View rootView) {
    int id;
    missingId: {
      // Order matters for diagnostics: when several views are missing, only the first in this
      // sequence is reported.
      id = ResourceIds.bonusBanner;
      BonusBannerView bonusBanner = ViewBindings.findChildViewById(rootView, id);
      if (bonusBanner == null) {
        break missingId;
      }

      id = ResourceIds.chipsGroup;
      ChipsGroupView chipsGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipsGroup == null) {
        break missingId;
      }

      // The background image must be found for bind to succeed, even though the binding keeps no
      // field for it.
      id = ResourceIds.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ResourceIds.offerDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.offerRecyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = ResourceIds.chipGroup;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ResourceIds.offerSeparator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = ResourceIds.offerMissionBanner;
      MissionBannerView missionBanner = ViewBindings.findChildViewById(rootView, id);
      if (missionBanner == null) {
        break missingId;
      }

      // The refresh layout here is looked up among the root's children, so it is not the root
      // itself.
      id = ResourceIds.offerRefreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups succeed; a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new OfferListBinding((SwipeRefreshMotionLayout) rootView, bonusBanner, chipsGroup,
          backgroundImage, dividerView, recyclerView, chip, chipGroup, separatorView, missionBanner,
          refreshLayout);
    }
    // For example, if the chip group is absent, the message ends with the full resource name of
    // ResourceIds.chipGroup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
