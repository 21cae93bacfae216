/*
 * Wraps a recap layout holding a rounded button, a recap view, a plain Button and an ImageView,
 * looked up in that order. The root is kept as a plain View, so bind accepts any root type once
 * all four children are found.
 */
package galsavex.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.galsavex.feature.recap.GalsaVexRecapView;
import com.jaldavex.sdk.widget.RoundedButton;

public final class GalsaVexRecapBinding implements ViewBinding {
    public final RoundedButton button;
    public final GalsaVexRecapView recapView;
    public final Button actionButton;
    public final ImageView icon;
    private final View root;

    private GalsaVexRecapBinding(View rootView, RoundedButton button, GalsaVexRecapView recapView, Button actionButton, ImageView icon) {
        this.root = rootView;
        this.button = button;
        this.recapView = recapView;
        this.actionButton = actionButton;
        this.icon = icon;
    }

    public static GalsaVexRecapBinding bind(View view) {
        int id = BettingSlipResIds.recapButton;
        // A missing button ends the lookups at once, leaving id as BettingSlipResIds.recapButton
        // for the message below.
        RoundedButton button = (RoundedButton) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = BettingSlipResIds.recapView;
            GalsaVexRecapView recapView = (GalsaVexRecapView) ViewBindings.findChildViewById(view, id);
            if (recapView != null) {
                id = BettingSlipResIds.recapActionButton;
                Button actionButton = (Button) ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    id = BettingSlipResIds.recapIcon;
                    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (icon != null) {
                        // view is stored without a cast, unlike the ConstraintLayout-rooted
                        // bindings, so only the child casts can throw ClassCastException.
                        return new GalsaVexRecapBinding(view, button, recapView, actionButton, icon);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        // Returns View, matching the uncast root stored by bind.
        return this.root;
    }
}
