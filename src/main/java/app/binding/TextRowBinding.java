/*
 * Binds a ConstraintLayout row with a badge, a text label and a divider. bind looks the three up
 * by id in that order, throws naming the first absent one, and casts the root only once all are
 * found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * badge and divider are plain View fields, so the lookup accepts any view type for those ids.
     */
    @NonNull
    public final View badge;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView label;

    private TextRowBinding(@NonNull ConstraintLayout rootView, @NonNull View badge,
            @NonNull TextView label, @NonNull View divider) {
        this.rootView = rootView;
        this.badge = badge;
        this.label = label;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextRowBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            id = ResourceIds.textRowBadge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }
            id = ResourceIds.textRowLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            id = ResourceIds.textRowDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout throws ClassCastException here, after all
            // lookups have passed.
            return new TextRowBinding((ConstraintLayout) rootView, badge, label, divider);
        }
        // With the badge found but the label missing, id still holds the label id, and the message
        // gives its resource name.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
