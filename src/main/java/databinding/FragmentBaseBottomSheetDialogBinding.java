/*
 * Binds an already inflated bottom sheet layout by finding its three child views under a
 * LinearLayout root and keeping them as fields. There is no inflate method, so callers inflate the
 * layout themselves and pass its root to bind. bind stops with a NullPointerException at the first
 * id it cannot find.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The bottom sheet dialog: a loading bar, an error text and the frame that takes the content.
 */
public final class FragmentBaseBottomSheetDialogBinding implements ViewBinding {
    /**
     * Kept only to be returned by getRoot. bind casts the given root to LinearLayout, so any other
     * root type throws ClassCastException.
     */
    private final LinearLayout rootView;
    public final ProgressBar prematchStatsWebviewLoading;
    public final TextView errorText;
    public final FrameLayout fragmentBottomSheetContentFrame;

    private FragmentBaseBottomSheetDialogBinding(LinearLayout rootView, ProgressBar prematchStatsWebviewLoading, TextView errorText, FrameLayout fragmentBottomSheetContentFrame) {
        this.rootView = rootView;
        this.prematchStatsWebviewLoading = prematchStatsWebviewLoading;
        this.errorText = errorText;
        this.fragmentBottomSheetContentFrame = fragmentBottomSheetContentFrame;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentBaseBottomSheetDialogBinding bind(View rootView) {
        // This order fixes each view's index in views, and the constructor call below relies on
        // it: 0 is the progress bar, 1 the error text and 2 the content frame.
        int[] ids = {R.id.prematch_stats_webview_loading, R.id.error_text, R.id.fragment_bottom_sheet_content_frame};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new FragmentBaseBottomSheetDialogBinding((LinearLayout) rootView, (ProgressBar) views[0], (TextView) views[1], (FrameLayout) views[2]);
    }
}
