/*
 * Binds a MotionLayout screen that holds a search bar, a mission banner, an Epoxy list and a swipe
 * refresh layout. inflate creates the view tree without attaching it, optionally adds it to the
 * parent, and passes the new root to bind. bind finds the four children by id, throws naming the
 * first missing one, and casts the root to MotionLayout when building the binding.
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
import com.jaldavex.mission.ui.banners.MissionBannerView;
import com.jaldavex.offer.search.ui.SearchBarView;

import app.resources.LayoutRes;
import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchMissionBinding implements ViewBinding {
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final MissionBannerView missionBanner;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final SearchBarView searchBar;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    private SearchMissionBinding(@NonNull MotionLayout rootView,
            @NonNull SearchBarView searchBar,
            @NonNull MissionBannerView missionBanner,
            @NonNull EpoxyRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.searchBar = searchBar;
        this.missionBanner = missionBanner;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchMissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater use parent for layout
        // parameters while leaving the choice to add the view to the next step; parent may be null
        // here.
        View root = inflater.inflate(LayoutRes.searchMission, parent, false);
        // When attachToParent is true, the root is added as a new child of parent, and the binding
        // still wraps the inflated root, not parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchMissionBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            id = ResourceIds.searchBar;
            SearchBarView searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = ResourceIds.missionBanner;
            MissionBannerView missionBanner = ViewBindings.findChildViewById(rootView, id);
            if (missionBanner == null) {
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
            // The MotionLayout cast comes only after all four lookups succeed, so a missing child
            // is reported before a wrong root type.
            return new SearchMissionBinding((MotionLayout) rootView, searchBar, missionBanner, recyclerView, swipeRefresh);
        }
        // A layout with the search bar and banner but no list reports the recyclerView id.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
