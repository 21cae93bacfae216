/*
 * Inflates or wraps a layout holding a RecyclerView and a text view, and exposes both. inflate
 * delegates to bind, which requires both views under the root and throws, naming the first one
 * that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class ListLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView countView;

    public final RecyclerView recyclerView;

    private ListLayoutBinding(ConstraintLayout rootView, RecyclerView recyclerView, TextView countView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.countView = countView;
    }

    public static ListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params for
        // parent. attachToParent then decides whether the root is added, and true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListLayoutBinding bind(View rootView) {
        int id;
        missingId: {
            // The RecyclerView is found under profile_screen and the count text under
            // player_screen. A missing RecyclerView is reported before the text view is checked.
            id = R.id.profile_screen;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.player_screen;
                TextView countView = ViewBindings.findChildViewById(rootView, id);
                if (countView != null) {
                    return new ListLayoutBinding((ConstraintLayout) rootView, recyclerView, countView);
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
