/*
 * Wraps a root that is itself an EvtavioSingleView, with no children to find. bind throws
 * NullPointerException for null and ClassCastException for a root of another class, and getRoot
 * returns the cast view.
 */
package app.ui.binding4;

import android.view.View;

import com.jaldavex.evtavio.ui.view.EvtavioSingleView;

import androidx.viewbinding.ViewBinding;

public final class EvtavioSingleBinding implements ViewBinding {
  private final EvtavioSingleView rootView;

  private EvtavioSingleBinding(EvtavioSingleView rootView) {
    this.rootView = rootView;
  }

  @Override
  public EvtavioSingleView getRoot() {
    return rootView;
  }

  public static EvtavioSingleBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EvtavioSingleBinding((EvtavioSingleView) rootView);
  }
}
