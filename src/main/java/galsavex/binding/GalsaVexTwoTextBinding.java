/*
 * Wraps a layout of two TextViews, either from an existing view with bind or after inflate adds
 * the layout to a parent; the root stays an untyped View.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;

import java.util.Objects;

public final class GalsaVexTwoTextBinding implements ViewBinding {
    public final TextView firstText;
    public final TextView secondText;
    private final View root;

    private GalsaVexTwoTextBinding(View rootView, TextView firstText, TextView secondText) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static GalsaVexTwoTextBinding bind(View view) {
        int id = BettingSlipResIds.twoTextFirstText;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, id);
        if (firstText != null) {
            id = BettingSlipResIds.twoTextSecondText;
            // This runs only when the first text exists, so a failure from here reports the
            // resource name of twoTextSecondText.
            TextView secondText = (TextView) ViewBindings.findChildViewById(view, id);
            if (secondText != null) {
                return new GalsaVexTwoTextBinding(view, firstText, secondText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static GalsaVexTwoTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent fails here with the message parent. Otherwise the layout is attached to
        // the parent, and the parent, not the inflated layout, becomes the root that getRoot
        // returns.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(BettingSlipLayouts.bettingSlipTwoText, viewGroup);
        return bind(viewGroup);
    }
}
