/*
 * Binds a shimmer placeholder card whose root is a CardView. bind requires a corner guideline, a
 * ShimmerFrameLayout container and eleven placeholder views to be present, then builds an instance
 * that exposes the root through getRoot. Most placeholders are fetched as plain View, so only
 * their ids matter, not their classes.
 */
package app.ui.binding4;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import betting.live.MyBetsViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerCardBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Parameter names describe placeholder roles, but the ids actually tied to them are the ones in
   * bind, and several of those ids are also used by other layouts.
   */
  private ShimmerCardBinding(CardView rootView, Guideline cornerEnd,
      CardView root, View bgShimmerCardFooterDetails,
      View bgShimmerCardFooterDetailsBg, View bgShimmerCardFooterDetailsStake,
      View bgShimmerCardHeaderDetailsOdds,
      View bgShimmerCardHeaderDetailsOddsBg,
      View bgShimmerCardHeaderDetailsOddsValue,
      View bgShimmerCardHeaderDetailsText, ShimmerFrameLayout shimmerContainer,
      View shimmerContentFooterReturned, View shimmerContentFooterReturnedLabel,
      View shimmerContentFooterReturnedValue,
      View shimmerContentHeaderDetailsText) {
    this.rootView = rootView;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ShimmerCardBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // As in the other bindings, a break keeps id at the failed lookup, so the later message names
    // the first absent placeholder.
    missingId: {
      id = MyBetsViewIds.CORNER_GUIDELINE;
      Guideline cornerEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (cornerEnd == null) {
        break missingId;
      }

      // root is rootView itself, cast after the guideline check, so a root that is not a CardView
      // and also lacks CORNER_GUIDELINE reports the missing id instead of a ClassCastException.
      CardView root = (CardView) rootView;

      // SUBTITLE_TEXT and ICON_IMAGE are header ids of EvtavioMarketScoreboardBinding reused here
      // for placeholder blocks; because they are fetched as View, the placeholder can be any view
      // class.
      id = MyBetsViewIds.SUBTITLE_TEXT;
      View bgShimmerCardFooterDetails = ViewBindings.findChildViewById(rootView, id);
      if (bgShimmerCardFooterDetails == null) {
        break missingId;
      }

      id = MyBetsViewIds.ICON_IMAGE;
      View bgShimmerCardFooterDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (bgShimmerCardFooterDetailsBg == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_FOOTER_STAKE;
      View bgShimmerCardFooterDetailsStake = ViewBindings.findChildViewById(rootView, id);
      if (bgShimmerCardFooterDetailsStake == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_HEADER_ODDS;
      View bgShimmerCardHeaderDetailsOdds = ViewBindings.findChildViewById(rootView, id);
      if (bgShimmerCardHeaderDetailsOdds == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_HEADER_ODDS_BG;
      View bgShimmerCardHeaderDetailsOddsBg = ViewBindings.findChildViewById(rootView, id);
      if (bgShimmerCardHeaderDetailsOddsBg == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_HEADER_ODDS_VALUE;
      View bgShimmerCardHeaderDetailsOddsValue = ViewBindings.findChildViewById(rootView, id);
      if (bgShimmerCardHeaderDetailsOddsValue == null) {
        break missingId;
      }

      // SCOREBOARD is likewise shared with the scoreboard bindings, and here any View class is
      // accepted for it.
      id = MyBetsViewIds.SCOREBOARD;
      View bgShimmerCardHeaderDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (bgShimmerCardHeaderDetailsText == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_CONTAINER;
      // This lookup and the corner guideline are the only ones that need a specific class, so a
      // view with SHIMMER_CONTAINER but another type throws ClassCastException.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_FOOTER_RETURNED;
      View shimmerContentFooterReturned = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContentFooterReturned == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_FOOTER_RETURNED_LABEL;
      View shimmerContentFooterReturnedLabel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContentFooterReturnedLabel == null) {
        break missingId;
      }

      id = MyBetsViewIds.SHIMMER_FOOTER_RETURNED_VALUE;
      View shimmerContentFooterReturnedValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContentFooterReturnedValue == null) {
        break missingId;
      }

      // SINGLE_REPORT, which EvtavioSingleReportBinding expects as an EvtavioSingleReportView,
      // closes the chain as the last required placeholder.
      id = MyBetsViewIds.SINGLE_REPORT;
      View shimmerContentHeaderDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContentHeaderDetailsText == null) {
        break missingId;
      }

      // The constructor receives the root twice, as rootView and as root, and both are the same
      // CardView.
      return new ShimmerCardBinding((CardView) rootView, cornerEnd, root,
          bgShimmerCardFooterDetails, bgShimmerCardFooterDetailsBg, bgShimmerCardFooterDetailsStake,
          bgShimmerCardHeaderDetailsOdds, bgShimmerCardHeaderDetailsOddsBg,
          bgShimmerCardHeaderDetailsOddsValue, bgShimmerCardHeaderDetailsText, shimmerContainer,
          shimmerContentFooterReturned, shimmerContentFooterReturnedLabel,
          shimmerContentFooterReturnedValue, shimmerContentHeaderDetailsText);
    }
    // Example: if SHIMMER_FOOTER_RETURNED_LABEL is absent, the message names it, and
    // SHIMMER_FOOTER_RETURNED_VALUE and SINGLE_REPORT are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
