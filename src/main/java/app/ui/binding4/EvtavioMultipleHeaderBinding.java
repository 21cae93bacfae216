/*
 * Wraps a layout whose root is itself an EvtavioMultipleHeaderView and that has no children to
 * look up. bind throws a NullPointerException naming rootView for null, and otherwise casts, so a
 * root of another class throws ClassCastException.
 */
package app.ui.binding4;

import android.view.View;

import com.jaldavex.evtavio.ui.view.EvtavioMultipleHeaderView;

import androidx.viewbinding.ViewBinding;

public final class EvtavioMultipleHeaderBinding implements ViewBinding {
  private final EvtavioMultipleHeaderView rootView;

  private EvtavioMultipleHeaderBinding(EvtavioMultipleHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  public EvtavioMultipleHeaderView getRoot() {
    return rootView;
  }

  public static EvtavioMultipleHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EvtavioMultipleHeaderBinding((EvtavioMultipleHeaderView) rootView);
  }
}
