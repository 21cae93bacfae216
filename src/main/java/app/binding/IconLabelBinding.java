/*
 * Binds an icon and a text label that sit under a given root or parent. inflate adds the layout's
 * views into the parent and then binds against that parent, so the parent becomes the binding's
 * root; bind alone looks both children up by id and throws if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.resources.LayoutRes;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconLabelBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked first so that a null parent fails with the message "parent" before any
        // inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, which is why the result
        // is ignored and parent, not the inflated view, is bound.
        inflater.inflate(LayoutRes.iconLabel, parent);
        return bind(parent);
    }

    @NonNull
    public static IconLabelBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            id = ResourceIds.iconLabelIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.iconLabelText;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new IconLabelBinding(rootView, icon, label);
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
