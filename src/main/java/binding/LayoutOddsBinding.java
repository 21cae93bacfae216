/*
 * Gives typed access to three odds views that sit directly in a host view. inflate attaches the
 * layout's views to parent and binds parent, so getRoot returns the host. bind alone serves a host
 * that already holds them.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.betting.ui.odds.OddsBetTrendView;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * Binding of the three odds slots (layout layout_odds), inflated into the LayoutOddsView that holds
 * them, so the root is that view.
 */
public final class LayoutOddsBinding implements ViewBinding {
    private final View rootView;

    /**
     * The three slots have separate ids and all are required, so a layout with only one or two of
     * them fails bind.
     */
    public final OddsBetTrendView oddsViewSelection1;

    public final OddsBetTrendView oddsViewSelection2;

    public final OddsBetTrendView oddsViewSelection3;

    private LayoutOddsBinding(View rootView, OddsBetTrendView oddsViewSelection1,
                              OddsBetTrendView oddsViewSelection2, OddsBetTrendView oddsViewSelection3) {
        this.rootView = rootView;
        this.oddsViewSelection1 = oddsViewSelection1;
        this.oddsViewSelection2 = oddsViewSelection2;
        this.oddsViewSelection3 = oddsViewSelection3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LayoutOddsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent, which is why parent must be non-null and
        // why bind searches parent.
        inflater.inflate(R.layout.layout_odds, parent);
        return bind(parent);
    }

    public static LayoutOddsBinding bind(View rootView) {
        // Slots are checked in the order 1, 2, 3, with id updated before each. If slots 2 and 3
        // are both absent, the message names oddsViewSelection2.
        int id = R.id.oddsViewSelection1;
        OddsBetTrendView oddsViewSelection1 = ViewBindings.findChildViewById(rootView, id);
        if (oddsViewSelection1 != null) {
            id = R.id.oddsViewSelection2;
            OddsBetTrendView oddsViewSelection2 = ViewBindings.findChildViewById(rootView, id);
            if (oddsViewSelection2 != null) {
                id = R.id.oddsViewSelection3;
                OddsBetTrendView oddsViewSelection3 = ViewBindings.findChildViewById(rootView, id);
                if (oddsViewSelection3 != null) {
                    return new LayoutOddsBinding(rootView, oddsViewSelection1, oddsViewSelection2, oddsViewSelection3);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
