/*
 * Binds an already inflated card layout whose root is a CardView, by finding 27 required child
 * views by ID and failing as soon as one is absent. Only bind creates instances. It runs the
 * lookups in a fixed order inside a labeled block, and the shared local id records the lookup in
 * progress so the exit path can name it. Callers get the root card plus three public child views;
 * the other children are checked for presence but not kept.
 */
package app.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.jaldavex.androidsportmodule.core.ui.widget.GalsaVexOddTextView;
import com.jaldavex.androidsportmodule.core.ui.widget.HandicapTextView;
import com.jaldavex.sdk.widget.AmountTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances do not change after construction: every field is final and set once in the private
 * constructor.
 */
public final class GalsaVexItemBinding implements ViewBinding {
    /**
     * The CardView passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The view found under ViewIds.amountInput; one of three child views kept public after
     * binding.
     */
    @NonNull
    public final AmountTextInputEditText amountInput;

    /**
     * The view found under ViewIds.containerGalsavex, public so callers can reach it directly.
     */
    @NonNull
    public final FrameLayout containerGalsavex;

    /**
     * The view found under ViewIds.titleText; it arrives as the constructor's third argument.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Parameter order must match the call in bind. Only root, amountInput, containerGalsavex
     * and titleText are stored; the other arguments are not kept after construction.
     */
    private GalsaVexItemBinding(@NonNull final CardView root, @NonNull final ConstraintLayout container,
                                   @NonNull final TextView titleText,
                                   @NonNull final FrameLayout containerGalsavex,
                                   @NonNull final Guideline startGuideline,
                                   @NonNull final Guideline endGuideline,
                                   @NonNull final ImageView startIcon,
                                   @NonNull final ImageView endIcon,
                                   @NonNull final CardView root2,
                                   @NonNull final ImageView leftIcon,
                                   @NonNull final ImageView rightIcon,
                                   @NonNull final ConstraintLayout detailsLayout,
                                   @NonNull final Button actionButton,
                                   @NonNull final ConstraintLayout oddsLayout,
                                   @NonNull final TextView oddsTitle,
                                   @NonNull final TextView oddsValue,
                                   @NonNull final Guideline middleGuideline,
                                   @NonNull final ImageView checkIcon,
                                   @NonNull final ImageView closeIcon,
                                   @NonNull final GalsaVexOddTextView oddText,
                                   @NonNull final TextView stakeTitle,
                                   @NonNull final HandicapTextView handicapText,
                                   @NonNull final TextView stakeValue,
                                   @NonNull final ImageView stakeIcon,
                                   @NonNull final AmountTextInputEditText amountInput,
                                   @NonNull final TextInputLayout amountLayout,
                                   @NonNull final TextView minText,
                                   @NonNull final Barrier barrier,
                                   @NonNull final TextView maxText) {
        // root and the ninth argument are the same object, because bind passes the cast rootView
        // for both.
        this.rootView = root;
        this.amountInput = amountInput;
        this.containerGalsavex = containerGalsavex;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the same CardView on every call; the binding creates no views of its own.
        return rootView;
    }

    /**
     * Wraps a view that is already inflated and inflates nothing itself; it returns only when all
     * 27 child lookups succeed, and throws otherwise.
     */
    @NonNull
    public static GalsaVexItemBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block and is reported below.
        int id;
        // Every failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw below with id still set to the ID just tried. Lookup order decides
        // what is reported: if container and maxText are both missing, container is checked first
        // and its name is the one thrown.
        missingId: {
            // findChildViewById searches rootView's descendants and yields null when none has the
            // ID; the target type is inferred from the variable, so a view of another class fails
            // with ClassCastException at the assignment instead of taking the missing-view path.
            id = ViewIds.container;
            final ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // This view becomes the public titleText field.
            id = ViewIds.titleText;
            final TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Kept as the public containerGalsavex field.
            id = ViewIds.containerGalsavex;
            final FrameLayout containerGalsavex = ViewBindings.findChildViewById(rootView, id);
            if (containerGalsavex == null) {
                break missingId;
            }

            // Guidelines and barriers only position other views and draw nothing, but their IDs
            // are still required here.
            id = ViewIds.startGuideline;
            final Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }

