package app.ui.binding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the card's footer section, included in the evtavio card. There are no child lookups.
 */
public final class CardFooterBinding implements ViewBinding {
  private final View rootView;

  private CardFooterBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardFooterBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardFooterBinding(rootView);
  }
}
