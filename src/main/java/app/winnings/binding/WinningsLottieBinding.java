/*
 * Binds the lottie row merge layout, which holds two Lottie animation views and three text views.
 * inflate adds the children to the parent and binds against it, so the parent is the root. bind
 * checks the five views in order and builds the binding only when all are found; otherwise it
 * throws with the first missing view's resource name.
 */
package app.winnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavex.winnings.WinningsLayoutIds2;
import com.jaldavex.winnings.WinningsViewIds;

import java.util.Objects;

public final class WinningsLottieBinding implements ViewBinding {
    public final LottieAnimationView animationOne;
    public final LottieAnimationView animationTwo;
    public final TextView detailText;
    private final View rootView;
    public final TextView titleText;

    /**
     * titleText holds the view found under lottie_title2_text. The view under lottie_title1_text
     * must exist for bind to succeed, but it is reachable only through the root.
     */
    private WinningsLottieBinding(View rootView, LottieAnimationView animation1View, TextView title1Text, TextView title2Text, LottieAnimationView animation2View, TextView detailText) {
        this.rootView = rootView;
        this.animationOne = animation1View;
        this.titleText = title2Text;
        this.animationTwo = animation2View;
        this.detailText = detailText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The layout is a merge layout, so it is inflated straight into the parent.
    public static WinningsLottieBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejecting a null parent up front matters because the merged views have nowhere else to
        // go and bind needs a root to search.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(WinningsLayoutIds2.v_row_lottie, parent);
        return bind(parent);
    }

    public static WinningsLottieBinding bind(View rootView) {
        int id = WinningsViewIds.lottie_animation1;
        LottieAnimationView animation1View = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (animation1View != null) {
            id = WinningsViewIds.lottie_title1_text;
            TextView title1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title1Text != null) {
                id = WinningsViewIds.lottie_title2_text;
                TextView title2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title2Text != null) {
                    id = WinningsViewIds.lottie_animation2;
                    LottieAnimationView animation2View = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                    if (animation2View != null) {
                        id = WinningsViewIds.lottie_detail_text;
                        TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (detailText != null) {
                            return new WinningsLottieBinding(rootView, animation1View, title1Text, title2Text, animation2View, detailText);
                        }
                    }
                }
            }
        }
        // Example: if the first animation and both titles are found but lottie_animation2 is
        // absent, id equals lottie_animation2 and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
