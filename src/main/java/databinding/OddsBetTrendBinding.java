/*
 * Places the bet trend layout, an odd view with a percentage text and a progress bar, into a given
 * parent and binds those three views with the parent as root. inflate attaches the children to the
 * parent and then runs bind on it. getRoot therefore returns the very view that was passed in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.betting.ui.odds.OddView;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The odd button beside its bet trend: a percentage label over a progress bar. Inflated into the OddsBetTrendView itself, which is the root.
 */
public final class OddsBetTrendBinding implements ViewBinding {
    private final View rootView;
    public final OddView oddBetTrendOdd;
    public final TextView oddBetTrendText;
    public final ProgressBar oddBetTrendProgress;

    private OddsBetTrendBinding(View rootView, OddView oddBetTrendOdd, TextView oddBetTrendText, ProgressBar oddBetTrendProgress) {
        this.rootView = rootView;
        this.oddBetTrendOdd = oddBetTrendOdd;
        this.oddBetTrendText = oddBetTrendText;
        this.oddBetTrendProgress = oddBetTrendProgress;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static OddsBetTrendBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent becomes the root of the binding, so null is rejected before inflating.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.odds_bet_trend, parent);
        return bind(parent);
    }

    public static OddsBetTrendBinding bind(View rootView) {
        // Index 0 must be an OddView, 1 a TextView and 2 a ProgressBar, to match the casts below.
        // If the odd view is missing, the exception reports it before the other two are searched.
        int[] ids = {R.id.oddBetTrendOdd, R.id.oddBetTrendText, R.id.oddBetTrendProgress};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new OddsBetTrendBinding(rootView, (OddView) views[0], (TextView) views[1], (ProgressBar) views[2]);
    }
}
