/*
 * Holds typed references to the betting slip's dradalor selection layout, rooted at a
 * ConstraintLayout. inflate builds BettingSlipLayouts.layoutFreebet detached, adds it to parent
 * only if asked, and hands the root to bind. bind looks up the toolbar include, the dradalor view,
 * the recycler, the divider, the keyboard and the empty view one after another. Each lookup is
 * nested inside the previous one's success, and the include is turned into a
 * GalsaVexSummaryBinding along the way. The ids come from BettingSlipResIds.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.galsavex.core.ui.widget.EmptyView;
import com.jaldavex.galsavex.core.ui.widget.dradalor.GalsaVexDradalorView;
import com.jaldavex.galsavex.core.ui.widget.keyboard.CustomKeyboard;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to the dradalor selection layout. The toolbar include is exposed as its own
 * GalsaVexSummaryBinding.
 */
public final class BettingSlipFreebetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built on the include's root view, not a raw View.
     */
    @NonNull
    public final GalsaVexSummaryBinding layoutToolbarDradalorSelection;

    @NonNull
    public final GalsaVexDradalorView dradalorView;

    @NonNull
    public final EpoxyRecyclerView recyclerDradalorSelection;

    @NonNull
    public final CustomKeyboard keyboard;

    @NonNull
    public final EmptyView emptyView;

    private BettingSlipFreebetBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull GalsaVexSummaryBinding layoutToolbarDradalorSelection,
                                      @NonNull GalsaVexDradalorView dradalorView,
                                      @NonNull EpoxyRecyclerView recyclerDradalorSelection,
                                      @NonNull View dividerDradalorSelection,
                                      @NonNull CustomKeyboard keyboard,
                                      @NonNull EmptyView emptyView) {
        this.rootView = rootView;
        this.layoutToolbarDradalorSelection = layoutToolbarDradalorSelection;
        this.dradalorView = dradalorView;
        this.recyclerDradalorSelection = recyclerDradalorSelection;
        this.keyboard = keyboard;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since parent.addView runs otherwise.
     * Inflating detached means bind receives the layout's own root, not parent.
     */
    @NonNull
    public static BettingSlipFreebetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(BettingSlipLayouts.layoutFreebet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BettingSlipFreebetBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so when any check fails, the exception
        // below names that view.
        int id = BettingSlipResIds.layoutToolbarDradalorSelection;
        View layoutToolbarDradalorSelection = ViewBindings.findChildViewById(rootView, id);
        if (layoutToolbarDradalorSelection != null) {
            // The include is bound before the remaining views are checked. A missing view inside
            // it throws from GalsaVexSummaryBinding.bind, not from here.
            GalsaVexSummaryBinding bindingLayoutToolbarFreebetSelection = GalsaVexSummaryBinding.bind(layoutToolbarDradalorSelection);
            // The dradalorView field is found under dradalorSelectionView. Renaming that id in the
            // layout means changing it here.
            id = BettingSlipResIds.dradalorSelectionView;
            // findChildViewById is generic, so the declared type acts as a cast: a view of another
            // class under this id fails with ClassCastException instead of the missing-view error.
            GalsaVexDradalorView dradalorView = ViewBindings.findChildViewById(rootView, id);
            if (dradalorView != null) {
                id = BettingSlipResIds.recyclerDradalorSelection;
                EpoxyRecyclerView recyclerDradalorSelection = ViewBindings.findChildViewById(rootView, id);
                if (recyclerDradalorSelection != null) {
                    id = BettingSlipResIds.dividerDradalorSelection;
                    // The divider must be present like the others, so removing it from the layout
                    // makes bind throw.
                    View dividerDradalorSelection = ViewBindings.findChildViewById(rootView, id);
                    if (dividerDradalorSelection != null) {
                        id = BettingSlipResIds.keyboard;
                        CustomKeyboard keyboard = ViewBindings.findChildViewById(rootView, id);
                        if (keyboard != null) {
                            id = BettingSlipResIds.emptyView;
                            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
                            if (emptyView != null) {
                                // A binding is made only here, once all six lookups are non-null;
                                // rootView must itself be a ConstraintLayout or this cast throws.
                                return new BettingSlipFreebetBinding((ConstraintLayout) rootView, bindingLayoutToolbarFreebetSelection, dradalorView, recyclerDradalorSelection, dividerDradalorSelection, keyboard, emptyView);
                            }
                        }
                    }
                }
            }
        }

        // Each failed check falls through to here with id left at that lookup. For example, a
        // missing keyboard reports BettingSlipResIds.keyboard's resource name even though the four
        // views before it were found.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
