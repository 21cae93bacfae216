/*
 * Scrolls a NestedScrollView smoothly to a descendant view by summing the view's vertical position
 * up through its parents.
 */
package app.ui.scroll;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

public class ScrollOffsetHelper {
    // Sums the top offsets of the view and its ancestors up to the scroll view's direct child.
    private static int getOffsetFromAncestor(@NonNull NestedScrollView nestedScrollView, @NonNull View view) {
        ViewParent parent = view.getParent();
        int offsetFromAncestor = 0;
        // A null parent, or a parent that is the scroll view itself, contributes 0 and ends the
        // recursion.
        if (!(parent == null || view.getParent() == nestedScrollView)) {
            offsetFromAncestor = 0 + view.getTop();
            if (view.getParent() instanceof View) {
                return offsetFromAncestor + getOffsetFromAncestor(nestedScrollView, (View) view.getParent());
            }
        }
        return offsetFromAncestor;
    }

    public static void scrollToView(@NonNull NestedScrollView nestedScrollView, @NonNull View view) {
        // For example, a view at top 40 inside a layout at top 120, within the scroll view's
        // direct child, gives y = 40 + 120 = 160.
        nestedScrollView.smoothScrollTo(0, getOffsetFromAncestor(nestedScrollView, view) + 0);
    }
}
