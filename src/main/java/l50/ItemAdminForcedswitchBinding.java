/*
 * Binds the item_admin_forcedswitch layout: a text view and two SwitchCompat views under a
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind looks up the text,
 * then the item_admin_forcedswitch_switch switch, then the item_admin_forcedswitch_force switch,
 * and throws at the first one absent. Unlike the labeled-block bindings, each check throws on the
 * spot with its own ID.
 */
package l50;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * Binding of layout item_admin_forcedswitch.
 */
public final class ItemAdminForcedswitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAdminForcedswitchText;

    @NonNull
    public final SwitchCompat itemAdminForcedswitchSwitch;

    @NonNull
    public final SwitchCompat itemAdminForcedswitchForce;

    private ItemAdminForcedswitchBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAdminForcedswitchText, @NonNull SwitchCompat itemAdminForcedswitchSwitch, @NonNull SwitchCompat itemAdminForcedswitchForce) {
        this.rootView = rootView;
        this.itemAdminForcedswitchText = itemAdminForcedswitchText;
        this.itemAdminForcedswitchSwitch = itemAdminForcedswitchSwitch;
        this.itemAdminForcedswitchForce = itemAdminForcedswitchForce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminForcedswitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so parent only supplies layout params. parent must be non-null
        // when attachToParent is true, as addView is called on it.
        View root = inflater.inflate(R.layout.item_admin_forcedswitch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminForcedswitchBinding bind(@NonNull View rootView) {
        // Lookups run in this order, so when several views are missing, the error names the text
        // view first, then the plain switch, then the force switch.
        TextView itemAdminForcedswitchText = ViewBindings.findChildViewById(rootView, R.id.item_admin_forcedswitch_text);
        if (itemAdminForcedswitchText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_admin_forcedswitch_text)));
        }
        SwitchCompat itemAdminForcedswitchSwitch = ViewBindings.findChildViewById(rootView, R.id.item_admin_forcedswitch_switch);
        if (itemAdminForcedswitchSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_admin_forcedswitch_switch)));
        }
        SwitchCompat itemAdminForcedswitchForce = ViewBindings.findChildViewById(rootView, R.id.item_admin_forcedswitch_force);
        if (itemAdminForcedswitchForce == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_admin_forcedswitch_force)));
        }
        // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
        return new ItemAdminForcedswitchBinding((LinearLayout) rootView, itemAdminForcedswitchText, itemAdminForcedswitchSwitch, itemAdminForcedswitchForce);
    }
}
