/*
 * Binds the amount row merge layout to typed views. inflate merges the layout into the parent and
 * binds against that parent, which becomes the root. bind finds ten views in a fixed order and
 * either returns a binding holding them or throws with the resource name of the first one absent.
 * Callers reach the views through the public fields, and several fields carry a different name
 * from the view they hold.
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

public final class WinningsAmountRowBinding implements ViewBinding {
    public final WinningsAmountView amountView;
    public final ImageView iconImage;
    public final TextView labelOne;
    public final TextView labelThree;
    public final TextView labelTwo;
    private final View rootView;
    public final TextView statusText;
    public final TextView valueText;

    /**
     * labelOne, labelTwo and labelThree take value1Text, labelText and value2Text; valueText takes
     * top1Text and statusText takes top2Text. bind also requires the labels barrier, the divider
     * and the status barrier, so those must stay in the layout even though callers cannot reach
     * them through this binding.
     */
    private WinningsAmountRowBinding(View rootView, WinningsAmountView amountView, TextView value1Text, TextView labelText, TextView value2Text, Barrier labelsBarrier, TextView top1Text, TextView top2Text, View divider2, Barrier statusBarrier, ImageView iconImage) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.labelOne = value1Text;
        this.labelTwo = labelText;
        this.labelThree = value2Text;
        this.valueText = top1Text;
        this.statusText = top2Text;
        this.iconImage = iconImage;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The layout is a merge layout, so it is inflated straight into the parent.
    public static WinningsAmountRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected first, so nothing is inflated and the message names parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(WinningsLayoutIds2.v_row_amount, parent);
        return bind(parent);
    }

    /**
     * The lookups run under rootView, normally the parent from inflate. The divider is fetched as
     * a plain View, so any view type satisfies that ID, while every other lookup is cast and must
     * match its declared class.
     */
    public static WinningsAmountRowBinding bind(View rootView) {
        int id = WinningsViewIds.amount_row_amount_view;
        WinningsAmountView amountView = (WinningsAmountView) ViewBindings.findChildViewById(rootView, id);
        if (amountView != null) {
            id = WinningsViewIds.amount_row_value1_text;
            TextView value1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (value1Text != null) {
                id = WinningsViewIds.amount_row_label_text;
                TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (labelText != null) {
                    id = WinningsViewIds.amount_row_value2_text;
                    TextView value2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (value2Text != null) {
                        id = WinningsViewIds.amount_row_labels_barrier;
                        Barrier labelsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                        if (labelsBarrier != null) {
                            id = WinningsViewIds.amount_row_top1_text;
                            TextView top1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (top1Text != null) {
                                id = WinningsViewIds.amount_row_top2_text;
                                TextView top2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (top2Text != null) {
                                    id = WinningsViewIds.amount_row_divider;
                                    View divider2 = ViewBindings.findChildViewById(rootView, id);
                                    if (divider2 != null) {
                                        id = WinningsViewIds.amount_row_status_barrier;
                                        Barrier statusBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
                                        if (statusBarrier != null) {
                                            id = WinningsViewIds.amount_row_icon_image;
                                            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (iconImage != null) {
                                                return new WinningsAmountRowBinding(rootView, amountView, value1Text, labelText, value2Text, labelsBarrier, top1Text, top2Text, divider2, statusBarrier, iconImage);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For instance, if every view up to the divider is found but amount_row_status_barrier is
        // missing, id holds that barrier's ID and the exception reports its resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
