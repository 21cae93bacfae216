/*
 * Binds the single bet report layout. inflate places it inside a parent the caller supplies, and
 * bind then resolves eleven required children among that parent's descendants: the bet footer, the
 * event header (logo, title, subtitle, icon), market, scoreboard, three guidelines and the single
 * report view. All but the guidelines become public fields. Many of its ids are shared with
 * EvtavioMarketScoreboardBinding and BetReportFooterBinding, so one id table serves several
 * layouts.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import evtavio.MyBetsLayoutIds;
import betting.live.MyBetsViewIds;

import com.jaldavex.betting.ui.LanveBexView;
import com.jaldavex.evtavio.ui.view.EvtavioMarketView;
import com.jaldavex.evtavio.ui.view.EvtavioSingleReportView;
import com.jaldavex.scoreboard.ui.view.LightScoreboardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvtavioSingleReportBinding implements ViewBinding {
  private final View rootView;

  public final LanveBexView footerView;

  public final ImageView logoImage;

  public final EvtavioMarketView marketView;

  public final LightScoreboardView scoreboardView;

  public final EvtavioSingleReportView singleReportView;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  private EvtavioSingleReportBinding(View rootView, LanveBexView footerView,
      Guideline cornerStart, ImageView logoImage, TextView titleText,
      TextView subtitleText, ImageView iconImage,
      EvtavioMarketView marketView, LightScoreboardView scoreboardView,
      Guideline divider, Guideline paddingBottom,
      EvtavioSingleReportView singleReportView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.logoImage = logoImage;
    this.marketView = marketView;
    this.scoreboardView = scoreboardView;
    this.singleReportView = singleReportView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static EvtavioSingleReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails at once with the message "parent", because the layout is inflated into
    // it and the binding's root is the parent itself.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // This inflate call attaches the views to parent, so the following bind finds them as parent's
    // descendants and getRoot later returns parent.
    inflater.inflate(MyBetsLayoutIds.EVTAVIO_SINGLE_REPORT, parent);
    return bind(parent);
  }

  public static EvtavioSingleReportBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // BET_FOOTER, START_GUIDELINE and END_GUIDELINE are the same constants
      // BetReportFooterBinding checks, and both bindings expect the LanveBexView and Guideline
      // types for them.
      id = MyBetsViewIds.BET_FOOTER;
      LanveBexView footerView = (LanveBexView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The corner guideline, logo, title, subtitle, icon, market and scoreboard use the same ids
      // and types as EvtavioMarketScoreboardBinding, in the same order.
      id = MyBetsViewIds.CORNER_GUIDELINE;
      Guideline cornerStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cornerStart == null) {
        break missingId;
      }

      id = MyBetsViewIds.EVENT_LOGO;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = MyBetsViewIds.TITLE_TEXT;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = MyBetsViewIds.SUBTITLE_TEXT;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = MyBetsViewIds.ICON_IMAGE;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = MyBetsViewIds.MARKET;
      EvtavioMarketView marketView = (EvtavioMarketView) ViewBindings.findChildViewById(rootView, id);
      if (marketView == null) {
        break missingId;
      }

      id = MyBetsViewIds.SCOREBOARD;
      LightScoreboardView scoreboardView = (LightScoreboardView) ViewBindings.findChildViewById(rootView, id);
      if (scoreboardView == null) {
        break missingId;
      }

      id = MyBetsViewIds.START_GUIDELINE;
      // The local names divider and paddingBottom hold the START_GUIDELINE and END_GUIDELINE
      // views, and both must be Guideline instances.
      Guideline divider = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = MyBetsViewIds.END_GUIDELINE;
      Guideline paddingBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (paddingBottom == null) {
        break missingId;
      }

      // ShimmerCardBinding also looks up SINGLE_REPORT and accepts any View there, but here it
      // must be an EvtavioSingleReportView.
      id = MyBetsViewIds.SINGLE_REPORT;
      EvtavioSingleReportView singleReportView = (EvtavioSingleReportView) ViewBindings.findChildViewById(rootView, id);
      if (singleReportView == null) {
        break missingId;
      }

      return new EvtavioSingleReportBinding(rootView, footerView, cornerStart, logoImage, titleText,
          subtitleText, iconImage, marketView, scoreboardView, divider, paddingBottom,
          singleReportView);
    }
    // Example: if the inflated views lack SCOREBOARD, the message gives SCOREBOARD's resource
    // name, and START_GUIDELINE onward are not examined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
