/*
 * Binds a market row with a scoreboard under a ConstraintLayout root, showing an event logo,
 * title, subtitle, icon, market view, scoreboard and divider. bind looks up a corner guideline and
 * those seven views in order, casts each to its type, and passes them to the constructor, which
 * keeps the seven views as public fields.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import betting.live.MyBetsViewIds;

import com.jaldavex.evtavio.ui.view.EvtavioMarketView;
import com.jaldavex.scoreboard.ui.view.LightScoreboardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EvtavioMarketScoreboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView logoImage;

  public final EvtavioMarketView marketView;

  public final LightScoreboardView scoreboardView;

  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public final View dividerView;

  /**
   * Constructor parameters come in lookup order, which differs from the order the fields are
   * declared in; the assignments map them by name.
   */
  private EvtavioMarketScoreboardBinding(ConstraintLayout rootView,
      Guideline cornerEnd, ImageView logoImage, TextView titleText,
      TextView subtitleText, ImageView iconImage,
      EvtavioMarketView marketView, LightScoreboardView scoreboardView,
      View dividerView) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.marketView = marketView;
    this.scoreboardView = scoreboardView;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.dividerView = dividerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EvtavioMarketScoreboardBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // CORNER_GUIDELINE is checked first, so a layout missing it reports that id even when other
      // children are absent too.
      id = MyBetsViewIds.CORNER_GUIDELINE;
      Guideline cornerEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cornerEnd == null) {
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

      // Here ICON_IMAGE must be an ImageView, while ShimmerCardBinding finds the same id as a
      // plain View and so accepts any view class for it.
      id = MyBetsViewIds.ICON_IMAGE;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // MARKET, SCOREBOARD, EVENT_LOGO and the title ids are shared with
      // EvtavioSingleReportBinding. Changing them in the layout affects both bindings.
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

      // The divider is held as a plain View, so any view class passes, and only its presence is
      // checked.
      id = MyBetsViewIds.DIVIDER;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout but has all its children throws ClassCastException rather than the
      // missing-view error.
      return new EvtavioMarketScoreboardBinding((ConstraintLayout) rootView, cornerEnd, logoImage,
          titleText, subtitleText, iconImage, marketView, scoreboardView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
