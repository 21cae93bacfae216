/*
 * Binds the missions layout, rooted in a ConstraintLayout, to fields for its recycler, refresh
 * layout, mission banner, image and title. inflate creates the tree from LayoutRes.missions and
 * passes the root to bind. bind checks six children by id in order, starting with the toolbar. The
 * first one absent ends the checks, and a NullPointerException names its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.mission.ui.banners.MissionBannerView;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

/** View binding for the missions layout. */
public final class MissionsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final MissionBannerView missionBanner;

  public final ImageView imageView;

  public final TextView titleText;

  private MissionsBinding(ConstraintLayout rootView, View layoutToolbar,
      ConstraintLayout rootMissionsParent, EpoxyRecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout, MissionBannerView missionBanner,
      ImageView imageView, TextView titleText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.missionBanner = missionBanner;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MissionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.missions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MissionsBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar is only checked for presence here; its absence alone makes bind fail.
      id = ResourceIds.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // This cast runs once the toolbar is found but before the other lookups, so a root that is
      // not a ConstraintLayout throws ClassCastException before any later missing view is
      // reported.
      ConstraintLayout rootMissionsParent = (ConstraintLayout) rootView;

      id = ResourceIds.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Here the refresh layout is a child found by id rather than the root, unlike in the
      // recycler bindings.
      id = ResourceIds.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.missionBanner;
      MissionBannerView missionBanner = ViewBindings.findChildViewById(rootView, id);
      if (missionBanner == null) {
        break missingId;
      }

      // The imageView field is filled from the view with id ResourceIds.iconImage.
      id = ResourceIds.iconImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new MissionsBinding((ConstraintLayout) rootView, layoutToolbar, rootMissionsParent,
          recyclerView, refreshLayout, missionBanner, imageView, titleText);
    }
    // The message names the last id tried, which is the first one that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
