/*
 * Wraps a view that is itself a MarketSelectionsRowView. bind checks for null and casts, with no
 * lookups of child views.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.jaldavex.match.ui.market.items.MarketSelectionsRowView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class MarketSelectionsRowBinding implements ViewBinding {
    @NonNull
    private final MarketSelectionsRowView rootView;

    private MarketSelectionsRowBinding(@NonNull MarketSelectionsRowView marketSelectionsRowView) {
        this.rootView = marketSelectionsRowView;
    }

    public static MarketSelectionsRowBinding bind(@NonNull View view) {
        // A null view fails here with the message "rootView" rather than at the cast.
        Objects.requireNonNull(view, "rootView");
        // If the root is another view class, ClassCastException is thrown here.
        return new MarketSelectionsRowBinding((MarketSelectionsRowView) view);
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public MarketSelectionsRowView getRoot() {
        return this.rootView;
    }
}
