/*
 * Binds a layout inflated straight into a parent ViewGroup by finding four required child IDs
 * under that parent. inflate attaches the layout to parent and then hands parent to bind, so the
 * binding's root is the parent itself. bind can also be called on its own for a view that already
 * holds these children.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OfferItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * imgIcon is required by bind but not stored; the field titleText receives the view found
     * under ViewIds.txtTitle.
     */
    private OfferItemBinding(@NonNull final View root, @NonNull final ImageView imgIcon,
                             @NonNull final TextView txtTitle, @NonNull final ImageView iconImage,
                             @NonNull final TextView subtitleText) {
        this.rootView = root;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.titleText = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OfferItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Rejects a null parent up front, with parent as the exception message, because the next
        // call attaches to it.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent this inflate call attaches the new views to parent; its return
        // value is not used.
        inflater.inflate(LayoutIds.offerItem, parent);
        // Binding the parent means getRoot later returns parent, not a view created from the
        // layout.
        return bind(parent);
    }

    @NonNull
    public static OfferItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        // A failed lookup breaks out here with id left as the one to report; if imgIcon and
        // subtitleText are both absent, imgIcon's name is thrown.
        missingId: {
            id = ViewIds.imgIcon;
            final ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = ViewIds.txtTitle;
            final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = ViewIds.iconImage;
            final ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ViewIds.subtitleText;
            final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            return new OfferItemBinding(rootView, imgIcon, txtTitle, iconImage, subtitleText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
