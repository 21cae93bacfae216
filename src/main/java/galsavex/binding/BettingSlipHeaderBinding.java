/*
 * Binds a header layout whose root is itself a ConstraintLayout. The root is exposed twice, as
 * rootView and as container, and the title text view is kept; the icon and subtitle are checked
 * for presence but not stored.
 */
package galsavex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.galsavex.BettingSlipResIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BettingSlipHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView titleText;

    private BettingSlipHeaderBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull ImageView iconImageView,
            @NonNull TextView subtitleTextView,
            @NonNull TextView titleTextView
    ) {
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BettingSlipHeaderBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root of another class fails with
        // ClassCastException even when all three children exist.
        ConstraintLayout container = (ConstraintLayout) rootView;

        int id = BettingSlipResIds.headerIcon;
        ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
        // The nested checks share one id variable, and each level updates it before its lookup, so
        // the throw below names the first missing view. For example, with the icon present and the
        // subtitle absent, the message reports the subtitle id.
        if (iconImageView != null) {
            id = BettingSlipResIds.headerSubtitle;
            TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleTextView != null) {
                id = BettingSlipResIds.headerTitle;
                TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    return new BettingSlipHeaderBinding(container, container, iconImageView, subtitleTextView, titleTextView);
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
