/*
 * Binds the full betting slip layout to typed view references and fails fast when any expected
 * view is absent. Callers either let inflate create the layout from BettingSlipLayouts.layoutFull
 * or pass an existing root to bind. Because inflate always ends in bind, both paths run the same
 * checks. bind looks up 26 ids below the root one at a time, throws on the first one that is
 * missing, then casts the root and passes everything to the private constructor. The constructor
 * keeps the root and 16 views as final fields and lets the other 10 go.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.galsavex.core.ui.widget.GalsaVexOddsTextView;
import com.jaldavex.galsavex.core.ui.widget.EmptyView;
import com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;
import com.jaldavex.mission.ui.eligibility.safebets.ValnofenEligibilityView;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind through the private constructor, and bind throws before
 * construction if any lookup returns null, so every instance holds a view in each of its 16 public
 * fields.
 */
public final class BettingSlipFullBinding implements ViewBinding {
    /**
     * This is the same object bind received as a plain View, cast to ConstraintLayout only after
     * all child lookups have passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public fields are final and assigned once in the constructor, so a binding keeps pointing at
     * the views found by the bind call that made it, even if the hierarchy changes later.
     */
    @NonNull
    public final RoundedButton button;

    @NonNull
    public final TextView labelFullToolbar;

    @NonNull
    public final TextView labelFullToolbarText;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final TextView label;

    @NonNull
    public final GalsaVexDradalorView dradalorView;

    @NonNull
    public final EpoxyRecyclerView recycler;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView amount;

    @NonNull
    public final ConstraintLayout detailsLayout;

    @NonNull
    public final GalsaVexOddsTextView oddsView;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final StakeFieldView stakeField;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final CustomKeyboard keyboard;

    @NonNull
    public final EmptyView emptyView;

