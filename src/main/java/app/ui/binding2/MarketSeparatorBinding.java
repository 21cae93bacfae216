/*
 * Wraps a view that is itself a MarketItemSeparatorView, checking only for null and casting the
 * root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.match.ui.market.items.MarketItemSeparatorView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MarketSeparatorBinding implements ViewBinding {
    @NonNull
    private final MarketItemSeparatorView rootView;

    /**
     * The separator arrives twice, once as the root and once as separatorView, and only the first
     * is stored.
     */
    private MarketSeparatorBinding(@NonNull MarketItemSeparatorView marketItemSeparatorView, @NonNull MarketItemSeparatorView separatorView) {
        this.rootView = marketItemSeparatorView;
    }

    @NonNull
    public static MarketSeparatorBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView".
        Objects.requireNonNull(view, "rootView");
        // The cast runs once, and the result is passed for both constructor parameters. A root of
        // another class throws ClassCastException here.
        MarketItemSeparatorView marketItemSeparatorView = (MarketItemSeparatorView) view;
        return new MarketSeparatorBinding(marketItemSeparatorView, marketItemSeparatorView);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public MarketItemSeparatorView getRoot() {
        return this.rootView;
    }
}
