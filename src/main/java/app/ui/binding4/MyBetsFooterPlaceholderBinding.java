package app.ui.binding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the placeholder shown below the bets list (layout evtavio_footer_placeholder). There
 * are no child lookups.
 */
public final class MyBetsFooterPlaceholderBinding implements ViewBinding {
  private final View rootView;

  private MyBetsFooterPlaceholderBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static MyBetsFooterPlaceholderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyBetsFooterPlaceholderBinding(rootView);
  }
}
