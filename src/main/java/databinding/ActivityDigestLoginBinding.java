/*
 * Maps the activity_digest_login layout onto typed fields: inflate builds it, then bind looks up
 * the toolbar, the digest list and the confirm button among the root's descendants. Only the
 * toolbar goes through its own binding; the other two are cast to RecyclerView and RoundedButton.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;

import reg.jaldavex.sport.R;

/**
 * The digest screen: toolbar, list of digests and the confirm button.
 */
public final class ActivityDigestLoginBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final DigestToolbarBinding toolbarLayout;
    public final RecyclerView digestRecycler;
    public final RoundedButton confirmButton;

    private ActivityDigestLoginBinding(LinearLayout rootView, DigestToolbarBinding toolbarLayout, RecyclerView digestRecycler, RoundedButton confirmButton) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.digestRecycler = digestRecycler;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDigestLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDigestLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the returned view as the inflated root while letting a non-null
        // parent supply layout params; addView then does the attaching, which needs a parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_digest_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDigestLoginBinding bind(View rootView) {
        int[] ids = {R.id.toolbarLayout, R.id.digestRecycler, R.id.confirmButton};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The first id not found stops binding with a NullPointerException that carries that
            // id's resource name.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The root must be a LinearLayout and the list and button of the cast types, or a
        // ClassCastException is thrown here.
        return new ActivityDigestLoginBinding((LinearLayout) rootView, DigestToolbarBinding.bind(views[0]), (RecyclerView) views[1], (RoundedButton) views[2]);
    }
}
