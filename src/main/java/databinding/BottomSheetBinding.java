/*
 * Wraps the sheet's root view, which is also its only bound view, so bind does no lookup and
 * cannot fail for a missing child.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import reg.jaldavex.sport.R;

/**
 * The sheet included by activity_bottom_sheet; its root is the sheet's layout.
 */
public final class BottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout bottomSheetLayout;

    private BottomSheetBinding(ConstraintLayout rootView, ConstraintLayout bottomSheetLayout) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetBinding bind(View rootView) {
        // Both fields get the same view; a root that is not a ConstraintLayout throws
        // ClassCastException.
        return new BottomSheetBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView);
    }
}
