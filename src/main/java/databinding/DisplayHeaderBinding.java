/*
 * Binds the display_header layout, inflated directly into a given parent, by finding its first and
 * second text items beneath that parent, which becomes the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The two items of a display header. Inflated into the DisplayHeaderView itself, which is the root.
 */
public final class DisplayHeaderBinding implements ViewBinding {
    private final View rootView;
    public final TextView displayHeaderFirstItem;
    public final TextView displayHeaderSecondItem;

    private DisplayHeaderBinding(View rootView, TextView displayHeaderFirstItem, TextView displayHeaderSecondItem) {
        this.rootView = rootView;
        this.displayHeaderFirstItem = displayHeaderFirstItem;
        this.displayHeaderSecondItem = displayHeaderSecondItem;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static DisplayHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front, since the layout's views are attached to it and the
        // binding's root is the parent itself.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.display_header, parent);
        // bind searches parent rather than an inflated root, because the two-argument inflate
        // added the items to parent.
        return bind(parent);
    }

    public static DisplayHeaderBinding bind(View rootView) {
        int[] ids = {R.id.display_header_first_item, R.id.display_header_second_item};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // If the second item is missing, the first lookup succeeds and this throws, naming
                // the second item's id resource.
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new DisplayHeaderBinding(rootView, (TextView) views[0], (TextView) views[1]);
    }
}
