/*
 * Binds the flexbox_selection layout, inflated into a given parent, by finding its single
 * RecyclerView under that parent, which serves as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The list of the flexbox selection. Inflated into the FlexboxSelectionView itself, which is the root.
 */
public final class FlexboxSelectionBinding implements ViewBinding {
    private final View rootView;
    public final RecyclerView recyclerView;

    private FlexboxSelectionBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FlexboxSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is attached to parent and parent becomes the root, so a null parent fails
        // here with the message "parent".
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.flexbox_selection, parent);
        return bind(parent);
    }

    public static FlexboxSelectionBinding bind(View rootView) {
        int[] ids = {R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // One id, one pass: without a recyclerView child the loop throws a
            // NullPointerException naming that id.
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is left as a plain View, while the found view must be a RecyclerView or the
        // cast throws.
        return new FlexboxSelectionBinding(rootView, (RecyclerView) views[0]);
    }
}
