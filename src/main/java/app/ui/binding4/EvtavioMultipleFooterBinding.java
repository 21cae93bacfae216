/*
 * Wraps a layout whose root is itself an EvtavioMultipleFooterView and that has no children to
 * look up. bind throws a NullPointerException naming rootView for null, and otherwise casts, so a
 * root of another class throws ClassCastException.
 */
package app.ui.binding4;

import android.view.View;

import com.jaldavex.evtavio.ui.view.EvtavioMultipleFooterView;

import androidx.viewbinding.ViewBinding;

public final class EvtavioMultipleFooterBinding implements ViewBinding {
  private final EvtavioMultipleFooterView rootView;

  private EvtavioMultipleFooterBinding(EvtavioMultipleFooterView rootView) {
    this.rootView = rootView;
  }

  @Override
  public EvtavioMultipleFooterView getRoot() {
    return rootView;
  }

  public static EvtavioMultipleFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EvtavioMultipleFooterBinding((EvtavioMultipleFooterView) rootView);
  }
}
