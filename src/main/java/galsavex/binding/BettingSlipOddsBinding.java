/*
 * Binds a selection row, whose root is a CardView, to 13 typed child views. bind walks 14 ids in a
 * fixed order and goes one nested if deeper for each view it finds. Only when the last one, the
 * close icon, is found does it cast the root and build the binding. A missing view at any level
 * drops out of the nesting to a single throw at the end. The info layout is the one looked-up view
 * that the constructor receives but does not keep.
 */
package galsavex.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.galsavex.core.ui.widget.GalsaVexOddsTextView;
import com.jaldavex.galsavex.widget.HandicapTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, so each of the 13 public final
 * fields holds a view that bind found.
 */
public final class BettingSlipOddsBinding implements ViewBinding {
    /**
     * The root is typed CardView, not ConstraintLayout as in the other slip bindings, and bind's
     * final cast requires the root view to be a CardView.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final ImageView flagIcon;

    @NonNull
    public final ImageView startIcon;

    @NonNull
    public final ImageView endIcon;

    @NonNull
    public final ImageView badgeIcon;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final GalsaVexOddsTextView oddsText;

    @NonNull
    public final HandicapTextView handicapText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView closeIcon;

    /**
     * Parameters follow bind's lookup order, with infoLayout placed between endIcon and badgeIcon.
     * infoLayout is accepted but not assigned to any field.
     */
    private BettingSlipOddsBinding(@NonNull CardView rootView, @NonNull ImageView icon,
                                   @NonNull TextView label, @NonNull ImageView arrowIcon,
                                   @NonNull ImageView flagIcon, @NonNull ImageView startIcon,
                                   @NonNull ImageView endIcon, @NonNull ConstraintLayout infoLayout,
                                   @NonNull ImageView badgeIcon,
                                   @NonNull ConstraintLayout contentLayout, @NonNull TextView valueText,
                                   @NonNull GalsaVexOddsTextView oddsText,
                                   @NonNull HandicapTextView handicapText, @NonNull TextView statusText,
                                   @NonNull ImageView closeIcon
    ) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
        this.arrowIcon = arrowIcon;
        this.flagIcon = flagIcon;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.badgeIcon = badgeIcon;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.oddsText = oddsText;
        this.handicapText = handicapText;
        this.statusText = statusText;
        this.closeIcon = closeIcon;

    }

    /**
     * This is a covariant override that returns CardView, so callers can use the root as a card
     * without casting.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BettingSlipOddsBinding bind(@NonNull View rootView) {
        // id starts at the first lookup and is reassigned before each deeper one, so at the throw
        // it holds the id of the first view that came back null. With icon through endIcon present
        // and infoLayout absent, the message names the info layout id.
        int id = BettingSlipResIds.selectionIcon;
        // A view that carries this id but is not an ImageView throws ClassCastException at this
        // assignment instead of giving null, because the generic return is cast to the local's
        // type.
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = BettingSlipResIds.selectionLabel;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = BettingSlipResIds.selectionArrowIcon;
                ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
                if (arrowIcon != null) {
                    id = BettingSlipResIds.selectionFlagIcon;
                    ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
                    if (flagIcon != null) {
                        id = BettingSlipResIds.selectionStartIcon;
                        ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
                        if (startIcon != null) {
                            id = BettingSlipResIds.selectionEndIcon;
                            ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
                            if (endIcon != null) {
                                // infoLayout must exist for bind to continue, yet after this check
                                // it only travels to the constructor.
                                id = BettingSlipResIds.selectionInfoLayout;
                                ConstraintLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
                                if (infoLayout != null) {
                                    id = BettingSlipResIds.selectionBadgeIcon;
                                    ImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (badgeIcon != null) {
                                        id = BettingSlipResIds.selectionContentLayout;
                                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (contentLayout != null) {
                                            id = BettingSlipResIds.selectionValueText;
                                            TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                            if (valueText != null) {
                                                id = BettingSlipResIds.selectionOddsText;
                                                // oddsText and handicapText use custom widget
                                                // classes, so the layout must declare those exact
                                                // classes, or subclasses of them, under these ids.
                                                GalsaVexOddsTextView oddsText = ViewBindings.findChildViewById(rootView, id);
                                                if (oddsText != null) {
                                                    id = BettingSlipResIds.selectionHandicapText;
                                                    HandicapTextView handicapText = ViewBindings.findChildViewById(rootView, id);
                                                    if (handicapText != null) {
                                                        id = BettingSlipResIds.selectionStatusText;
                                                        TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                        if (statusText != null) {
                                                            id = BettingSlipResIds.selectionCloseIcon;
                                                            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (closeIcon != null) {
                                                                // The CardView cast runs only after all 14 lookups
                                                                // succeed, so a wrong root type shows up as
                                                                // ClassCastException only for an otherwise complete
                                                                // layout.
                                                                return new BettingSlipOddsBinding((CardView) rootView, icon, label, arrowIcon, flagIcon, startIcon, endIcon, infoLayout, badgeIcon, contentLayout, valueText, oddsText, handicapText, statusText, closeIcon);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This throw is reached from any failed level, since every successful path returns inside
        // the nesting. getResourceName turns the remaining id into its package:type/entry name for
        // the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
