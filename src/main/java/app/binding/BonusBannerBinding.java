/*
 * Wraps a view that is itself the bonus banner: bind casts the given root to BonusBannerView and
 * builds a binding whose getRoot returns it. A null root throws NullPointerException with the
 * message "rootView".
 */
package app.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.jaldavex.offer.ui.banner.BonusBannerView;

/** View binding for the bonus banner layout. */
public final class BonusBannerBinding implements ViewBinding {
  private final BonusBannerView rootView;

  private BonusBannerBinding(BonusBannerView rootView, BonusBannerView bonusBanner) {
    this.rootView = rootView;
  }

  @Override
  public BonusBannerView getRoot() {
    return rootView;
  }

  public static BonusBannerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a BonusBannerView makes this cast throw ClassCastException.
    BonusBannerView bonusBanner = (BonusBannerView) rootView;

    return new BonusBannerBinding((BonusBannerView) rootView, bonusBanner);
  }
}