            id = ViewIds.endGuideline;
            final Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }

            id = ViewIds.startIcon;
            final ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = ViewIds.endIcon;
            final ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
            if (endIcon == null) {
                break missingId;
            }

            // Not a lookup: rootView itself is cast, so a root of another class throws
            // ClassCastException here, after the first seven lookups have passed and before any
            // later one runs.
            final CardView root = (CardView) rootView;

            id = ViewIds.leftIcon;
            final ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ViewIds.rightIcon;
            final ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = ViewIds.detailsLayout;
            final ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (detailsLayout == null) {
                break missingId;
            }

            id = ViewIds.actionButton;
            final Button actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.oddsLayout;
            final ConstraintLayout oddsLayout = ViewBindings.findChildViewById(rootView, id);
            if (oddsLayout == null) {
                break missingId;
            }

            id = ViewIds.oddsTitle;
            final TextView oddsTitle = ViewBindings.findChildViewById(rootView, id);
            if (oddsTitle == null) {
                break missingId;
            }

            id = ViewIds.oddsValue;
            final TextView oddsValue = ViewBindings.findChildViewById(rootView, id);
            if (oddsValue == null) {
                break missingId;
            }

            id = ViewIds.middleGuideline;
            final Guideline middleGuideline = ViewBindings.findChildViewById(rootView, id);
            if (middleGuideline == null) {
                break missingId;
            }

            id = ViewIds.checkIcon;
            final ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = ViewIds.closeIcon;
            final ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.oddText;
            final GalsaVexOddTextView oddText = ViewBindings.findChildViewById(rootView, id);
            if (oddText == null) {
                break missingId;
            }

            id = ViewIds.stakeTitle;
            final TextView stakeTitle = ViewBindings.findChildViewById(rootView, id);
            if (stakeTitle == null) {
                break missingId;
            }

            id = ViewIds.handicapText;
            final HandicapTextView handicapText = ViewBindings.findChildViewById(rootView, id);
            if (handicapText == null) {
                break missingId;
            }

            id = ViewIds.stakeValue;
            final TextView stakeValue = ViewBindings.findChildViewById(rootView, id);
            if (stakeValue == null) {
                break missingId;
            }

            id = ViewIds.stakeIcon;
            final ImageView stakeIcon = ViewBindings.findChildViewById(rootView, id);
            if (stakeIcon == null) {
                break missingId;
            }

            // Stored as the public amountInput field.
            id = ViewIds.amountInput;
            final AmountTextInputEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = ViewIds.amountLayout;
            final TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = ViewIds.minText;
            final TextView minText = ViewBindings.findChildViewById(rootView, id);
            if (minText == null) {
                break missingId;
            }

            id = ViewIds.barrier;
            final Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            // Last lookup; once it passes, every required ID is known to exist.
            id = ViewIds.maxText;
            final TextView maxText = ViewBindings.findChildViewById(rootView, id);
            if (maxText == null) {
                break missingId;
            }

            // Reached only after all 27 lookups succeed; swapping two arguments of the same type,
            // such as the many TextView or ImageView ones, would still compile but put the wrong
            // view in a field.
            return new GalsaVexItemBinding((CardView) rootView, container, titleText,
                    containerGalsavex, startGuideline, endGuideline, startIcon, endIcon,
                    root, leftIcon, rightIcon, detailsLayout, actionButton, oddsLayout, oddsTitle,
                    oddsValue, middleGuideline, checkIcon, closeIcon, oddText, stakeTitle,
                    handicapText, stakeValue, stakeIcon, amountInput, amountLayout, minText,
                    barrier, maxText);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // an ID unknown to these Resources makes it throw Resources.NotFoundException instead.
        final String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with that name, so the absent view can be traced back
        // to its layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
