/*
 * Wraps a ConstraintLayout-rooted title layout whose only required child is the header TextView.
 */
package galsavex.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.galsavex.BettingSlipResIds;

public final class GalsaVexTitleBinding implements ViewBinding {
    public final TextView headerText;
    private final ConstraintLayout root;

    private GalsaVexTitleBinding(ConstraintLayout rootView, TextView headerText) {
        this.root = rootView;
        this.headerText = headerText;
    }

    public static GalsaVexTitleBinding bind(View view) {
        // Shares the headerText id with GalsaVexFooterBinding.
        int id = BettingSlipResIds.headerText;
        TextView headerText = (TextView) ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            // The root is cast only after the header is found, so a non-ConstraintLayout root that
            // does have a header throws ClassCastException here.
            return new GalsaVexTitleBinding((ConstraintLayout) view, headerText);
        }
        // With a single lookup, id here is always the header text id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received.
        return this.root;
    }
}
