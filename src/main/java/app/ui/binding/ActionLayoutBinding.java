/*
 * Wraps an inflated layout and exposes its button, animation view and text view as final fields.
 * bind is the single entry point. It looks the three views up under the root in a fixed order,
 * stops at the first one that is absent and reports it by resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.sdk.widget.RoundedButton;

public final class ActionLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundedButton actionButton;

    public final LottieAnimationView animationView;

    public final TextView textView;

    private ActionLayoutBinding(ConstraintLayout rootView, RoundedButton actionButton,
        LottieAnimationView animationView, TextView textView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.animationView = animationView;
        this.textView = textView;
    }

    public static ActionLayoutBinding bind(View rootView) {
        int id;
        // Each failed lookup falls out of this labelled block with id still set to the view that
        // was not found. For example, a found button with no success_container leaves id at
        // success_container.
        missingId: {
            id = R.id.product_item_add_to_cart;
            RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton != null) {
                id = R.id.success_container;
                LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
                if (animationView != null) {
                    id = R.id.success_status_icon;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        // A root that is not a ConstraintLayout fails here with ClassCastException
                        // instead of the missing-view message.
                        return new ActionLayoutBinding((ConstraintLayout) rootView, actionButton, animationView, textView);
                    }
                }
            }
        }
        // getResourceName turns the numeric id left by the failed check into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
