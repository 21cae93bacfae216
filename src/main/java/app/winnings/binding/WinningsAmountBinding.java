/*
 * Binds the small winnings amount row, a merge layout, to typed view references. inflate adds the
 * layout's children directly to the parent and then binds against that parent, so getRoot returns
 * the parent rather than a view of its own. bind checks eight views in a fixed order and builds
 * the binding only when every one is present; otherwise it throws with the resource name of the
 * first view missing.
 */
package app.winnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.winnings.WinningsLayoutIds2;
import com.jaldavex.winnings.WinningsViewIds;
import com.jaldavex.winnings.ui.WinningsAmountView;

import java.util.Objects;

public final class WinningsAmountBinding implements ViewBinding {
    public final WinningsAmountView amountView;
    public final ImageView iconImage;
    public final TextView labelFour;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    private final View rootView;

    /**
     * labelOne, labelTwo, labelThree and labelFour hold the views found under small_value1_text,
     * small_label_text, small_value2_text and small_value3_text respectively, so labelTwo is the
     * only one taken from the label ID.
     */
    private WinningsAmountBinding(View rootView, WinningsAmountView amountView, TextView value1Text, TextView labelText, TextView value2Text, Barrier leftBarrier, TextView value3Text, Barrier rightBarrier, ImageView iconImage) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.labelOne = value1Text;
        this.labelTwo = labelText;
        this.labelThree = value2Text;
        this.labelFour = value3Text;
        this.iconImage = iconImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The layout is a merge layout, so it is inflated straight into the parent.
    public static WinningsAmountBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails here, before any inflation, with a message naming parent, because a
        // merge layout has no root of its own to return.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(WinningsLayoutIds2.v_row_small, parent);
        return bind(parent);
    }

    /**
     * rootView may be any view; when reached through inflate it is the parent, so the lookups find
     * the merged children under it. Each step stores the next ID in id before searching, which
     * keeps the failing ID available for the error message.
     */
    public static WinningsAmountBinding bind(View rootView) {
        int id = WinningsViewIds.small_amount_view;
        WinningsAmountView amountView = (WinningsAmountView) ViewBindings.findChildViewById(rootView, id);
        if (amountView != null) {
            id = WinningsViewIds.small_value1_text;
            TextView value1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (value1Text != null) {
                id = WinningsViewIds.small_label_text;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = WinningsViewIds.small_value2_text;
                    TextView value2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (value2Text != null) {
                        id = WinningsViewIds.small_left_barrier;
                        Barrier leftBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                        if (leftBarrier != null) {
                            id = WinningsViewIds.small_value3_text;
                            TextView value3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (value3Text != null) {
                                id = WinningsViewIds.small_right_barrier;
                                Barrier rightBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                if (rightBarrier != null) {
                                    id = WinningsViewIds.small_icon_image;
                                    ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (iconImage != null) {
                                        return new WinningsAmountBinding(rootView, amountView, value1Text, labelText, value2Text, leftBarrier, value3Text, rightBarrier, iconImage);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the amount view and the first value text exist but small_label_text does
        // not, id still equals small_label_text here and the exception names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
