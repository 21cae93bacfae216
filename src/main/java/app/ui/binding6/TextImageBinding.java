/*
 * Binds a TextView and an ImageView that are inflated directly into a given parent, and that
 * parent becomes the binding's root. inflate requires a non-null parent, inflates
 * Layouts.textImage into it, and binds it. bind looks up the text view first and then the image,
 * and throws with the resource name of the missing one.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import resources.Layouts;
import resources.ViewIds;

public final class TextImageBinding implements ViewBinding {
    public final ImageView imageView;
    private final View rootView;
    public final TextView textView;

    private TextImageBinding(View rootView2, TextView textView2, ImageView imageView2) {
        this.rootView = rootView2;
        this.textView = textView2;
        this.imageView = imageView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static TextImageBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // This two-argument inflate attaches the views, so the returned view is not needed; the
        // children are found under parent.
        inflater.inflate(Layouts.textImage, parent);
        return bind(parent);
    }

    public static TextImageBinding bind(View rootView2) {
        // The order only affects the error: if both views are absent, the message names
        // ViewIds.labelText.
        int id = ViewIds.labelText;
        TextView textView2 = ViewBindings.findChildViewById(rootView2, id);
        if (textView2 != null) {
            id = ViewIds.labelImage;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView2, id);
            if (imageView2 != null) {
                return new TextImageBinding(rootView2, textView2, imageView2);
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
