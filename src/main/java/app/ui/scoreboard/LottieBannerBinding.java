/*
 * Binds a layout holding an animation view and a text view inside a ConstraintLayout, inflating it
 * straight into the caller's parent. inflate attaches the layout to parent and binds against
 * parent, so parent becomes the root. bind looks up the constraint layout, the animation view and
 * the text by id in that order and throws naming the first one absent.
 */
package app.ui.scoreboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Objects;

import scoreboardres.IdResources;
import scoreboardres.LayoutIds;

public final class LottieBannerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout found by id among the root's descendants, separate from rootView, which
     * is the parent container.
     */
    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView textView;

    private LottieBannerBinding(@NonNull View rootView, @NonNull ConstraintLayout layout,
                                @NonNull LottieAnimationView animationView,
                                @NonNull TextView textView) {
        this.rootView = rootView;
        this.layout = layout;
        this.animationView = animationView;
        this.textView = textView;
    }

    @NonNull
    public static LottieBannerBinding inflate(@NonNull LayoutInflater inflater,
                                           @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to parent; its result is ignored because bind searches
        // parent.
        inflater.inflate(LayoutIds.lottieBannerLayoutId, parent);
        return bind(parent);
    }

    @NonNull
    public static LottieBannerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a missing animation view reports the animation id and
        // skips the text lookup.
        missingId: {
            id = IdResources.layoutId;
            ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout != null) {
                id = IdResources.animationId;
                LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
                if (animationView != null) {
                    id = IdResources.textId;
                    TextView textView = ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        return new LottieBannerBinding(rootView, layout, animationView, textView);
                    }
                }
            }
        }
        // Resource name of the first id not found, used as the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
