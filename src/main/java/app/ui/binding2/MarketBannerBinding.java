/*
 * Wraps a view that is itself a MarketBannerView. bind performs no child lookups, just a null
 * check and a cast of the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.match.ui.market.items.MarketBannerView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MarketBannerBinding implements ViewBinding {
    @NonNull
    private final MarketBannerView rootView;

    private MarketBannerBinding(@NonNull MarketBannerView marketBannerView) {
        this.rootView = marketBannerView;
    }

    public static MarketBannerBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // A root of another class fails with ClassCastException instead of a missing-view error.
        return new MarketBannerBinding((MarketBannerView) view);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public MarketBannerView getRoot() {
        return this.rootView;
    }
}
