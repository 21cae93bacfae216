/*
 * Binds a ConstraintLayout root that holds a label TextView and an icon ImageView, exposing the
 * label and the typed root. bind looks up the label, then the icon, and names the first missing
 * one in a NullPointerException. The icon must be present but has no field.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;

public final class TextImageBinding implements ViewBinding {
    @NonNull
    public final TextView label;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ImageView is required by bind but the constructor does not store it.
     */
    private TextImageBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.label = textView;
    }

    public static TextImageBinding bind(@NonNull View view) {
        int i = ViewIds.textImageLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The icon id is copied into i only when the icon lookup fails, so the message names
            // textImageLabel if the label is missing and textImageIcon if only the icon is.
            int iconId = ViewIds.textImageIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, iconId);
            if (imageView != null) {
                // The cast to ConstraintLayout runs after both lookups succeed, and a root of
                // another class throws ClassCastException.
                return new TextImageBinding((ConstraintLayout) view, textView, imageView);
            }
            i = iconId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
