/*
 * Binds the list screen layout. It covers an action button, two text views, a content Group, an
 * Epoxy recycler inside a SwipeRefreshLayout, an included error view and an included toolbar.
 * inflate and inflateWithParent inflate the layout and hand the root to bind. bind looks up each
 * required child in a fixed order and wraps the error view and toolbar in their own binding
 * classes. The first missing child stops binding with a NullPointerException naming its id, and
 * the root must be a ConstraintLayout because bind casts it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.sdk.widget.RoundedButton;

import app.contentcenter.QuadResourceIds;
import contentcenter.ViewIds;
import emptystate.EmptyStateBinding;

public final class ListScreenBinding implements ViewBinding {

    public final RoundedButton actionButton;

    public final Group contentGroup;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;

    private final ConstraintLayout rootLayout;

    public final EmptyStateBinding errorBinding;

    public final SettingsToolbarBinding contentCenterToolbar;

    private ListScreenBinding(ConstraintLayout root, RoundedButton actionButton, TextView listTitleText, Group contentGroup, TextView listMessageText, EpoxyRecyclerView recyclerView, SwipeRefreshLayout refreshLayout, EmptyStateBinding errorBinding, SettingsToolbarBinding contentCenterToolbar) {
        this.rootLayout = root;
        this.actionButton = actionButton;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.errorBinding = errorBinding;
        this.contentCenterToolbar = contentCenterToolbar;
    }

    /**
     * Inflates with no parent and no attachment. Layout params declared on the root are not
     * applied until the caller adds the view to a container.
     */
    public static ListScreenBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Order of lookups: actionButton, listTitleText, contentGroup, listMessageText, recyclerView,
     * refreshLayout, errorView, contentCenterToolbar. All eight are required, the two text views
     * included, and each step assigns id first so a failure reports the right view.
     */
    public static ListScreenBinding bind(View rootView) {
        int id = ViewIds.actionButton;
        RoundedButton actionButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            TextView listTitleText = (TextView) ViewBindings.findChildViewById(rootView, id = ViewIds.listTitleText);
            if (listTitleText != null) {
                Group contentGroup = (Group) ViewBindings.findChildViewById(rootView, id = ViewIds.contentGroup);
                if (contentGroup != null) {
                    TextView listMessageText = (TextView) ViewBindings.findChildViewById(rootView, id = ViewIds.listMessageText);
                    if (listMessageText != null) {
                        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id = ViewIds.recyclerView);
                        if (recyclerView != null) {
                            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id = ViewIds.refreshLayout);
                            if (refreshLayout != null) {
                                // The error view is wrapped in EmptyStateBinding as soon as it is
                                // found, before the toolbar lookup. The toolbar is wrapped in
                                // SettingsToolbarBinding only when the result is built.
                                View errorView = ViewBindings.findChildViewById(rootView, id = ViewIds.errorView);
                                if (errorView != null) {
                                    EmptyStateBinding errorStateBinding = EmptyStateBinding.bind(errorView);
                                    View toolbarView = ViewBindings.findChildViewById(rootView, id = ViewIds.contentCenterToolbar);
                                    if (toolbarView != null) {
                                        // The root is cast only after every child has been found.
                                        // A root that is not a ConstraintLayout therefore fails
                                        // with ClassCastException only when all lookups pass.
                                        return new ListScreenBinding((ConstraintLayout) rootView, actionButton,
                                                                     listTitleText, contentGroup, listMessageText, recyclerView, refreshLayout,
                                                                     errorStateBinding, SettingsToolbarBinding.bind(toolbarView));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried. For example, if errorView exists but the toolbar is
        // missing, the message names contentCenterToolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Always inflates with attachToRoot false, so parent can supply layout params without the
     * inflater adding the view. Attaching is then done by addView only when attachToParent is
     * true. Passing true with a null parent throws NullPointerException at addView, after
     * inflation but before bind.
     */
    public static ListScreenBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(QuadResourceIds.firstResourceId, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
