/*
 * Binds the screen layout, whose root is a ConstraintLayout, to typed view references. inflate
 * builds the view tree and passes its root to bind, which resolves 28 child views and one included
 * layout by id in a fixed order and stops at the first one missing, throwing with that view's
 * resource name. Only some of the resolved views are kept as public fields; the rest must still be
 * present for binding to succeed. The included layout is bound last through EmptyStateBinding, and
 * its binding is exposed like the other views.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.footer.ui.FooterView;
import com.jaldavex.sdk.widget.RoundedButton;

import emptystate.EmptyStateBinding;

import res.Ids;
import res.Layouts;

public final class ScreenBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot.
     */
    private final ConstraintLayout rootView;
    public final RoundedButton primaryButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final RoundedButton secondaryButton;
    public final TextView captionText;
    public final TextView detailText;
    public final TextView summaryText;
    public final TextView footnoteText;
    /**
     * ConstraintLayout Group, whose visibility setting applies to all the views it references.
     */
    public final Group contentGroup;
    public final FooterView footerView;
    public final TextView amountText;
    public final TextView oddsText;
    public final TextView badgeText;
    public final ProgressBar progressBar;
    /**
     * Binding of the included empty-state layout, built from the included root view rather than
     * looked up as a single widget.
     */
    public final EmptyStateBinding includedBinding;

    /**
     * Receives every view found by bind, in lookup order, but stores only the 17 that have fields;
     * headerText, contentCard, statusText, statusCard, infoText, infoCard, rowLayout, pillText,
     * cardView, scrollView, captionText2 and summaryText2 are not kept.
     */
    private ScreenBinding(ConstraintLayout rootView, TextView headerText, RoundedButton primaryButton,
                          CardView contentCard, TextView titleText, TextView subtitleText,
                          TextView valueText, TextView labelText, TextView statusText,
                          CardView statusCard, RoundedButton secondaryButton, TextView captionText,
                          TextView detailText, TextView infoText, CardView infoCard,
                          TextView summaryText, TextView footnoteText, ConstraintLayout rowLayout,
                          Group contentGroup, FooterView footerView, TextView amountText,
                          TextView oddsText, TextView pillText, CardView cardView,
                          TextView badgeText, ProgressBar progressBar, NestedScrollView scrollView,
                          TextView captionText2, TextView summaryText2, EmptyStateBinding includedBinding) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.secondaryButton = secondaryButton;
        this.captionText = captionText;
        this.detailText = detailText;
        this.summaryText = summaryText;
        this.footnoteText = footnoteText;
        this.contentGroup = contentGroup;
        this.footerView = footerView;
        this.amountText = amountText;
        this.oddsText = oddsText;
        this.badgeText = badgeText;
        this.progressBar = progressBar;
        this.includedBinding = includedBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the returned root has no parent.
     */
    public static ScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                        boolean attachToParent) {
        // Attach is always false here and the view is added manually, so bind gets the inflated
        // root itself; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(Layouts.screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each id up under rootView and returns a fully populated binding or throws; there is no
     * partial result.
     */
    public static ScreenBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id just tried; e.g. if every view
        // through footnoteText is found but rowLayout is missing, 16 lookups succeed and the
        // exception names Ids.rowLayout.
        missingId: {
            id = Ids.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }
            id = Ids.primaryButton;
            RoundedButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }
            // Not stored in a field, yet a missing contentCard still aborts binding.
            id = Ids.contentCard;
            CardView contentCard = ViewBindings.findChildViewById(rootView, id);
            if (contentCard == null) {
                break missingId;
            }
            id = Ids.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = Ids.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = Ids.valueText;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }
            id = Ids.labelText;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            // statusText and statusCard are likewise checked only for presence.
            id = Ids.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = Ids.statusCard;
            CardView statusCard = ViewBindings.findChildViewById(rootView, id);
            if (statusCard == null) {
                break missingId;
            }
            id = Ids.secondaryButton;
            RoundedButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }
            id = Ids.captionText;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }
            id = Ids.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }
            // infoText and infoCard are required for binding but not stored.
            id = Ids.infoText;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }
            id = Ids.infoCard;
            CardView infoCard = ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }
            id = Ids.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(rootView, id);
            if (summaryText == null) {
                break missingId;
            }
            id = Ids.footnoteText;
            TextView footnoteText = ViewBindings.findChildViewById(rootView, id);
            if (footnoteText == null) {
                break missingId;
            }
            // rowLayout is a nested ConstraintLayout that must exist although bind does not keep
            // it.
            id = Ids.rowLayout;
            ConstraintLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }
            // The Group is found by id like any other child view.
            id = Ids.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }
            // FooterView is a custom view type; the lookup only checks presence and type through
            // the generic return.
            id = Ids.footerView;
            FooterView footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = Ids.amountText;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = Ids.oddsText;
            TextView oddsText = ViewBindings.findChildViewById(rootView, id);
            if (oddsText == null) {
                break missingId;
            }
            // pillText and cardView are required here and dropped by the constructor.
            id = Ids.pillText;
            TextView pillText = ViewBindings.findChildViewById(rootView, id);
            if (pillText == null) {
                break missingId;
            }
            id = Ids.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }
            id = Ids.badgeText;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }
            id = Ids.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // scrollView, captionText2 and summaryText2 are the last direct lookups; none of them
            // is stored.
            id = Ids.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = Ids.captionText2;
            TextView captionText2 = ViewBindings.findChildViewById(rootView, id);
            if (captionText2 == null) {
                break missingId;
            }
            id = Ids.summaryText2;
            TextView summaryText2 = ViewBindings.findChildViewById(rootView, id);
            if (summaryText2 == null) {
                break missingId;
            }
            // Looked up as a plain View because it is the root of an included layout; its children
            // are resolved by EmptyStateBinding below.
            id = Ids.emptyState;
            View emptyStateView = ViewBindings.findChildViewById(rootView, id);
            if (emptyStateView == null) {
                break missingId;
            }
            // Runs only after all 28 direct lookups succeed; any exception from the included
            // binding is not caught here and propagates unchanged.
            EmptyStateBinding emptyStateBinding = EmptyStateBinding.bind(emptyStateView);
            // The cast assumes the screen root is a ConstraintLayout; another root type throws
            // ClassCastException.
            return new ScreenBinding((ConstraintLayout) rootView, headerText, primaryButton, contentCard,
                    titleText, subtitleText, valueText, labelText, statusText, statusCard,
                    secondaryButton, captionText, detailText, infoText, infoCard, summaryText,
                    footnoteText, rowLayout, contentGroup, footerView, amountText, oddsText, pillText,
                    cardView, badgeText, progressBar, scrollView, captionText2, summaryText2,
                    emptyStateBinding);
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource,
        // replacing the intended message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Reports a missing view as a NullPointerException whose message ends with the resource
        // name of the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
