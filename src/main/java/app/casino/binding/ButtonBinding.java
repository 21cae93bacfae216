/*
 * Binds a layout holding a title text view and a rounded button. inflate adds the layout's views
 * into the given parent and then binds that parent, so the parent becomes the root. bind looks up
 * both children by id and fails on the first one it cannot find. Only the button is kept as a
 * field.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.sdk.widget.RoundedButton;

import java.util.Objects;

public final class ButtonBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;

    public final RoundedButton actionButton;

    private ButtonBinding(View rootView, TextView titleView, RoundedButton actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    /**
     * The parent must not be null, because the inflated views are attached to it and it is then
     * bound as the root; a null parent throws NullPointerException with the message "parent".
     */
    public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(resources.LayoutIds.button, parent);
        return bind(parent);
    }

    public static ButtonBinding bind(View rootView) {
        int id;
        id = resources.ViewIds.buttonTitle;
        TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = resources.ViewIds.buttonAction;
            RoundedButton actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                return new ButtonBinding(rootView, titleView, actionButton);
            }
        }
        // id still holds the lookup that failed, so the message names the first missing view. If
        // there is no title child, for example, the title's resource name is reported and the
        // button is never looked up.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
