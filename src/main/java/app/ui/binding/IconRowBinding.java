/*
 * Inflates or wraps a row holding an icon image and a text view, and exposes both as fields.
 * inflate builds the row and then delegates to bind. bind finds the two views under the root and
 * throws, naming the first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class IconRowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconView;

    public final TextView labelView;

    private IconRowBinding(ConstraintLayout rootView, ImageView iconView, TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
    }

    public static IconRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Passing parent while not attaching lets the inflater create layout params for parent's
        // type. The view is attached below only when attachToParent is true, and in that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.icon_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.search_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.search_text;
                TextView captionView = ViewBindings.findChildViewById(rootView, id);
                if (captionView != null) {
                    // The search_text view becomes labelView; a root that is not a
                    // ConstraintLayout fails this cast.
                    return new IconRowBinding((ConstraintLayout) rootView, iconView, captionView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
