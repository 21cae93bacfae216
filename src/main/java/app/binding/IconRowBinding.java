/*
 * Binds a row of left, center and right icons with a title and a separator inside a
 * ConstraintLayout root. bind looks up the children by id and throws naming the first one missing.
 * The root cast to ConstraintLayout is passed both as the root and as the title container
 * argument. Only the root, the three icons, the title and the separator are kept in fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final TextView title;

    private IconRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
            @NonNull ImageView centerIcon, @NonNull ConstraintLayout titleContainer,
            @NonNull ImageView rightIcon, @NonNull TextView title, @NonNull View separator) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.title = title;
        this.separator = separator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IconRowBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            id = ResourceIds.iconRowLeftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }
            id = ResourceIds.iconRowCenterIcon;
            ImageView centerIcon = ViewBindings.findChildViewById(rootView, id);
            if (centerIcon == null) {
                break missingId;
            }
            // The cast sits between lookups: a missing left or center icon is reported as a
            // missing id first, but once both are found, a root of another type throws
            // ClassCastException before the right icon is checked.
            ConstraintLayout titleContainer = (ConstraintLayout) rootView;
            id = ResourceIds.iconRowRightIcon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }
            id = ResourceIds.iconRowTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ResourceIds.iconRowSeparator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            // Casting again yields the same object as titleContainer.
            return new IconRowBinding((ConstraintLayout) rootView, leftIcon, centerIcon,
                    titleContainer, rightIcon, title, separator);
        }
        // Only reached by break, with id equal to the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
