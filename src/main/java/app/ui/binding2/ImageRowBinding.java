/*
 * Binds the image-row layout: a leading divider, four icons each followed by a divider, and a
 * label. bind looks up all ten children in a fixed order and builds the binding only if every one
 * is found. The first missing child ends the search, and its id goes into the exception message.
 * inflate places the layout into the given parent and binds that parent, so the parent is the
 * root. The leading divider must exist for binding to succeed but has no field of its own.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;
import match.prompt.Layouts;

public final class ImageRowBinding implements ViewBinding {
    /**
     * The public fields are set once by the constructor from the views bind found, so they are
     * non-null on any instance.
     */
    @NonNull
    public final ImageView icon1;
    @NonNull
    public final View divider1;
    @NonNull
    public final ImageView icon2;
    @NonNull
    public final View divider2;
    @NonNull
    public final ImageView icon3;
    @NonNull
    public final View divider3;
    @NonNull
    public final ImageView icon4;
    @NonNull
    public final View divider4;
    @NonNull
    public final TextView label;
    @NonNull
    private final View rootView;

    /**
     * leadingDivider takes part in bind's presence check, but the constructor stores only the root
     * and the nine named views.
     */
    private ImageRowBinding(View view, View leadingDivider, ImageView icon1, View divider1, ImageView icon2, View divider2, ImageView icon3, View divider3, ImageView icon4, View divider4, TextView label) {
        this.rootView = view;
        this.icon1 = icon1;
        this.divider1 = divider1;
        this.icon2 = icon2;
        this.divider2 = divider2;
        this.icon3 = icon3;
        this.divider3 = divider3;
        this.icon4 = icon4;
        this.divider4 = divider4;
        this.label = label;
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails with the message "parent" before anything is inflated.
        Objects.requireNonNull(viewGroup, "parent");
        // Inflating with a non-null root attaches the children directly to viewGroup, so bind must
        // search viewGroup itself.
        layoutInflater.inflate(Layouts.imageRow, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the throw below reports exactly the missing
        // view. For example, if the leading divider, icon1 and divider1 exist but icon2 does not,
        // i equals imageRowIcon2 at the throw.
        int i = ViewIds.imageRowLeadingDivider;
        View leadingDivider = ViewBindings.findChildViewById(view, i);
        if (leadingDivider != null) {
            i = ViewIds.imageRowIcon1;
            // The cast assumes the layout's widget type: a child with the right id but a different
            // class throws ClassCastException instead of the missing-view error.
            ImageView icon1 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (icon1 != null) {
                i = ViewIds.imageRowDivider1;
                View divider1 = ViewBindings.findChildViewById(view, i);
                if (divider1 != null) {
                    i = ViewIds.imageRowIcon2;
                    ImageView icon2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (icon2 != null) {
                        i = ViewIds.imageRowDivider2;
                        View divider2 = ViewBindings.findChildViewById(view, i);
                        if (divider2 != null) {
                            i = ViewIds.imageRowIcon3;
                            ImageView icon3 = (ImageView) ViewBindings.findChildViewById(view, i);
                            if (icon3 != null) {
                                i = ViewIds.imageRowDivider3;
                                View divider3 = ViewBindings.findChildViewById(view, i);
                                if (divider3 != null) {
                                    i = ViewIds.imageRowIcon4;
                                    ImageView icon4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (icon4 != null) {
                                        i = ViewIds.imageRowDivider4;
                                        View divider4 = ViewBindings.findChildViewById(view, i);
                                        if (divider4 != null) {
                                            i = ViewIds.imageRowLabel;
                                            TextView label = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (label != null) {
                                                // Reached only when all ten lookups returned a view.
                                                return new ImageRowBinding(view, leadingDivider, icon1, divider1, icon2, divider2, icon3, divider3, icon4, divider4, label);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, so the id
        // must exist in the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
