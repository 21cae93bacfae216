/*
 * Binds a FrameLayout root that must contain eight child views, ResourceIds.multiViewFirst through
 * multiViewEighth. bind looks each one up in order and throws a NullPointerException naming the
 * first one missing. All eight must exist, though only the third is exposed as a field. There is
 * no inflate method, so callers pass a view that is already built.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIds;

/** View binding for a layout holding eight views. */
public final class MultiViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final View thirdView;

  private MultiViewBinding(FrameLayout rootView, View firstView, View secondView,
      View thirdView, View fourthView, View fifthView, View sixthView, View seventhView,
      View eighthView) {
    this.rootView = rootView;
    this.thirdView = thirdView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static MultiViewBinding bind(View rootView) {
    // Keeps the last id looked up, so the error path can name the missing view.
    int id;
    missingId: {
      id = ResourceIds.multiViewFirst;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = ResourceIds.multiViewSecond;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = ResourceIds.multiViewThird;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = ResourceIds.multiViewFourth;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = ResourceIds.multiViewFifth;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = ResourceIds.multiViewSixth;
      View sixthView = ViewBindings.findChildViewById(rootView, id);
      if (sixthView == null) {
        break missingId;
      }

      id = ResourceIds.multiViewSeventh;
      View seventhView = ViewBindings.findChildViewById(rootView, id);
      if (seventhView == null) {
        break missingId;
      }

      id = ResourceIds.multiViewEighth;
      View eighthView = ViewBindings.findChildViewById(rootView, id);
      if (eighthView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eight children are found, so a wrong root
      // type shows up here as ClassCastException.
      return new MultiViewBinding((FrameLayout) rootView, firstView, secondView, thirdView,
          fourthView, fifthView, sixthView, seventhView, eighthView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
