/*
 * Binds the views of the bet actions layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each required child by ID in a fixed order. It throws a
 * NullPointerException naming the first ID it cannot find, and it wraps the nested bet actions
 * child in a BetActionsBinding of its own.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import betactions.BetActionsBinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.sdk.widget.RoundedButton;

import resources.R;

public final class BetActionsLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundedButton actionButton;

    public final TextView footerText;

    /**
     * Built by BetActionsBinding.bind from the child found under R.id.bet_actions, so its own
     * views are reached through this object.
     */
    public final BetActionsBinding betActions;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which has already checked every view argument for
     * null.
     */
    private BetActionsLayoutBinding(
            ConstraintLayout rootView,
            TextView titleText,
            LottieAnimationView loadingView,
            TextView subtitleText,
            RoundedButton actionButton,
            TextView footerText,
            BetActionsBinding betActions) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.betActions = betActions;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BetActionsLayoutBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is never added to a view group, and its layout params are not
        // generated from a parent.
        return inflate(inflater, /* parent */ null, /* attachToParent */ false);
    }

    public static BetActionsLayoutBinding bind(View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
        // that was missing.
        int id;
        // A failed lookup breaks out of this labeled block to the throw below, and the block can
        // be left normally only through its return.
        missingId: {
            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.action_button;
            RoundedButton actionButton = (RoundedButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = R.id.bet_actions;
            View betActions = ViewBindings.findChildViewById(rootView, id);
            if (betActions == null) {
                break missingId;
            }
            // The child found by ID is handed to BetActionsBinding.bind, which wraps the included
            // layout's own views.
            BetActionsBinding betActionsBinding = BetActionsBinding.bind(betActions);

            // The cast requires the layout's root to be a ConstraintLayout, and any other root
            // type throws ClassCastException.
            return new BetActionsLayoutBinding((ConstraintLayout) rootView, titleText, loadingView, subtitleText, actionButton, footerText, betActionsBinding);
        }
        // Reached only through a break. For example, if title_text is found but loading_view is
        // not, id still holds R.id.loading_view, and that resource name goes into the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static BetActionsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that bind always gets the inflated root itself. Attaching
        // is done by the explicit addView below, which needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.bet_actions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
