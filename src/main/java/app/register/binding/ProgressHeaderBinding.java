/*
 * Connects a progress header layout to typed view references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, then hands it to bind. bind looks up the
 * icon and then the header view by id and throws if either is absent; otherwise it wraps the root
 * and header in a new binding whose getRoot returns that same root.
 */
package app.register.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.register.IncludedLayoutBinding;
import com.jaldavex.register.RegisterLayout;
import com.jaldavex.sdk.widget.progressheader.ProgressHeaderView;

public final class ProgressHeaderBinding implements ViewBinding {
    public final ProgressHeaderView progressHeader;
    private final ConstraintLayout rootView;

    private ProgressHeaderBinding(ConstraintLayout rootView, ImageView headerIcon, ProgressHeaderView progressHeader) {
        this.rootView = rootView;
        this.progressHeader = progressHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressHeaderBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent,
                                                boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build the root's layout
        // params for that parent without attaching it; addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(RegisterLayout.progressHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressHeaderBinding bind(View rootView) {
        int id = IncludedLayoutBinding.progressHeaderIcon;
        ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerIcon != null) {
            id = IncludedLayoutBinding.progressHeaderView;
            ProgressHeaderView progressHeader = (ProgressHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (progressHeader != null) {
                return new ProgressHeaderBinding((ConstraintLayout) rootView, headerIcon, progressHeader);
            }
        }
        // id still holds the lookup that failed, so the message names the first missing view.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
