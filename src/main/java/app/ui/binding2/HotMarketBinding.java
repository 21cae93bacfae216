/*
 * Wraps a view that is itself a HotMarketView. There are no child lookups: bind only checks for
 * null and casts the root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.match.ui.market.items.HotMarketView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class HotMarketBinding implements ViewBinding {
    @NonNull
    private final HotMarketView rootView;

    private HotMarketBinding(@NonNull HotMarketView hotMarketView) {
        this.rootView = hotMarketView;
    }

    public static HotMarketBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" before the cast runs.
        Objects.requireNonNull(view, "rootView");
        // A view of any other class fails with ClassCastException, not the missing-view
        // NullPointerException used by the lookup-based bindings.
        return new HotMarketBinding((HotMarketView) view);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public HotMarketView getRoot() {
        return this.rootView;
    }
}
