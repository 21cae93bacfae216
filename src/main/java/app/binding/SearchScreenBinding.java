/*
 * Binds a MotionLayout screen with a search bar, an Epoxy list and a swipe refresh layout. inflate
 * builds the tree detached, adds it to the parent only when asked, and binds the inflated root;
 * bind resolves the three children by id in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.offer.search.ui.SearchBarView;

import app.resources.LayoutRes;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final SearchBarView searchBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private SearchScreenBinding(@NonNull MotionLayout rootView,
            @NonNull SearchBarView searchBar,
            @NonNull EpoxyRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent, which may be null, for layout
        // parameters, and the returned view is the layout's own root.
        View root = inflater.inflate(LayoutRes.searchScreen, parent, false);
        if (attachToParent) {
            // Added here instead of by the inflater, so root stays the view being bound either
            // way.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchScreenBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            id = ResourceIds.searchBar;
            SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = ResourceIds.recyclerView;
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = ResourceIds.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The root cast happens after the lookups, so a non-MotionLayout root with all
            // children present throws ClassCastException here.
            return new SearchScreenBinding((MotionLayout) rootView, searchBar, recyclerView, swipeRefresh);
        }
        // id is the one whose lookup returned null; a search bar present but a list absent reports
        // the recyclerView id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
