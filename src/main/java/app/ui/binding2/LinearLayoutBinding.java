/*
 * Checks that a LinearLayout header contains seven segment children and gives typed access to that
 * LinearLayout. bind casts the root first, then looks up headerSegment1 through headerSegment7 in
 * order and throws a message naming the first absent id. Only the root is kept, so the binding
 * mainly confirms that the header is complete. MatchPageBinding.bind calls this on its header
 * view.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;

public final class LinearLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Receives the layout twice plus all seven segments, but stores only the first LinearLayout as
     * the root.
     */
    private LinearLayoutBinding(@NonNull LinearLayout linearLayout, LinearLayout layout, View segment1, View segment2, View segment3, View segment4, View segment5, View segment6, View segment7) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static LinearLayoutBinding bind(@NonNull View view) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException even when all segments are present.
        LinearLayout linearLayout = (LinearLayout) view;
        // i tracks the segment being looked up. For example, with segments 1 to 4 present and 5
        // missing, the message names headerSegment5 and segments 6 and 7 are never checked.
        int i = ViewIds.headerSegment1;
        View segment1 = ViewBindings.findChildViewById(view, i);
        if (segment1 != null) {
            i = ViewIds.headerSegment2;
            View segment2 = ViewBindings.findChildViewById(view, i);
            if (segment2 != null) {
                i = ViewIds.headerSegment3;
                View segment3 = ViewBindings.findChildViewById(view, i);
                if (segment3 != null) {
                    i = ViewIds.headerSegment4;
                    View segment4 = ViewBindings.findChildViewById(view, i);
                    if (segment4 != null) {
                        i = ViewIds.headerSegment5;
                        View segment5 = ViewBindings.findChildViewById(view, i);
                        if (segment5 != null) {
                            i = ViewIds.headerSegment6;
                            View segment6 = ViewBindings.findChildViewById(view, i);
                            if (segment6 != null) {
                                i = ViewIds.headerSegment7;
                                View segment7 = ViewBindings.findChildViewById(view, i);
                                if (segment7 != null) {
                                    // Reached only when all seven segments were found.
                                    return new LinearLayoutBinding(linearLayout, linearLayout, segment1, segment2, segment3, segment4, segment5, segment6, segment7);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
