/*
 * Binds a layout whose ConstraintLayout root contains a CardView, an inner ConstraintLayout, a
 * ScrollView, a ViewStub and an ActionLayout. The one-argument inflate delegates to the
 * three-argument form with no parent and no attaching. Both forms reach bind, which checks the
 * five children in a fixed order and throws naming the first one it cannot find.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.layout.ActionLayout;

import resources.Layouts;
import resources.ViewIds;

public final class ActionLayoutBinding implements ViewBinding {
    public final ActionLayout actionLayout;
    public final ConstraintLayout contentLayout;
    public final ScrollView scrollView;
    private final ConstraintLayout rootView;
    public final ViewStub viewStub;

    private ActionLayoutBinding(ConstraintLayout rootView2, CardView cardView, ConstraintLayout contentLayout2, ScrollView scrollView2, ViewStub viewStub2, ActionLayout actionLayout2, ConstraintLayout rootView3) {
        this.rootView = rootView2;
        this.contentLayout = contentLayout2;
        this.scrollView = scrollView2;
        this.viewStub = viewStub2;
        this.actionLayout = actionLayout2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent, the root's layout attributes from XML are not turned into layout
     * parameters until the caller adds the view to a parent.
     */
    public static ActionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static ActionLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // The inflater never attaches the view itself; when attachToRoot is true, addView is
        // called on parent, so parent must then be non-null.
        View root = inflater.inflate(Layouts.action, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionLayoutBinding bind(View rootView2) {
        // Lookups run in this order: card, content layout, scroll view, stub, action layout. id
        // always holds the lookup being tried, so a missing scroll view yields the resource name
        // of ViewIds.actionScrollView.
        int id = ViewIds.contentCard;
        CardView cardView = ViewBindings.findChildViewById(rootView2, id);
        if (cardView != null) {
            id = ViewIds.contentLayout;
            ConstraintLayout contentLayout2 = ViewBindings.findChildViewById(rootView2, id);
            if (contentLayout2 != null) {
                id = ViewIds.actionScrollView;
                ScrollView scrollView2 = ViewBindings.findChildViewById(rootView2, id);
                if (scrollView2 != null) {
                    id = ViewIds.actionViewStub;
                    ViewStub viewStub2 = ViewBindings.findChildViewById(rootView2, id);
                    if (viewStub2 != null) {
                        id = ViewIds.actionLayout;
                        ActionLayout actionLayout2 = ViewBindings.findChildViewById(rootView2, id);
                        if (actionLayout2 != null) {
                            // This cast and the one in the constructor call both require the root
                            // to be a ConstraintLayout.
                            ConstraintLayout rootView3 = (ConstraintLayout) rootView2;
                            return new ActionLayoutBinding((ConstraintLayout) rootView2, cardView, contentLayout2, scrollView2, viewStub2, actionLayout2, rootView3);
                        }
                    }
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
