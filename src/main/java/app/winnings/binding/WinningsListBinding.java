/*
 * Binds the winnings list layout, whose root is a ConstraintLayout holding a RecyclerView and a
 * placeholder subtree. Both inflate variants inflate the layout without attaching it, optionally
 * add it to the parent, and then bind the new root. bind finds the two child views in order and
 * throws with the first missing ID.
 */
package app.winnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.winnings.WinningsLayoutIds2;
import com.jaldavex.winnings.WinningsViewIds;

import databinding.SimpleToolbarBinding;

/**
 * Binding for the winnings list layout. The placeholder is exposed as a nested SimpleToolbarBinding
 * rather than as a raw view.
 */
public final class WinningsListBinding implements ViewBinding {
    public final SimpleToolbarBinding placeholder;
    public final RecyclerView recyclerView;
    private final ConstraintLayout rootView;

    private WinningsListBinding(ConstraintLayout rootView, RecyclerView recyclerView, SimpleToolbarBinding placeholder) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.placeholder = placeholder;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * parent.
     */
    public static WinningsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root must be a ConstraintLayout, because it is cast on success.
     */
    public static WinningsListBinding bind(View rootView) {
        int id = WinningsViewIds.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            id = WinningsViewIds.placeholder;
            View placeholder = ViewBindings.findChildViewById(rootView, id);
            if (placeholder != null) {
                // SimpleToolbarBinding.bind runs its own required-view checks on the placeholder
                // subtree and may throw too.
                return new WinningsListBinding((ConstraintLayout) rootView, recyclerView, SimpleToolbarBinding.bind(placeholder));
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    public static WinningsListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build layout parameters for
        // that parent. Adding the view is a separate step, so bind always gets the layout's own
        // root.
        View root = inflater.inflate(WinningsLayoutIds2.v_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
