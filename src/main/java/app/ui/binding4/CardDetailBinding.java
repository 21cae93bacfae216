package app.ui.binding4;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the card's detail section, included in the evtavio card. There are no child lookups.
 */
public final class CardDetailBinding implements ViewBinding {
  private final View rootView;

  private CardDetailBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardDetailBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CardDetailBinding(rootView);
  }
}
