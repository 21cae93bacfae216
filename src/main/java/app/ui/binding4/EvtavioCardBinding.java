/*
 * Binds a card layout made of four included sections, each bound by its own binding class. bind
 * checks for the CardView child, then for each include finds its root view by id and binds it at
 * once, so the sections are bound in the order action, detail, status, footer. The second set of
 * fields holds the same four binding objects as the first.
 */
package app.ui.binding4;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import betting.live.MyBetsViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvtavioCardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ActionLayoutBinding actionBinding;

  public final CardDetailBinding detailBinding;

  public final CardFooterBinding footerBinding;

  public final CardStatusBinding statusBinding;

  // The cash out dialog's names for the four sections, in include order.
  public final ActionLayoutBinding viewCashoutConfirmation;

  public final CardDetailBinding viewCashoutLoading;

  public final CardStatusBinding viewCashoutError;

  public final CardFooterBinding viewCashoutReOffer;

  private EvtavioCardBinding(ConstraintLayout rootView,
      CardView rootLayout,
      ActionLayoutBinding actionBinding, CardDetailBinding detailBinding,
      CardStatusBinding statusBinding, CardFooterBinding footerBinding) {
    this.rootView = rootView;
    this.actionBinding = actionBinding;
    this.detailBinding = detailBinding;
    this.statusBinding = statusBinding;
    this.footerBinding = footerBinding;
    this.viewCashoutConfirmation = actionBinding;
    this.viewCashoutLoading = detailBinding;
    this.viewCashoutError = statusBinding;
    this.viewCashoutReOffer = footerBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EvtavioCardBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = MyBetsViewIds.CARD;
      // The CardView is a child found by id, unlike rootView, which bind casts to ConstraintLayout
      // at the end.
      CardView rootLayout = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_INCLUDE;
      View actionBinding = ViewBindings.findChildViewById(rootView, id);
      if (actionBinding == null) {
        break missingId;
      }
      // ActionLayoutBinding.bind requires the include root to be a ConstraintLayout and throws its
      // own NullPointerException for a child missing inside the include, so that error leaves this
      // method directly rather than through the labelled block.
      ActionLayoutBinding bindingactionBinding = ActionLayoutBinding.bind(actionBinding);

      id = MyBetsViewIds.DETAIL_INCLUDE;
      View detailBinding = ViewBindings.findChildViewById(rootView, id);
      if (detailBinding == null) {
        break missingId;
      }
      CardDetailBinding bindingdetailBinding = CardDetailBinding.bind(detailBinding);

      id = MyBetsViewIds.STATUS_INCLUDE;
      View statusBinding = ViewBindings.findChildViewById(rootView, id);
      if (statusBinding == null) {
        break missingId;
      }
      CardStatusBinding bindingstatusBinding = CardStatusBinding.bind(statusBinding);

      id = MyBetsViewIds.FOOTER_INCLUDE;
      View footerBinding = ViewBindings.findChildViewById(rootView, id);
      if (footerBinding == null) {
        break missingId;
      }
      CardFooterBinding bindingfooterBinding = CardFooterBinding.bind(footerBinding);

      // The final cast needs rootView to be a ConstraintLayout, and it runs only after all four
      // sections have bound.
      return new EvtavioCardBinding((ConstraintLayout) rootView, rootLayout, bindingactionBinding,
          bindingdetailBinding, bindingstatusBinding, bindingfooterBinding);
    }
    // Reached only when the CardView or an include root is absent, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
