package app.ui.binding4;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import betting.live.EvtaVioViewIds;

import com.facebook.shimmer.ShimmerFrameLayout;

import viewbinder.LayoutBinding;
import viewbinder.ViewLookup;

/**
 * Placeholder-card binding that stores only the root CardView. The other lookups act as presence
 * checks, so a layout lacking any of these ids fails to bind.
 */
public final class ShimmerCardBinding implements LayoutBinding {
  private final CardView rootView;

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
  public CardView getRootView() {
    return rootView;
  }

  public static ShimmerCardBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several views are absent, the error names only the
      // first one in this sequence.
      id = EvtaVioViewIds.CORNER_GUIDELINE;
      Guideline cornerEnd = (Guideline) ViewLookup.findChild(rootView, id);
      if (cornerEnd == null) {
        break missingId;
      }

      // The root itself must be a CardView. Any other type throws ClassCastException here, before
      // the remaining lookups run.
      CardView root = (CardView) rootView;

      id = EvtaVioViewIds.SUBTITLE_TEXT;
      View bgShimmerCardFooterDetails = ViewLookup.findChild(rootView, id);
      if (bgShimmerCardFooterDetails == null) {
        break missingId;
      }

      id = EvtaVioViewIds.ICON_IMAGE;
      View bgShimmerCardFooterDetailsBg = ViewLookup.findChild(rootView, id);
      if (bgShimmerCardFooterDetailsBg == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_FOOTER_STAKE;
      View bgShimmerCardFooterDetailsStake = ViewLookup.findChild(rootView, id);
      if (bgShimmerCardFooterDetailsStake == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_HEADER_ODDS;
      View bgShimmerCardHeaderDetailsOdds = ViewLookup.findChild(rootView, id);
      if (bgShimmerCardHeaderDetailsOdds == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_HEADER_ODDS_BG;
      View bgShimmerCardHeaderDetailsOddsBg = ViewLookup.findChild(rootView, id);
      if (bgShimmerCardHeaderDetailsOddsBg == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_HEADER_ODDS_VALUE;
      View bgShimmerCardHeaderDetailsOddsValue = ViewLookup.findChild(rootView, id);
      if (bgShimmerCardHeaderDetailsOddsValue == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SCOREBOARD;
      View bgShimmerCardHeaderDetailsText = ViewLookup.findChild(rootView, id);
      if (bgShimmerCardHeaderDetailsText == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_CONTAINER;
      // The cast ties this id to a ShimmerFrameLayout. A view of another type throws
      // ClassCastException instead of the missing-view error.
      ShimmerFrameLayout shimmerContainer = (ShimmerFrameLayout) ViewLookup.findChild(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_FOOTER_RETURNED;
      View shimmerContentFooterReturned = ViewLookup.findChild(rootView, id);
      if (shimmerContentFooterReturned == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_FOOTER_RETURNED_LABEL;
      View shimmerContentFooterReturnedLabel = ViewLookup.findChild(rootView, id);
      if (shimmerContentFooterReturnedLabel == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SHIMMER_FOOTER_RETURNED_VALUE;
      View shimmerContentFooterReturnedValue = ViewLookup.findChild(rootView, id);
      if (shimmerContentFooterReturnedValue == null) {
        break missingId;
      }

      id = EvtaVioViewIds.SINGLE_REPORT;
      View shimmerContentHeaderDetailsText = ViewLookup.findChild(rootView, id);
      if (shimmerContentHeaderDetailsText == null) {
        break missingId;
      }

      // Every lookup succeeded, so all values passed here are non-null.
      return new ShimmerCardBinding((CardView) rootView, cornerEnd, root,
          bgShimmerCardFooterDetails, bgShimmerCardFooterDetailsBg, bgShimmerCardFooterDetailsStake,
          bgShimmerCardHeaderDetailsOdds, bgShimmerCardHeaderDetailsOddsBg,
          bgShimmerCardHeaderDetailsOddsValue, bgShimmerCardHeaderDetailsText, shimmerContainer,
          shimmerContentFooterReturned, shimmerContentFooterReturnedLabel,
          shimmerContentFooterReturnedValue, shimmerContentHeaderDetailsText);
    }
    // id holds the value from the last assignment, which is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
