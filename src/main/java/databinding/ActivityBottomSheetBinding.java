/*
 * Turns the activity_bottom_sheet layout into typed fields: inflate builds the view tree, then
 * bind finds the overlay, the sheet and the toolbar under the root. The sheet and toolbar views
 * are handed to BottomSheetBinding and SettingsToolbarBinding rather than stored raw.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The bottom sheet activity: a dimming overlay and the sheet (bottom_sheet, included).
 */
public final class ActivityBottomSheetBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final View overlay;
    public final BottomSheetBinding bottomSheet;
    public final SettingsToolbarBinding toolbar;

    private ActivityBottomSheetBinding(CoordinatorLayout rootView, View overlay, BottomSheetBinding bottomSheet, SettingsToolbarBinding toolbar) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.bottomSheet = bottomSheet;
        this.toolbar = toolbar;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static ActivityBottomSheetBinding inflate(LayoutInflater inflater) {
        // No parent means the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root rather than the parent; a
        // given parent then receives it through addView, and must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityBottomSheetBinding bind(View rootView) {
        int[] ids = {R.id.overlay, R.id.bottom_sheet, R.id.toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // A missing id aborts the whole bind: for example, with no toolbar the loop fills
            // views[0] and views[1], then throws naming the toolbar's resource.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new ActivityBottomSheetBinding((CoordinatorLayout) rootView, views[0], BottomSheetBinding.bind(views[1]), SettingsToolbarBinding.bind(views[2]));
    }
}
