/*
 * Fills a parent view with the hot market layout and binds its label and selection row, using the
 * parent itself as the binding's root. inflate attaches the layout's children straight into the
 * parent and then calls bind on that same parent. getRoot therefore returns the view the caller
 * passed in.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.match.ui.market.items.MarketSelectionItemView;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * A hot market: its label over its row of selections. Inflated into the HotMarketView itself, which is the root.
 */
public final class HotMarketViewBinding implements ViewBinding {
    private final View rootView;
    public final TextView label;
    public final MarketSelectionItemView marketSelection;

    private HotMarketViewBinding(View rootView, TextView label, MarketSelectionItemView marketSelection) {
        this.rootView = rootView;
        this.label = label;
        this.marketSelection = marketSelection;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static HotMarketViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent would leave nowhere to attach the children, so it is rejected here with
        // the message parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.hot_market_view, parent);
        // The return value of inflate is ignored, because bind searches below parent, where the
        // layout's children now are.
        return bind(parent);
    }

    public static HotMarketViewBinding bind(View rootView) {
        int[] ids = {R.id.label, R.id.marketSelection};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new HotMarketViewBinding(rootView, (TextView) views[0], (MarketSelectionItemView) views[1]);
    }
}
