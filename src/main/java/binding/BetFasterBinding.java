/*
 * Gives typed access to the call-to-action view of a bet-faster root that was inflated elsewhere.
 * There is no inflate method, so bind is the only way to get an instance, and it keeps the root it
 * is given.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.layout.ActionLayout;

import reg.jaldavex.sport.R;

/**
 * Binding of the bet-faster dialog (layout bet_faster_fragment): its call to action.
 */
public final class BetFasterBinding implements ViewBinding {
    private final View rootView;

    public final ActionLayout actionLayout;

    private BetFasterBinding(View rootView, ActionLayout actionLayout) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    public static BetFasterBinding bind(@NonNull View rootView) {
        int id = R.id.betfaster_cta;
        // If the view at that id is of another class, this throws ClassCastException here rather
        // than the NullPointerException below.
        ActionLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
        if (actionLayout != null) {
            return new BetFasterBinding(rootView, actionLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
