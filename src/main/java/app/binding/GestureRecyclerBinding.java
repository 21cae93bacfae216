/*
 * Binds a layout whose root is a SwipeRefreshLayout holding one gesture-aware Epoxy recycler view.
 * inflate builds it from LayoutRes.gestureRecycler and hands the root to bind. bind requires the
 * child with ResourceIds.recyclerView and otherwise throws a NullPointerException naming that
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.offer.epoxymotiongesture.EpoxyRecyclerViewMotionGesture;

import app.resources.LayoutRes;
import app.resources.ResourceIds;

/** View binding for the gesture recycler layout. */
public final class GestureRecyclerBinding implements ViewBinding {
  private final SwipeRefreshLayout rootView;

  public final EpoxyRecyclerViewMotionGesture gestureRecyclerView;

  public final SwipeRefreshLayout refreshLayout;

  private GestureRecyclerBinding(SwipeRefreshLayout rootView,
      EpoxyRecyclerViewMotionGesture gestureRecyclerView,
      SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.gestureRecyclerView = gestureRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static GestureRecyclerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, so bind gets that root and not the
    // parent; the root is then attached by hand only if requested.
    View root = inflater.inflate(LayoutRes.gestureRecycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GestureRecyclerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.recyclerView;
      EpoxyRecyclerViewMotionGesture gestureRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (gestureRecyclerView == null) {
        break missingId;
      }

      // The root doubles as the refresh layout, so rootView and refreshLayout reference the same
      // view; a root of another type throws ClassCastException here.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new GestureRecyclerBinding((SwipeRefreshLayout) rootView, gestureRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
