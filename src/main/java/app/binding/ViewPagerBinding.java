/*
 * Binds a ConstraintLayout root that must contain a ViewPager2 with ResourceIds.pager. bind throws
 * a NullPointerException naming that id when the pager is absent. There is no inflate method, so
 * callers pass a view that is already built.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/** View binding for the view pager layout. */
public final class ViewPagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ViewPager2 viewPager;

  private ViewPagerBinding(ConstraintLayout rootView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewPagerBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after the pager is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewPagerBinding((ConstraintLayout) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
