/*
 * Binds a layout holding an image view and a text view under a ConstraintLayout root. inflate
 * builds the view tree, optionally attaches it to a parent, and hands the root to bind, which
 * finds each required child by id and throws with the missing view's resource name at the first
 * one not found. The resulting object exposes both children and the root.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.Ids;
import res.Layouts;

public final class ImageTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    private ImageTextBinding(ConstraintLayout rootView, ImageView imageView, TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ImageTextBinding inflate(LayoutInflater inflater) {
        // With no parent, no layout params come from a parent and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Inflating with attach false and then adding by hand means bind always receives the
        // inflated root rather than the parent. A parent is required when attachToParent is true,
        // otherwise addView throws a NullPointerException.
        View root = inflater.inflate(Layouts.imageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageTextBinding bind(View rootView) {
        int id;
        // Any failed lookup breaks to the shared error path with id still naming the view not
        // found; e.g. with the image present but the text view absent, id is Ids.textView at the
        // throw.
        missingId: {
            id = Ids.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = Ids.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            // Assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new ImageTextBinding((ConstraintLayout) rootView, imageView, textView);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
