/*
 * Holds the re-offer section's root and the three children it needs: the old amount, the new
 * amount and the action layout, each found by id under the root passed to bind. bind checks them
 * in a fixed order and throws on the first that is absent, so a caller gets either a binding with
 * every field set or an exception.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import com.jaldavex.sdk.layout.ActionLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import betting.live.MyBetsViewIds;

/**
 * Binding of the cash out dialog's changed-amount section (layout card_footer), included in the evtavio card.
 */
public final class CardFooterBinding implements ViewBinding {
  private final View rootView;

  /** The whole section: the included layout's root. */
  public final View cashoutReOfferContainer;

  public final TextView oldAmountText;

  public final TextView newAmountText;

  public final ActionLayout actionLayout;

  private CardFooterBinding(View rootView, TextView oldAmountText, TextView newAmountText, ActionLayout actionLayout) {
    this.rootView = rootView;
    // The container is the root itself, not a looked-up child, so it needs no check and getRoot
    // returns the same view.
    this.cashoutReOfferContainer = rootView;
    this.oldAmountText = oldAmountText;
    this.newAmountText = newAmountText;
    this.actionLayout = actionLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardFooterBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks out to the shared throw with id left at the failing lookup; e.g.
    // old amount found but new amount absent, and the message names the resource behind
    // CASHOUT_IXRIZA_NEW_AMOUNT.
    missingId: {
      id = MyBetsViewIds.CASHOUT_IXRIZA_OLD_AMOUNT;
      TextView oldAmountText = ViewBindings.findChildViewById(rootView, id);
      if (oldAmountText == null) {
        break missingId;
      }

      id = MyBetsViewIds.CASHOUT_IXRIZA_NEW_AMOUNT;
      TextView newAmountText = ViewBindings.findChildViewById(rootView, id);
      if (newAmountText == null) {
        break missingId;
      }

      id = MyBetsViewIds.CASHOUT_IXRIZA_ACTIONS;
      ActionLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      return new CardFooterBinding(rootView, oldAmountText, newAmountText, actionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
