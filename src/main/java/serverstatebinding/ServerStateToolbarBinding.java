/*
 * Wraps the toolbar layout's root FrameLayout. bind only casts the view it is given, so there are
 * no child lookups and no missing-view error.
 */
package serverstatebinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The server state screen's toolbar (server_state_toolbar); its root is the coloured background.
 */
public final class ServerStateToolbarBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout toolbarBackground;

    private ServerStateToolbarBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // toolbarBackground is the root itself, so both fields name the same FrameLayout.
        this.toolbarBackground = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ServerStateToolbarBinding bind(View rootView) {
        return new ServerStateToolbarBinding((FrameLayout) rootView);
    }
}
