/*
 * Binds a layout with an icon, a title and a subtitle. inflate attaches the layout to the given
 * parent and binds the parent as root, and bind requires all three children to exist. Only the
 * subtitle view is exposed as a field.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

public final class ThreeTextBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;

    public final TextView subtitleView;

    private ThreeTextBinding(View rootView, ImageView iconView, TextView titleView, TextView subtitleView) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
    }

    public static ThreeTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The parent is mandatory: it receives the inflated children and becomes the binding's
        // root view.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(resources.LayoutIds.threeText, parent);
        return bind(parent);
    }

    /**
     * The icon, title and subtitle are searched in that order, and all three must be found. A
     * missing icon fails before the title is looked up.
     */
    public static ThreeTextBinding bind(View rootView) {
        int id;
        id = resources.ViewIds.threeTextIcon;
        ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (iconView != null) {
            id = resources.ViewIds.threeTextTitle;
            TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = resources.ViewIds.threeTextSubtitle;
                TextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (subtitleView != null) {
                    return new ThreeTextBinding(rootView, iconView, titleView, subtitleView);
                }
            }
        }
        // id is the id of the lookup that returned null, so the exception message names exactly
        // the first absent view, for example the subtitle's resource name when only the subtitle
        // is missing.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
