/*
 * Binds a ViewFlipper that holds two pages, each bound by its own nested binding. bind finds the
 * first page view, passes it to MissionRulesScreenBinding.bind, and then does the same for the
 * second page with MissionCardBinding3.bind. A page id that is absent stops bind with a
 * NullPointerException naming it. The root is also exposed as pager.
 */
package app.mission.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.jaldavex.mission.MissionIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewFlipperBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final MissionRulesScreenBinding firstPage;

  @NonNull
  public final MissionCardBinding3 secondPage;

  /**
   * pager and the private root are the same ViewFlipper object, because both come from the same
   * rootView.
   */
  @NonNull
  public final ViewFlipper pager;

  private ViewFlipperBinding(@NonNull ViewFlipper rootView,
      @NonNull MissionRulesScreenBinding firstPage, @NonNull MissionCardBinding3 secondPage,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.firstPage = firstPage;
    this.secondPage = secondPage;
    this.pager = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = MissionIds.first_page;
      View firstPage = ViewBindings.findChildViewById(rootView, id);
      if (firstPage == null) {
        break missingId;
      }
      // The page is bound as soon as it is found, so anything that nested bind throws surfaces
      // before the second page is looked up.
      MissionRulesScreenBinding firstPageBinding = MissionRulesScreenBinding.bind(firstPage);

      id = MissionIds.second_page;
      View secondPage = ViewBindings.findChildViewById(rootView, id);
      if (secondPage == null) {
        break missingId;
      }
      MissionCardBinding3 secondPageBinding = MissionCardBinding3.bind(secondPage);

      // The root itself is the flipper. A root of another type throws a ClassCastException here,
      // after both pages have been bound.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;
      return new ViewFlipperBinding((ViewFlipper) rootView, firstPageBinding, secondPageBinding,
          viewFlipper);
    }
    // Reached only through a break, when a page view is missing. id holds that page's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
