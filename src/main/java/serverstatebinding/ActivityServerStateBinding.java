/*
 * Binds the server state layout to typed fields. inflate inflates the layout detached and hands
 * its root to bind. bind finds five required children by id, throws if one is missing, and wraps
 * the toolbar child in its own binding.
 */
package serverstatebinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;

import reg.jaldavex.sport.R;

/**
 * The server state screen (activity_server_state): toolbar, title, text, the link to the error
 * page and the refresh button.
 */
public final class ActivityServerStateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ServerStateToolbarBinding toolbar;
    public final TextView serverStateTitle;
    public final TextView serverStateText;
    public final TextView serverStateErrorRedirection;
    public final RoundedButton refreshButton;

    private ActivityServerStateBinding(LinearLayout rootView, ServerStateToolbarBinding toolbar, TextView serverStateTitle,
            TextView serverStateText, TextView serverStateErrorRedirection, RoundedButton refreshButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.serverStateTitle = serverStateTitle;
        this.serverStateText = serverStateText;
        this.serverStateErrorRedirection = serverStateErrorRedirection;
        this.refreshButton = refreshButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityServerStateBinding inflate(LayoutInflater inflater) {
        // With a null parent the root comes back unattached, so the caller must add getRoot() to a
        // window or container itself.
        return bind(inflater.inflate(R.layout.activity_server_state, null, false));
    }

    public static ActivityServerStateBinding bind(View rootView) {
        // The order of ids matters: the constructor call below reads views[0] as the toolbar,
        // through to views[4] as the refresh button.
        int[] ids = {R.id.toolbar, R.id.serverStateTitle, R.id.serverStateText, R.id.serverStateErrorRedirection, R.id.refreshButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The message gives the missing id's resource name, so a layout that lacks any of
                // the five views fails here at bind time.
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The casts assume the root is a LinearLayout and each child has the declared widget type;
        // a mismatched layout throws ClassCastException here.
        return new ActivityServerStateBinding((LinearLayout) rootView, ServerStateToolbarBinding.bind(views[0]),
                (TextView) views[1], (TextView) views[2], (TextView) views[3], (RoundedButton) views[4]);
    }
}
