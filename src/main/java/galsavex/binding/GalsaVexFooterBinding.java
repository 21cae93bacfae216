/*
 * Wraps a footer layout whose root is a ConstraintLayout, giving typed access to its header
 * TextView and footer view once bind has found both under the root.
 */
package galsavex.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.betting.ui.LanveBexView;
import com.jaldavex.galsavex.BettingSlipResIds;

public final class GalsaVexFooterBinding implements ViewBinding {
    public final TextView headerText;
    public final LanveBexView footerView;
    private final ConstraintLayout root;

    private GalsaVexFooterBinding(ConstraintLayout rootView, TextView headerText, LanveBexView footerView) {
        this.root = rootView;
        this.headerText = headerText;
        this.footerView = footerView;
    }

    public static GalsaVexFooterBinding bind(View view) {
        // Same headerText id as GalsaVexTitleBinding uses, so one id serves both layouts.
        int id = BettingSlipResIds.headerText;
        // A null result means the id is absent, and the code then skips ahead to the shared throw
        // instead of calling the constructor.
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            id = BettingSlipResIds.footerView;
            LanveBexView footerView = (LanveBexView) ViewBindings.findChildViewById(view, id);
            if (footerView != null) {
                return new GalsaVexFooterBinding((ConstraintLayout) view, headerText, footerView);
            }
        }
        // id still holds the lookup that failed: with headerText found but footerView absent, it
        // equals BettingSlipResIds.footerView, and the message ends with that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }
}
