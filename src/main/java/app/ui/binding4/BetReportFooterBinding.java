/*
 * Binds the bet report footer. inflate adds the footer layout's views under a parent the caller
 * supplies, and bind then finds the footer, multiple-report and eligibility views plus two
 * guidelines among that parent's descendants. The three content views become public fields, and
 * the guidelines must exist for bind to succeed.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import evtavio.MyBetsLayoutIds;
import betting.live.MyBetsViewIds;

import com.jaldavex.betting.ui.LanveBexView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.evtavio.ui.view.EvtavioMultipleReportView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BetReportFooterBinding implements ViewBinding {
  private final View rootView;

  public final LanveBexView footerView;

  public final ValnofenEligibilityView eligibilityView;

  public final EvtavioMultipleReportView reportView;

  private BetReportFooterBinding(View rootView,
      LanveBexView footerView, EvtavioMultipleReportView reportView,
      ValnofenEligibilityView eligibilityView, Guideline startGuideline,
      Guideline endGuideline) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.reportView = reportView;
    this.eligibilityView = eligibilityView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BetReportFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The parent is mandatory because the layout is inflated straight into it and the binding's
    // root is the parent itself; a null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the new views to parent, which is why bind can search
    // parent's descendants next.
    inflater.inflate(MyBetsLayoutIds.BET_REPORT_FOOTER, parent);
    // getRoot on the result therefore returns parent, not a view created by this layout.
    return bind(parent);
  }

  public static BetReportFooterBinding bind(View rootView) {
    // Every child is required; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which id is reported: if the footer and both guidelines are missing,
    // the message names BET_FOOTER.
    missingId: {
      id = MyBetsViewIds.BET_FOOTER;
      LanveBexView footerView = (LanveBexView) ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = MyBetsViewIds.MULTIPLE_REPORT;
      EvtavioMultipleReportView reportView = (EvtavioMultipleReportView) ViewBindings.findChildViewById(rootView, id);
      if (reportView == null) {
        break missingId;
      }

      id = MyBetsViewIds.VALNOFEN_ELIGIBILITY;
      ValnofenEligibilityView eligibilityView = (ValnofenEligibilityView) ViewBindings.findChildViewById(rootView, id);
      if (eligibilityView == null) {
        break missingId;
      }

      id = MyBetsViewIds.START_GUIDELINE;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = MyBetsViewIds.END_GUIDELINE;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      return new BetReportFooterBinding(rootView, footerView, reportView, eligibilityView,
          startGuideline, endGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
