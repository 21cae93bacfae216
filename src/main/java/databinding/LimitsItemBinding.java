/*
 * Wraps the limits item, a LinearLayout that directly holds the views of the included limits
 * layout. inflate builds it and attaches it only on request. bind then hands the same root to
 * LimitsViewBinding.bind, since the included layout adds no root view of its own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.limits.databinding.LimitsViewBinding;

import reg.jaldavex.sport.R;

/**
 * The digest's limits item: the limits view (limits_view, whose root is a <merge>, included).
 */
public final class LimitsItemBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LimitsViewBinding limits;

    private LimitsItemBinding(LinearLayout rootView, LimitsViewBinding limits) {
        this.rootView = rootView;
        this.limits = limits;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LimitsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.limits_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LimitsItemBinding bind(View rootView) {
        // This method checks no ids itself; it only casts the root and delegates the lookup of the
        // limits views.
        return new LimitsItemBinding((LinearLayout) rootView, LimitsViewBinding.bind(rootView));
    }
}
