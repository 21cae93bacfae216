/*
 * Binds a tabbed layout under a ConstraintLayout root. It exposes only the TabLayout and the
 * LockableViewPager, yet still requires a title text, icon, header layout and subtitle text to be
 * present. bind finds the six children by ID in order and throws on the first one missing, naming
 * it by resource name.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.sdk.widget.viewpager.LockableViewPager;
import com.google.android.material.tabs.TabLayout;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LockableViewPager viewPager;

  /**
   * tabsRoot arrives as the same object as rootView, because bind passes its cast root for both;
   * only rootView, tabLayout and viewPager are stored.
   */
  private TabsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull ImageView iconImage, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView subtitleText, @NonNull LockableViewPager viewPager,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabsRoot) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      id = ViewIds.tabsTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.tabsIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.tabsHeaderLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = ViewIds.tabsSubtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The pager is looked up before the tab layout, so when both are missing only the pager's ID
      // is reported.
      id = ViewIds.tabsViewPager;
      LockableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.tabsTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, and throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout tabsRoot = (ConstraintLayout) rootView;
      return new TabsBinding(tabsRoot, titleText, iconImage, headerLayout, subtitleText, viewPager,
          tabLayout, tabsRoot);
    }

    // id holds the ID of the failed lookup, so the thrown message names that child.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
