/*
 * Binds the views of the register_animation layout to typed fields, so callers can reach the
 * action button, two Lottie animation views and the message text without doing their own lookups.
 * inflate builds the layout without attaching it, attaches it to the given parent only when asked,
 * and then hands the root to bind. bind looks up each required child by id in a fixed order. It
 * either returns a fully populated instance or throws with the name of the first id it could not
 * find. An instance only holds final references to the views and does not change them.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.register.R;
import com.jaldavex.sdk.widget.RoundedButton;

public final class RegisterAnimationBinding implements ViewBinding {
    @NonNull
    public final RoundedButton actionButton;

    @NonNull
    public final LottieAnimationView animationFirst;

    /**
     * Points at the root itself, not at a child, because bind casts rootView into it. It is
     * therefore the same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final LottieAnimationView animationSecond;

    @NonNull
    public final TextView messageText;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The constructor is private, so every instance comes from bind, which has already checked
     * each argument for null.
     */
    private RegisterAnimationBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedButton actionButton, @NonNull ConstraintLayout container, @NonNull LottieAnimationView animationFirst, @NonNull Space spaceFirst, @NonNull LottieAnimationView animationSecond, @NonNull Space spaceSecond, @NonNull TextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.container = container;
        this.animationFirst = animationFirst;
        this.animationSecond = animationSecond;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RegisterAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with false lets the inflater build layout params from parent
        // without adding the view. The add happens below instead. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.register_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RegisterAnimationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id always holds the id currently being looked up, so after a break it names the view
        // that was missing. Lookups run in a fixed order: if both animation_first and
        // animation_message are absent, only animation_first is reported.
        missingId: {
            id = R.id.animation_action_button;
            RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // This cast runs only after the action button was found. If the root is not a
            // ConstraintLayout, it fails with a ClassCastException rather than the missing-view
            // exception.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.animation_first;
            LottieAnimationView animationFirst = ViewBindings.findChildViewById(rootView, id);
            if (animationFirst == null) {
                break missingId;
            }

            id = R.id.animation_space_first;
            Space spaceFirst = ViewBindings.findChildViewById(rootView, id);
            if (spaceFirst == null) {
                break missingId;
            }

            id = R.id.animation_second;
            LottieAnimationView animationSecond = ViewBindings.findChildViewById(rootView, id);
            if (animationSecond == null) {
                break missingId;
            }

            id = R.id.animation_space_second;
            Space spaceSecond = ViewBindings.findChildViewById(rootView, id);
            if (spaceSecond == null) {
                break missingId;
            }

            id = R.id.animation_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new RegisterAnimationBinding((ConstraintLayout) rootView, actionButton, container, animationFirst, spaceFirst, animationSecond, spaceSecond, messageText);
        }
        // getResourceName turns the numeric id back into its resource name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
