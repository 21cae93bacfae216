/*
 * Binds an already inflated re-offer layout and exposes its title, old and new odds, stake and
 * potential winnings texts. Only bind creates instances. It finds the five ids below the
 * LinearLayout root, throws NullPointerException naming the first one missing, and passes the
 * views to the constructor by position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The re-offer dialog: its title, the old and new odds, the stake and the potential winnings.
 */
public final class ReOfferBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView oldOdds;
    public final TextView newOdds;
    public final TextView stake;
    public final TextView potentialWinnings;

    private ReOfferBinding(LinearLayout rootView, TextView title, TextView oldOdds, TextView newOdds, TextView stake, TextView potentialWinnings) {
        this.rootView = rootView;
        this.title = title;
        this.oldOdds = oldOdds;
        this.newOdds = newOdds;
        this.stake = stake;
        this.potentialWinnings = potentialWinnings;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ReOfferBinding bind(View rootView) {
        // All five targets are TextViews, so a reorder here fails no cast. It would instead
        // quietly put, say, the new odds text into oldOdds, so this order must stay in step with
        // the constructor.
        int[] ids = {R.id.title, R.id.oldOdds, R.id.newOdds, R.id.stake, R.id.potentialWinnings};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ReOfferBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2], (TextView) views[3], (TextView) views[4]);
    }
}
