/*
 * Holds the error section's root with its title text, message text and action layout, each looked
 * up by id under the view given to bind. Lookups run title, then message, then actions; the first
 * one missing ends binding with a NullPointerException naming that resource, so a returned binding
 * never has a null field.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.TextView;

import com.jaldavex.sdk.layout.ActionLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import betting.live.MyBetsViewIds;

/**
 * Binding of the cash out dialog's error section (layout card_status), included in the evtavio card.
 */
public final class CardStatusBinding implements ViewBinding {
  private final View rootView;

  /** The whole section: the included layout's root. */
  public final View cashoutErrorContainer;

  public final TextView titleText;

  public final TextView messageText;

  public final ActionLayout actionLayout;

  private CardStatusBinding(View rootView, TextView titleText, TextView messageText, ActionLayout actionLayout) {
    this.rootView = rootView;
    // Alias of the root: the error container field and getRoot hand back the same view.
    this.cashoutErrorContainer = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionLayout = actionLayout;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CardStatusBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = MyBetsViewIds.CASHOUT_ERROR_TITLE;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MyBetsViewIds.CASHOUT_ERROR_MESSAGE;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = MyBetsViewIds.CASHOUT_ERROR_ACTIONS;
      ActionLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      return new CardStatusBinding(rootView, titleText, messageText, actionLayout);
    }
    // Reached only by a break, so id holds the one lookup that failed; if the title is present but
    // the message absent, the message's resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
