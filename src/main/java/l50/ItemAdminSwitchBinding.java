/*
 * Binds the item_admin_switch layout: a text view and a SwitchCompat under a LinearLayout root.
 * inflate builds the tree and hands its root to bind. bind finds the text view and then the
 * switch, and throws a NullPointerException with the resource name of the first one absent.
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
 * Binding of layout item_admin_switch.
 */
public final class ItemAdminSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemAdminSwitchText;

    @NonNull
    public final SwitchCompat itemAdminSwitch;

    private ItemAdminSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAdminSwitchText, @NonNull SwitchCompat itemAdminSwitch) {
        this.rootView = rootView;
        this.itemAdminSwitchText = itemAdminSwitchText;
        this.itemAdminSwitch = itemAdminSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdminSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here lets the parent set layout params without attaching; the manual
        // addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.item_admin_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdminSwitchBinding bind(@NonNull View rootView) {
        TextView itemAdminSwitchText = ViewBindings.findChildViewById(rootView, R.id.item_admin_switch_text);
        if (itemAdminSwitchText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_admin_switch_text)));
        }
        // This check is reached only once the text view was found, so an error from it always
        // names item_admin_switch.
        SwitchCompat itemAdminSwitch = ViewBindings.findChildViewById(rootView, R.id.item_admin_switch);
        if (itemAdminSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.item_admin_switch)));
        }
        // Requires a LinearLayout root; any other root type fails this cast.
        return new ItemAdminSwitchBinding((LinearLayout) rootView, itemAdminSwitchText, itemAdminSwitch);
    }
}
