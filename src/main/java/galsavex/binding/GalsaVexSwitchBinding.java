/*
 * Wraps a layout with a close ImageButton, an icon, a SwitchCompat toggle and a label, obtained
 * either by binding an existing view or by inflating the layout into a parent. Lookups run close
 * button, icon, toggle, label; the label must be present but is not exposed as a field.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;

import java.util.Objects;

public final class GalsaVexSwitchBinding implements ViewBinding {
    public final ImageButton closeButton;
    public final ImageView iconView;
    public final SwitchCompat switchView;
    private final View root;

    private GalsaVexSwitchBinding(View rootView, ImageButton closeButton, ImageView iconView, SwitchCompat switchView, TextView label) {
        this.root = rootView;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.switchView = switchView;
    }

    public static GalsaVexSwitchBinding bind(View view) {
        int id = BettingSlipResIds.switchCloseButton;
        ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = BettingSlipResIds.switchIcon;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iconView != null) {
                id = BettingSlipResIds.switchToggle;
                SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                if (switchView != null) {
                    id = BettingSlipResIds.switchLabel;
                    TextView label = (TextView) ViewBindings.findChildViewById(view, id);
                    if (label != null) {
                        // The root is stored uncast, so any root type works as long as the four
                        // children exist.
                        return new GalsaVexSwitchBinding(view, closeButton, iconView, switchView, label);
                    }
                }
            }
        }
        // id names the first lookup that failed; with the toggle missing, it equals
        // BettingSlipResIds.switchToggle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }

    public static GalsaVexSwitchBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent throws NullPointerException with the message parent before anything is
        // inflated.
        Objects.requireNonNull(viewGroup, "parent");
        // The two-argument inflate attaches the inflated views to viewGroup, and bind then
        // searches viewGroup itself, so the parent becomes the binding's root.
        layoutInflater.inflate(BettingSlipLayouts.bettingSlipSwitch, viewGroup);
        return bind(viewGroup);
    }
}
