/*
 * Binds the detail version of the bet report layout: bind resolves thirteen required children in a
 * fixed order, from the back button through the bet id text, and builds the binding from them. The
 * instance holds only the root and backButton, which callers reach through getRoot and the public
 * field. Its ids are a superset of those BetReportActionBinding checks, adding REPORT_ICON,
 * REPORT_TITLE, REPORT_BARRIER, RETURN_TEXT and PROFIT_TEXT.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import betting.live.MyBetsViewIds;

import com.jaldavex.evtavio.ui.view.BetReportStatusView;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BetReportDetailBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton backButton;

  /**
   * Parameter order follows bind's lookup order, so a new child has to be added both to the lookup
   * chain and to this list.
   */
  private BetReportDetailBinding(View rootView, ImageButton backButton,
      RoundedButton actionButton, ImageView iconImage,
      TextView titleText, Barrier barrier, ImageView logoImage,
      BetReportStatusView statusView, TextView oddsText,
      TextView stakeText, TextView returnText, TextView profitText,
      TextView dateText, TextView idText) {
    this.rootView = rootView;
    this.backButton = backButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BetReportDetailBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the child that was
    // missing.
    missingId: {
      id = MyBetsViewIds.BACK_BUTTON;
      ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = MyBetsViewIds.ACTION_BUTTON;
      RoundedButton actionButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = MyBetsViewIds.REPORT_ICON;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = MyBetsViewIds.REPORT_TITLE;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MyBetsViewIds.REPORT_BARRIER;
      // A Barrier is a ConstraintLayout helper that sits in the view tree, so it is found by id
      // like the other children.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = MyBetsViewIds.RETURN_TEXT;
      TextView returnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = MyBetsViewIds.PROFIT_TEXT;
      TextView profitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (profitText == null) {
        break missingId;
      }

      // Lookups run strictly in sequence: if RETURN_TEXT and DATE_TEXT are both absent, only
      // RETURN_TEXT is reported because the chain stops there.
      id = MyBetsViewIds.DATE_TEXT;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = MyBetsViewIds.BET_ID_TEXT;
      TextView idText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      return new BetReportDetailBinding(rootView, backButton, actionButton, iconImage, titleText,
          barrier, logoImage, statusView, oddsText, stakeText, returnText, profitText, dateText,
          idText);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; the
    // exception is a NullPointerException whichever child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
