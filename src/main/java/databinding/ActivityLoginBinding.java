/*
 * Binds the activity_login layout, whose only required child is the login toolbar; inflate builds
 * the tree and bind hands that child to SimpleToolbarBinding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The login activity: its toolbar over the login fragment.
 */
public final class ActivityLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SimpleToolbarBinding loginToolbar;

    private ActivityLoginBinding(LinearLayout rootView, SimpleToolbarBinding loginToolbar) {
        this.rootView = rootView;
        this.loginToolbar = loginToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the returned view as the layout root; a true attachToParent
        // then adds it to parent, which must not be null.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBinding bind(View rootView) {
        // With a single id the loop runs once; if loginToolbar is absent it throws a
        // NullPointerException naming that id before any binding exists.
        int[] ids = {R.id.loginToolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root is cast to LinearLayout, so another root type fails here.
        return new ActivityLoginBinding((LinearLayout) rootView, SimpleToolbarBinding.bind(views[0]));
    }
}
