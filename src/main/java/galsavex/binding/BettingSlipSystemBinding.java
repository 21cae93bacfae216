/*
 * Validates the system bet layout in a fixed order and passes the views it finds to a private
 * constructor. inflate creates the layout from BettingSlipLayouts.layoutSystem and hands it to
 * bind, so both entry points share one check sequence. bind first finds the toolbar include and
 * binds it through GalsaVexSummaryBinding.bind. It then looks up ten more ids, throwing on the
 * first one that is missing, and finally casts the root. The constructor keeps the root, the
 * nested binding and nine views, dropping only the divider view.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.galsavex.core.ui.widget.EmptyView;
import com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;
import com.jaldavex.galsavex.core.ui.widget.stakefield.StakeFieldView;
import com.jaldavex.galsavex.core.ui.widget.system.TemplateFieldView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the system bet layout, including its toolbar include as a
 * GalsaVexSummaryBinding.
 */
public final class BettingSlipSystemBinding implements ViewBinding {
    /**
     * This is the same object bind received, cast to ConstraintLayout after every lookup has
     * passed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field holds a binding object, not a view; its contents come from
     * GalsaVexSummaryBinding.bind run on the include's view.
     */
    @NonNull
    public final GalsaVexSummaryBinding layoutToolbarSystem;

    @NonNull
    public final StakeFieldView stakeField;

    /**
     * layoutBox000 is a FrameLayout and layoutBox001 is a ConstraintLayout. bind requires those
     * classes, or subclasses of them, under their ids.
     */
    @NonNull
    public final FrameLayout layoutBox000;

    @NonNull
    public final TextView label;

    @NonNull
    public final GalsaVexDradalorView dradalorView;

    @NonNull
    public final ConstraintLayout layoutBox001;

    @NonNull
    public final TemplateFieldView templateField;

    @NonNull
    public final CustomKeyboard keyboard;

    @NonNull
    public final EpoxyRecyclerView recycler;

    @NonNull
    public final EmptyView emptyView;

    /**
     * Eleven of the twelve parameters are stored. The dividerJalvedorCard parameter must stay
     * between layoutBox001 and templateField to match the position bind passes it in.
     */
    private BettingSlipSystemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull GalsaVexSummaryBinding bindingLayoutToolbarSystem,
            @NonNull StakeFieldView stakeField,
            @NonNull FrameLayout layoutBox000,
            @NonNull TextView label,
            @NonNull GalsaVexDradalorView dradalorView,
            @NonNull ConstraintLayout layoutBox001,
            @NonNull View dividerJalvedorCard,
            @NonNull TemplateFieldView templateField,
            @NonNull CustomKeyboard keyboard,
            @NonNull EpoxyRecyclerView recycler,
            @NonNull EmptyView emptyView
    ) {
        this.rootView = rootView;
        this.layoutToolbarSystem = bindingLayoutToolbarSystem;
        this.stakeField = stakeField;
        this.layoutBox000 = layoutBox000;
        this.label = label;
        this.dradalorView = dradalorView;
        this.layoutBox001 = layoutBox001;
        this.templateField = templateField;
        this.keyboard = keyboard;
        this.recycler = recycler;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BettingSlipSystemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, and the root is added by hand when attachToParent is set. parent
        // is still passed so the inflater can give the root layout params suited to parent.
        View root = inflater.inflate(BettingSlipLayouts.layoutSystem, parent, false);
        // A true attachToParent with a null parent throws at addView, before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // addView comes first, so if bind then throws for a missing view, the inflated root stays
        // attached to parent.
        return bind(root);
    }

    @NonNull
    public static BettingSlipSystemBinding bind(@NonNull View rootView) {
        int id = BettingSlipResIds.layoutToolbarSystem;
        // This lookup runs before any other, so a layout without the include fails here regardless
        // of the views that follow.
        View layoutToolbarSystem = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarSystem == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The include is bound only after it is found. Missing views inside it are reported by
        // GalsaVexSummaryBinding.bind.
        GalsaVexSummaryBinding bindingLayoutToolbarSystem = GalsaVexSummaryBinding.bind(layoutToolbarSystem);

        // Several ids here carry a System suffix that the fields do not: stakeFieldSystem,
        // labelSystem, dradalorViewSystem, recyclerSystem and emptyViewSystem. keyboard,
        // templateField, layoutBox000 and layoutBox001 use plain ids. Each id must match the
        // layout exactly.
        id = BettingSlipResIds.stakeFieldSystem;
        // The generic lookup result is cast to StakeFieldView on assignment, so a view with this
        // id but of another class throws ClassCastException here instead of giving null.
        StakeFieldView stakeField = ViewBindings.findChildViewById(rootView, id);
        if (stakeField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.layoutBox000;
        FrameLayout layoutBox000 = ViewBindings.findChildViewById(rootView, id);
        if (layoutBox000 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.labelSystem;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.dradalorViewSystem;
        GalsaVexDradalorView dradalorView = ViewBindings.findChildViewById(rootView, id);
        if (dradalorView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.layoutBox001;
        ConstraintLayout layoutBox001 = ViewBindings.findChildViewById(rootView, id);
        if (layoutBox001 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.dividerJalvedorCard;
        // The local named container holds the dividerJalvedorCard view. It reaches the
        // constructor's dividerJalvedorCard parameter and is not kept.
        View container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.templateField;
        TemplateFieldView templateField = ViewBindings.findChildViewById(rootView, id);
        if (templateField == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // BettingSlipResIds.keyboard is the same constant the full slip binding looks up, so both
        // bind methods need a CustomKeyboard under that one id.
        id = BettingSlipResIds.keyboard;
        CustomKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
        if (keyboard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = BettingSlipResIds.recyclerSystem;
        EpoxyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // emptyView is the last check, so reaching the return means all eleven lookups, the
        // include among them, found a view.
        id = BettingSlipResIds.emptyViewSystem;
        EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root is cast only now, after every lookup, so a wrong root class is reported only
        // for a layout whose children are all present. Arguments are positional and must follow
        // the constructor's order.
        return new BettingSlipSystemBinding((ConstraintLayout) rootView, bindingLayoutToolbarSystem, stakeField, layoutBox000, label, dradalorView, layoutBox001, container, templateField, keyboard, recycler, emptyView);
    }
}
