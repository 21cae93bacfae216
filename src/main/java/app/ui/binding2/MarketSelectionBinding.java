/*
 * Binds the market-selection layout, which is inflated directly into a parent. bind requires five
 * children in turn (shape, selection item, animation, overlay and label) and throws naming the
 * first id it cannot find. Only the selection item and the label are exposed as fields. The other
 * three must be present but are not kept by the constructor.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.match.ui.market.items.MarketSelectionItemView;
import com.jaldavex.sdk.widget.QuadrilateralView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;
import match.prompt.Layouts;

public final class MarketSelectionBinding implements ViewBinding {
    @NonNull
    public final TextView label;
    @NonNull
    public final MarketSelectionItemView marketSelection;
    @NonNull
    private final View rootView;

    /**
     * Stores the root, the MarketSelectionItemView and the label. quadrilateralView,
     * lottieAnimationView and overlayView reach this constructor but are not stored.
     */
    private MarketSelectionBinding(View view, QuadrilateralView quadrilateralView, MarketSelectionItemView marketSelectionItemView, LottieAnimationView lottieAnimationView, View overlayView, TextView textView) {
        this.rootView = view;
        this.marketSelection = marketSelectionItemView;
        this.label = textView;
    }

    @NonNull
    public static MarketSelectionBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails with the message "parent" before inflation.
        Objects.requireNonNull(viewGroup, "parent");
        // The layout's views are attached to viewGroup and viewGroup itself is then bound, so
        // getRoot returns the caller's parent.
        layoutInflater.inflate(Layouts.marketSelection, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static MarketSelectionBinding bind(@NonNull View view) {
        // Lookup order decides which id is reported when several children are missing. For
        // example, with both the animation and the label absent, i holds marketSelectionAnimation
        // at the throw.
        int i = ViewIds.marketSelectionShape;
        QuadrilateralView quadrilateralView = (QuadrilateralView) ViewBindings.findChildViewById(view, i);
        if (quadrilateralView != null) {
            i = ViewIds.marketSelectionItem;
            // Each cast expects the widget type used in the layout, and a mismatched view throws
            // ClassCastException.
            MarketSelectionItemView marketSelectionItemView = (MarketSelectionItemView) ViewBindings.findChildViewById(view, i);
            if (marketSelectionItemView != null) {
                i = ViewIds.marketSelectionAnimation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i);
                if (lottieAnimationView != null) {
                    i = ViewIds.marketSelectionOverlay;
                    View overlayView = ViewBindings.findChildViewById(view, i);
                    if (overlayView != null) {
                        i = ViewIds.marketSelectionLabel;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // Reached only after all five children were found.
                            return new MarketSelectionBinding(view, quadrilateralView, marketSelectionItemView, lottieAnimationView, overlayView, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
