/*
 * Binds a row with a switch and two text views. inflate adds the row layout straight into the
 * given parent and then binds the parent itself, so the parent becomes this binding's root and the
 * children are searched under it. bind needs four views, the row container, switch, title and
 * description, and throws a NullPointerException naming the first one absent.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.resources4.Layouts;
import app.resources4.ViewIds;

public final class SwitchRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    private SwitchRowBinding(
        @NonNull View rootView,
        @NonNull View rowView,
        @NonNull SwitchCompat switchCompat,
        @NonNull TextView textView,
        @NonNull TextView textView2
    ) {
        this.rootView = rootView;
        this.switchCompat = switchCompat;
        this.textView = textView;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SwitchRowBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required because the inflated views are attached to it and it is the view
        // that gets bound.
        Objects.requireNonNull(parent, "parent");
        // This call attaches the layout's views to parent, and its return value is not needed
        // because parent is bound next.
        inflater.inflate(Layouts.switchRow, parent);
        return bind(parent);
    }

    @NonNull
    public static SwitchRowBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required child view is missing; id then names that view.
        int id;
        missingId: {
            id = ViewIds.switchRowView;
            View rowView = ViewBindings.findChildViewById(rootView, id);
            if (rowView == null) {
                break missingId;
            }

            id = ViewIds.switchToggle;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
            if (switchCompat == null) {
                break missingId;
            }

            id = ViewIds.switchTitle;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = ViewIds.switchDescription;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // rootView is kept as given, with no cast, so any View type can serve as the root.
            return new SwitchRowBinding(rootView, rowView, switchCompat, textView, textView2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