    // Views that are only checked for presence are not kept as fields.
    private BettingSlipFullBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundedButton button,
            @NonNull TextView labelFullToolbar,
            @NonNull TextView labelFullToolbarText,
            @NonNull View betDetailsDivider,
            @NonNull ConstraintLayout content,
            @NonNull TextView label,
            @NonNull GalsaVexDradalorView dradalorView,
            @NonNull Guideline guideline,
            @NonNull EpoxyRecyclerView recycler,
            @NonNull ImageView icon,
            @NonNull TextView amount,
            @NonNull Barrier barrier,
            @NonNull ConstraintLayout detailsLayout,
            @NonNull TextView secondaryText,
            @NonNull GalsaVexOddsTextView oddsView,
            @NonNull ConstraintLayout oddsLayout,
            @NonNull ValnofenEligibilityView valnofenEligibilityView,
            @NonNull TextView valnofenText,
            @NonNull TextView infoText,
            @NonNull StakeFieldView stakeField,
            @NonNull Guideline stakeGuideline,
            @NonNull TextView stakeText,
            @NonNull TextView errorText,
            @NonNull Guideline endGuideline,
            @NonNull CustomKeyboard keyboard,
            @NonNull EmptyView emptyView
    ) {
        // Only the root and the 16 public views are stored. The other ten parameters are accepted
        // and ignored, so bind's call passes 27 arguments while the object holds 17 references.
        this.rootView = rootView;
        this.button = button;
        this.labelFullToolbar = labelFullToolbar;
        this.labelFullToolbarText = labelFullToolbarText;
        this.content = content;
        this.label = label;
        this.dradalorView = dradalorView;
        this.recycler = recycler;
        this.icon = icon;
        this.amount = amount;
        this.detailsLayout = detailsLayout;
        this.oddsView = oddsView;
        this.infoText = infoText;
        this.stakeField = stakeField;
        this.errorText = errorText;
        this.keyboard = keyboard;
        this.emptyView = emptyView;
    }

    /**
     * This is a covariant override that returns ConstraintLayout instead of the View declared by
     * ViewBinding, so callers can use the root as a ConstraintLayout without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToRoot false, and the root is added to parent by hand when
     * asked. Passing parent to inflate still lets the inflater build layout params for the root
     * that suit parent's type.
     */
    @NonNull
    public static BettingSlipFullBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(BettingSlipLayouts.layoutFull, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it
        // directly. With a null parent and false, the root is simply inflated without a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView runs before bind, so if a check then fails, the inflated root is already
        // attached to parent when the NullPointerException propagates. A layout missing an id
        // never yields a half-filled binding.
        return bind(root);
    }

    /**
     * Each lookup reassigns id before searching, so a failed check names exactly the missing id,
     * which getResourceName turns into its package:type/entry form. The checks run in the order
     * written and stop at the first gap. With icon absent, button through recycler pass, icon
     * comes back null, and the exception names the icon id without amount or any later view being
     * looked up.
     */
    @NonNull
    public static BettingSlipFullBinding bind(@NonNull View rootView) {
        int id = BettingSlipResIds.button;
        // findChildViewById is generic in its return type, so this assignment inserts a cast to
        // RoundedButton. A view with this id but of another class throws ClassCastException here
        // instead of giving null.
        RoundedButton button = ViewBindings.findChildViewById(rootView, id);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.labelFullToolbar;
        TextView labelFullToolbar = ViewBindings.findChildViewById(rootView, id);
        if (labelFullToolbar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.labelFullToolbarText;
        TextView labelFullToolbarText = ViewBindings.findChildViewById(rootView, id);
        if (labelFullToolbarText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // This view is typed only as View, so any view class with this id passes. The reference
        // reaches the constructor and is dropped there like the other unkept views.
        id = BettingSlipResIds.betDetailsDivider;
        View betDetailsDivider = ViewBindings.findChildViewById(rootView, id);
        if (betDetailsDivider == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.content;
        ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.dradalorView;
        GalsaVexDradalorView dradalorView = ViewBindings.findChildViewById(rootView, id);
        if (dradalorView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Guideline and, further down, Barrier are ConstraintLayout helper views. They are
        // required here just like visible views, so removing one from the layout makes bind throw
        // even though the binding never exposes it.
        id = BettingSlipResIds.guideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView, id);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.recycler;
        EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.amount;
        TextView amount = ViewBindings.findChildViewById(rootView, id);
        if (amount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.barrier;
        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
        if (barrier == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // detailsLayout is kept and public, unlike oddsLayout further down, which is checked and
        // then dropped.
        id = BettingSlipResIds.detailsLayout;
        ConstraintLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
        if (detailsLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // secondaryText, oddsLayout, valnofenEligibilityView, valnofenText and stakeText are
        // required in the same way, and are dropped after the check.
        id = BettingSlipResIds.secondaryText;
        TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
        if (secondaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // oddsView sits between secondaryText and oddsLayout, which are both dropped, yet oddsView
        // is kept. Kept and dropped views interleave in this sequence, and the constructor's
        // parameter list follows the same interleaving.
        id = BettingSlipResIds.oddsView;
        GalsaVexOddsTextView oddsView = ViewBindings.findChildViewById(rootView, id);
        if (oddsView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.oddsLayout;
        ConstraintLayout oddsLayout = ViewBindings.findChildViewById(rootView, id);
        if (oddsLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.valnofenEligibilityView;
        ValnofenEligibilityView valnofenEligibilityView = ViewBindings.findChildViewById(rootView, id);
        if (valnofenEligibilityView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.valnofenText;
        TextView valnofenText = ViewBindings.findChildViewById(rootView, id);
        if (valnofenText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.infoText;
        TextView infoText = ViewBindings.findChildViewById(rootView, id);
        if (infoText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.stakeField;
        StakeFieldView stakeField = ViewBindings.findChildViewById(rootView, id);
        if (stakeField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // stakeGuideline and endGuideline are required and dropped just like guideline, so the
        // binding checks three Guideline views and keeps none of them.
        id = BettingSlipResIds.stakeGuideline;
        Guideline stakeGuideline = ViewBindings.findChildViewById(rootView, id);
        if (stakeGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.stakeText;
        TextView stakeText = ViewBindings.findChildViewById(rootView, id);
        if (stakeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.errorText;
        TextView errorText = ViewBindings.findChildViewById(rootView, id);
        if (errorText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.endGuideline;
        Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
        if (endGuideline == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.keyboard;
        CustomKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
        if (keyboard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // emptyView is the last check, so reaching the return means all 26 lookups found a view.
        id = BettingSlipResIds.emptyView;
        EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast only after every child check, so a root of the wrong class surfaces as
        // ClassCastException only when all ids were found. Arguments are matched by position and
        // nine of them are TextViews, so swapping two still compiles but wires a view to the wrong
        // field or drops it.
        return new BettingSlipFullBinding((ConstraintLayout) rootView, button, labelFullToolbar, labelFullToolbarText, betDetailsDivider, content, label, dradalorView, guideline, recycler, icon, amount, barrier, detailsLayout, secondaryText, oddsView, oddsLayout, valnofenEligibilityView, valnofenText, infoText, stakeField, stakeGuideline, stakeText, errorText, endGuideline, keyboard, emptyView);
    }
}
