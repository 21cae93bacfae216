/*
 * Binds a bet report layout and checks that a back button, action button, logo, status view and
 * four text views all exist under the root before it builds the binding. Every id it checks also
 * appears in BetReportDetailBinding with the same view type, and that binding also requires an
 * icon, a title, a barrier and two more texts. Only the root and backButton are held on the
 * instance, and getRoot returns the root as a plain View.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import betting.live.MyBetsViewIds;

import com.jaldavex.evtavio.ui.view.BetReportStatusView;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BetReportActionBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton backButton;

  private BetReportActionBinding(View rootView, ImageButton backButton,
      RoundedButton actionButton, ImageView logoImage,
      BetReportStatusView statusView, TextView oddsText,
      TextView stakeText, TextView returnText, TextView profitText) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BetReportActionBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out here with id naming that child, so the later lookups are skipped
    // and the block's return is never reached.
    missingId: {
      id = MyBetsViewIds.BACK_BUTTON;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_BUTTON;
      // RoundedButton comes from the SDK widget package; a view with this id but another class
      // throws ClassCastException rather than the missing-view error.
      RoundedButton actionButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = MyBetsViewIds.REPORT_LOGO;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = MyBetsViewIds.REPORT_STATUS;
      BetReportStatusView statusView = (BetReportStatusView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = MyBetsViewIds.ODDS_TEXT;
      TextView oddsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oddsText == null) {
        break missingId;
      }

      id = MyBetsViewIds.STAKE_TEXT;
      TextView stakeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stakeText == null) {
        break missingId;
      }

      id = MyBetsViewIds.DATE_TEXT;
      TextView returnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = MyBetsViewIds.BET_ID_TEXT;
      TextView profitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      return new BetReportActionBinding(rootView, backButton, actionButton, logoImage, statusView,
          oddsText, stakeText, returnText, profitText);
    }
    // If REPORT_STATUS is absent, for example, the message ends with REPORT_STATUS's resource
    // entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
