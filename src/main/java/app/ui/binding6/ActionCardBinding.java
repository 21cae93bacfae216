/*
 * Binds a card layout whose ConstraintLayout root holds an ActionLayout, a CardView, a ViewStub
 * and an ImageView. inflate builds the tree from Layouts.actionCard, optionally adds it to the
 * parent, and always ends in bind. bind looks up each child by id and throws if any one is absent.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.layout.ActionLayout;

import resources.Layouts;
import resources.ViewIds;

public final class ActionCardBinding implements ViewBinding {
    public final ActionLayout actionLayout;
    public final ImageView imageView;
    private final ConstraintLayout rootView;
    public final ViewStub viewStub;

    private ActionCardBinding(ConstraintLayout rootView2, ActionLayout actionLayout2, CardView cardView, ViewStub viewStub2, ImageView imageView2) {
        this.rootView = rootView2;
        this.actionLayout = actionLayout2;
        this.viewStub = viewStub2;
        this.imageView = imageView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActionCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout parameters.
        // Attaching happens through addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(Layouts.actionCard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActionCardBinding bind(View rootView2) {
        // id is reassigned before each lookup, so on failure it still names the missing view. For
        // example, if the ViewStub is absent, id holds ViewIds.cardViewStub when the throw is
        // reached.
        int id = ViewIds.cardActionLayout;
        ActionLayout actionLayout2 = ViewBindings.findChildViewById(rootView2, id);
        if (actionLayout2 != null) {
            id = ViewIds.actionCardView;
            CardView cardView = ViewBindings.findChildViewById(rootView2, id);
            if (cardView != null) {
                id = ViewIds.cardViewStub;
                ViewStub viewStub2 = ViewBindings.findChildViewById(rootView2, id);
                if (viewStub2 != null) {
                    id = ViewIds.cardImage;
                    ImageView imageView2 = ViewBindings.findChildViewById(rootView2, id);
                    if (imageView2 != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type fails here with a ClassCastException.
                        return new ActionCardBinding((ConstraintLayout) rootView2, actionLayout2, cardView, viewStub2, imageView2);
                    }
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
