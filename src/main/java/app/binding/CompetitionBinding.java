/*
 * Binds the competition screen layout, rooted in a SwipeRefreshMotionLayout, to typed fields for
 * its header, section, divider, tabs, images, mission banner, title and pager. inflate builds the
 * view tree from LayoutRes.competition and passes its root to bind. bind looks up each required
 * child by id in a fixed order. The first id not found stops the lookups and bind throws a
 * NullPointerException naming that id's resource; only when every view is present is the binding
 * built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.match.ui.SwipeRefreshMotionLayout;
import com.jaldavex.mission.ui.banners.MissionBannerView;
import com.jaldavex.sdk.widget.viewpager.LockableViewPager;
import com.jaldavex.sport.ui.competition.DisplayHeaderView;
import com.google.android.material.tabs.TabLayout;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

/** View binding for the competition layout. */
public final class CompetitionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind passes the same object as refreshLayout.
   */
  private final SwipeRefreshMotionLayout rootView;

  public final SwipeRefreshMotionLayout refreshLayout;

  public final DisplayHeaderView headerView;

  public final View sectionView;

  public final View dividerView;

  public final TabLayout tabLayout;

  public final ImageView logoImage;

  public final MissionBannerView missionBanner;

  public final ImageView iconImage;

  public final TextView titleText;

  public final ImageView closeImage;

  public final LockableViewPager viewPager;

  private CompetitionBinding(SwipeRefreshMotionLayout rootView,
      View layoutToolbar, SwipeRefreshMotionLayout refreshLayout,
      DisplayHeaderView headerView, View sectionView, View dividerView,
      TabLayout tabLayout, ImageView logoImage,
      MissionBannerView missionBanner, ImageView iconImage,
      TextView titleText, ImageView closeImage,
      LockableViewPager viewPager) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.headerView = headerView;
    this.sectionView = sectionView;
    this.dividerView = dividerView;
    this.tabLayout = tabLayout;
    this.logoImage = logoImage;
    this.missionBanner = missionBanner;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.viewPager = viewPager;
  }

  @Override
  public SwipeRefreshMotionLayout getRoot() {
    return rootView;
  }

  public static CompetitionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent, so
    // bind always receives that root. The addView below then attaches it only when asked; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutRes.competition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CompetitionBinding bind(View rootView) {
    // Holds the most recently requested id, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below. Reaching the
    // return inside the block means every required view was found.
    missingId: {
      // Lookups start with the toolbar; when several views are absent, only the first in this
      // order is reported.
      id = ResourceIds.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout. A root of another type makes this cast throw
      // ClassCastException rather than the missing-view error.
      SwipeRefreshMotionLayout refreshLayout = (SwipeRefreshMotionLayout) rootView;

      id = ResourceIds.headerView;
      DisplayHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ResourceIds.sectionView;
      View sectionView = ViewBindings.findChildViewById(rootView, id);
      if (sectionView == null) {
        break missingId;
      }

      id = ResourceIds.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = ResourceIds.missionBanner;
      MissionBannerView missionBanner = ViewBindings.findChildViewById(rootView, id);
      if (missionBanner == null) {
        break missingId;
      }

      id = ResourceIds.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and refreshLayout hold the same
      // object.
      return new CompetitionBinding((SwipeRefreshMotionLayout) rootView, layoutToolbar,
          refreshLayout, headerView, sectionView, dividerView, tabLayout, logoImage, missionBanner,
          iconImage, titleText, closeImage, viewPager);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if the tab
    // layout is absent, the message is "Missing required view with ID: " followed by the full
    // resource name of ResourceIds.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
