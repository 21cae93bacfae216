package app.ui.binding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import betting.live.MyBetsViewIds;

/**
 * Binding of the cash out dialog's loading section (layout card_detail), included in the evtavio card.
 */
public final class CardDetailBinding implements ViewBinding {
  private final View rootView;

  /** The whole section: the included layout's root. */
  public final View cashoutLoadingContainer;

  public final TextView loadingText;

  public final ProgressBar cashoutLoadingProgress;

  private CardDetailBinding(View rootView, TextView loadingText, ProgressBar cashoutLoadingProgress) {
    this.rootView = rootView;
    this.cashoutLoadingContainer = rootView;
    this.loadingText = loadingText;
    this.cashoutLoadingProgress = cashoutLoadingProgress;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardDetailBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = MyBetsViewIds.CASHOUT_LOADING_TEXT;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = MyBetsViewIds.CASHOUT_LOADING_PROGRESS;
      ProgressBar cashoutLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (cashoutLoadingProgress == null) {
        break missingId;
      }

      return new CardDetailBinding(rootView, loadingText, cashoutLoadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
