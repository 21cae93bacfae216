/*
 * Binds a payment item layout with a ConstraintLayout root. The root contains a card, a divider,
 * title and subtitle TextViews, a RoundedButton, a badge ImageView, an amount TextView, an icon
 * ImageView and a status TextView. inflate builds the tree from PaymentLayoutIds.layoutId,
 * optionally attaches it, and calls bind, which checks the nine children in a fixed nested order
 * and throws naming the first one absent. The root is exposed both through getRoot and through the
 * public container field, and both hold the same object.
 */
package app.ui.payment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.payment.PaymentLayoutIds;
import com.jaldavex.payment.PaymentViewIds;
import com.jaldavex.sdk.widget.RoundedButton;

public final class PaymentItemBinding implements ViewBinding {
    public final RoundedButton actionButton;
    public final TextView amountView;
    /**
     * Refers to the same ConstraintLayout as rootView, because bind passes the cast root for both.
     */
    public final ConstraintLayout container;
    public final ImageView iconView;
    private final ConstraintLayout rootView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView titleView;

    private PaymentItemBinding(ConstraintLayout rootView2, CardView cardView, View divider, TextView titleView2, TextView subtitleView2, RoundedButton actionButton2, ConstraintLayout container2, ImageView badgeView, TextView amountView2, ImageView iconView2, TextView statusView2) {
        this.rootView = rootView2;
        this.titleView = titleView2;
        this.subtitleView = subtitleView2;
        this.actionButton = actionButton2;
        this.container = container2;
        this.amountView = amountView2;
        this.iconView = iconView2;
        this.statusView = statusView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PaymentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching happens through addView when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(PaymentLayoutIds.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PaymentItemBinding bind(View rootView2) {
        // The CardView found here is held in a local named badgeView. The ImageView found under
        // PaymentViewIds.badge is held in badgeView2, and that is what reaches the constructor's
        // badgeView parameter.
        int id = PaymentViewIds.card;
        CardView badgeView = ViewBindings.findChildViewById(rootView2, id);
        if (badgeView != null) {
            id = PaymentViewIds.divider;
            View divider = ViewBindings.findChildViewById(rootView2, id);
            if (divider != null) {
                id = PaymentViewIds.title;
                TextView titleView2 = ViewBindings.findChildViewById(rootView2, id);
                if (titleView2 != null) {
                    id = PaymentViewIds.subtitle;
                    TextView subtitleView2 = ViewBindings.findChildViewById(rootView2, id);
                    if (subtitleView2 != null) {
                        id = PaymentViewIds.actionButton;
                        RoundedButton actionButton2 = ViewBindings.findChildViewById(rootView2, id);
                        if (actionButton2 != null) {
                            // The root is cast here, between the button and badge lookups, so a
                            // root of another type fails with a ClassCastException before the
                            // remaining four views are checked.
                            ConstraintLayout container2 = (ConstraintLayout) rootView2;
                            id = PaymentViewIds.badge;
                            ImageView badgeView2 = ViewBindings.findChildViewById(rootView2, id);
                            if (badgeView2 != null) {
                                id = PaymentViewIds.amount;
                                TextView amountView2 = ViewBindings.findChildViewById(rootView2, id);
                                if (amountView2 != null) {
                                    id = PaymentViewIds.icon;
                                    ImageView iconView2 = ViewBindings.findChildViewById(rootView2, id);
                                    if (iconView2 != null) {
                                        // As at every step, id is set before the lookup; if only
                                        // the status view is absent, the message is built from
                                        // PaymentViewIds.status.
                                        id = PaymentViewIds.status;
                                        TextView statusView2 = ViewBindings.findChildViewById(rootView2, id);
                                        if (statusView2 != null) {
                                            return new PaymentItemBinding(container2, badgeView, divider, titleView2, subtitleView2, actionButton2, container2, badgeView2, amountView2, iconView2, statusView2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
