/*
 * Wraps a ConstraintLayout-rooted layout holding a footer view and two TextViews, looked up in the
 * order footer view, first text, second text, and stops at the first one missing.
 */
package galsavex.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.betting.ui.LanveBexView;
import com.jaldavex.galsavex.BettingSlipResIds;

public final class GalsaVexFooterTextBinding implements ViewBinding {
    public final LanveBexView footerView;
    public final TextView firstText;
    public final TextView secondText;
    private final ConstraintLayout root;

    private GalsaVexFooterTextBinding(ConstraintLayout rootView, LanveBexView footerView, TextView firstText, TextView secondText) {
        this.root = rootView;
        this.footerView = footerView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static GalsaVexFooterTextBinding bind(View view) {
        int id = BettingSlipResIds.footerTextFooterView;
        LanveBexView footerView = (LanveBexView) ViewBindings.findChildViewById(view, id);
        if (footerView != null) {
            id = BettingSlipResIds.footerTextFirstText;
            // This runs only when the footer view exists, so a failure from here on reports the
            // first or second text id rather than the footer's.
            TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstText != null) {
                id = BettingSlipResIds.footerTextSecondText;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
                if (secondText != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found, so a root of another type gives ClassCastException here rather than
                    // the missing-view error.
                    return new GalsaVexFooterTextBinding((ConstraintLayout) view, footerView, firstText, secondText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
