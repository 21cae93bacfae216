/*
 * Binds an already inflated identity confirmation layout whose LinearLayout root holds a single
 * RecyclerView. bind is the only way to build an instance, and it throws NullPointerException with
 * the resource name if that list is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The identity confirmation step: its list.
 */
public final class IdentityConfirmationBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private IdentityConfirmationBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static IdentityConfirmationBinding bind(View rootView) {
        // With a single id the loop runs once, and views[0] is the RecyclerView cast in the return
        // below. A root that is not a LinearLayout fails that cast.
        int[] ids = {R.id.recyclerView};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new IdentityConfirmationBinding((LinearLayout) rootView, (RecyclerView) views[0]);
    }
}
