/*
 * Binds an update dialog layout that the caller inflates: bind looks up the title, message,
 * progress bar and action layout beneath a LinearLayout root and keeps them in typed fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.layout.ActionLayout;

import reg.jaldavex.sport.R;

/**
 * The in-app update dialog: title, message, download progress and the two actions.
 */
public final class DialogUpdateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView dialogUpdateTitle;
    public final TextView dialogUpdateMessage;
    public final ProgressBar dialogUpdateProgress;
    public final ActionLayout dialogUpdateActions;

    private DialogUpdateBinding(LinearLayout rootView, TextView dialogUpdateTitle, TextView dialogUpdateMessage, ProgressBar dialogUpdateProgress, ActionLayout dialogUpdateActions) {
        this.rootView = rootView;
        this.dialogUpdateTitle = dialogUpdateTitle;
        this.dialogUpdateMessage = dialogUpdateMessage;
        this.dialogUpdateProgress = dialogUpdateProgress;
        this.dialogUpdateActions = dialogUpdateActions;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogUpdateBinding bind(View rootView) {
        // Indexes follow this array: 0 title, 1 message, 2 progress, 3 actions, the same order the
        // constructor call below reads them in.
        int[] ids = {R.id.dialogUpdateTitle, R.id.dialogUpdateMessage, R.id.dialogUpdateProgress, R.id.dialogUpdateActions};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // Any missing id stops bind with a NullPointerException carrying the id's resource
            // name; for instance, without dialogUpdateProgress the lookups for title and message
            // succeed first.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Each cast must hold, the root as LinearLayout and views[3] as ActionLayout included, or
        // a ClassCastException is thrown.
        return new DialogUpdateBinding((LinearLayout) rootView, (TextView) views[0], (TextView) views[1], (ProgressBar) views[2], (ActionLayout) views[3]);
    }
}
