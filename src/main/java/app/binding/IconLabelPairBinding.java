/*
 * Binds an icon and a label inside a parent that the layout is inflated into. bind requires four
 * children, icon, label, context label and image, looked up in that order, and throws on the first
 * one absent; only the icon and label are kept as fields. inflate merges the layout into the
 * parent and binds the parent itself, so getRoot returns that parent.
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

public final class IconLabelPairBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    private IconLabelPairBinding(@NonNull View rootView, @NonNull ImageView icon,
            @NonNull TextView label, @NonNull TextView contextLabel, @NonNull ImageView image) {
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
    public static IconLabelPairBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails here with the message "parent" rather than inside the inflater.
        Objects.requireNonNull(parent, "parent");
        // Views are attached directly to parent, so bind is given parent and searches among its
        // children.
        inflater.inflate(LayoutRes.iconLabelPair, parent);
        return bind(parent);
    }

    @NonNull
    public static IconLabelPairBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            id = ResourceIds.iconLabelPairIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.iconLabelPairLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = ResourceIds.iconLabelPairContextLabel;
            TextView contextLabel = ViewBindings.findChildViewById(rootView, id);
            if (contextLabel == null) {
                break missingId;
            }
            id = ResourceIds.iconLabelPairImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            return new IconLabelPairBinding(rootView, icon, label, contextLabel, image);
        }
        // id holds whichever of the four was not found; with icon and label present but no context
        // label, the message names the context label's resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
