/*
 * Connects a header layout holding an ImageView icon and a progress header view to typed
 * references. inflate builds the tree from the layout resource, optionally adds it to a parent,
 * and passes it to bind. bind finds the icon first and the header view second and keeps both
 * together with the root. A missing view stops the search at that point and raises an exception
 * naming it.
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

public final class ProgressHeaderImageBinding implements ViewBinding {
    public final ImageView headerIcon;
    public final ProgressHeaderView progressHeader;
    private final ConstraintLayout rootView;

    private ProgressHeaderImageBinding(ConstraintLayout rootView, ImageView headerIcon, ProgressHeaderView progressHeader) {
        this.rootView = rootView;
        this.headerIcon = headerIcon;
        this.progressHeader = progressHeader;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressHeaderImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProgressHeaderImageBinding inflate(LayoutInflater inflater,
                                                     ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false; the explicit
        // addView attaches, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(RegisterLayout.progressImage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressHeaderImageBinding bind(View rootView) {
        int id = IncludedLayoutBinding.progressImageIcon;
        ImageView headerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (headerIcon != null) {
            id = IncludedLayoutBinding.progressImageHeader;
            ProgressHeaderView progressHeader = (ProgressHeaderView) ViewBindings.findChildViewById(rootView, id);
            if (progressHeader != null) {
                return new ProgressHeaderImageBinding((ConstraintLayout) rootView, headerIcon, progressHeader);
            }
        }
        // Example: icon found but header missing leaves id at progressImageHeader, which the
        // message then names.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
