/*
 * Binds a layout holding a Flow helper, seven text views and a ConstraintLayout to typed fields.
 * inflate adds the layout to a required parent and binds the parent itself, so getRoot() is that
 * parent. bind looks up the Flow, the seven text views in order, and then the ConstraintLayout,
 * throwing NullPointerException with the resource name of the first ID not found. For example, a
 * layout lacking both TEXT_THREE_ID and LAYOUT_ID reports TEXT_THREE_ID. The seven text views are
 * exposed as fields, while the Flow and the layout are only checked for presence.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Objects;

import app.res.ids.ResourceIds;
import app.res.ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FlowLayoutViewBinding implements ViewBinding {

    private final View rootView;

    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;

    /**
     * Takes every looked-up view in bind's order; each text view maps one to one onto the field of
     * the same name.
     */
    private FlowLayoutViewBinding(
            View rootView,

            Flow flow,

            TextView textOne,
            TextView textTwo,
            TextView textThree,
            TextView textFour,
            TextView textFive,
            TextView textSix,
            TextView textSeven,

            ConstraintLayout layout
    ) {
        this.rootView = rootView;

        this.textOne   = textOne;
        this.textTwo   = textTwo;
        this.textThree = textThree;
        this.textFour  = textFour;
        this.textFive  = textFive;
        this.textSix   = textSix;
        this.textSeven = textSeven;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static FlowLayoutViewBinding inflate(LayoutInflater inflator, ViewGroup parent) {
        // A null parent fails here with the message "parent" before any inflation, since inflation
        // attaches to it and the parent becomes the root.
        Objects.requireNonNull(parent, "parent");

        inflator.inflate(ResourceIds.FLOW_LAYOUT_ID, parent);
        return bind(parent);
    }

    public static FlowLayoutViewBinding bind(View root) {
        View view = root;

        // findChildViewById searches within root's children, so root itself carrying FLOW_ID would
        // not match; if root is not a ViewGroup, every lookup returns null and bind throws at this
        // first check.
        Flow flow = ViewBindings.findChildViewById(view, ViewIds.FLOW_ID);
        if (flow == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.FLOW_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        TextView textOne = ViewBindings.findChildViewById(view, ViewIds.TEXT_ONE_ID);
        if (textOne == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_ONE_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        TextView textTwo = ViewBindings.findChildViewById(view, ViewIds.TEXT_TWO_ID);
        if (textTwo == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_TWO_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        TextView textThree = ViewBindings.findChildViewById(view, ViewIds.TEXT_THREE_ID);
        if (textThree == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_THREE_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        TextView textFour = ViewBindings.findChildViewById(view, ViewIds.TEXT_FOUR_ID);
        if (textFour == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_FOUR_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        TextView textFive = ViewBindings.findChildViewById(view, ViewIds.TEXT_FIVE_ID);
        if (textFive == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_FIVE_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        TextView textSix = ViewBindings.findChildViewById(view, ViewIds.TEXT_SIX_ID);
        if (textSix == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_SIX_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        TextView textSeven = ViewBindings.findChildViewById(view, ViewIds.TEXT_SEVEN_ID);
        if (textSeven == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_SEVEN_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        // Looked up last, so its absence is reported only after all the earlier views have been
        // found.
        ConstraintLayout layout = ViewBindings.findChildViewById(view, ViewIds.LAYOUT_ID);
        if (layout == null) {
            String viewIdName = view.getResources().getResourceName(ViewIds.LAYOUT_ID);
            throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        // root, not the ConstraintLayout found above, becomes the binding's root view.
        return new FlowLayoutViewBinding(root, flow, textOne, textTwo, textThree, textFour, textFive, textSix, textSeven,  layout);
    }
}
