/*
 * inflate attaches the rounded button content layout to the parent and binds the parent, which
 * then serves as root. bind finds the progress bar and then the text under that root, returning a
 * binding only when both exist.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import resources.Layouts;
import resources.ViewIds;

/**
 * The label and progress of RoundedButton, inflated straight into the button, which is the root.
 */
public final class RoundedButtonBinding implements ViewBinding {
    private final View rootView;
    public final ProgressBar roundedButtonProgress;
    public final TextView roundedButtonText;

    private RoundedButtonBinding(View rootView, ProgressBar roundedButtonProgress, TextView roundedButtonText) {
        this.rootView = rootView;
        this.roundedButtonProgress = roundedButtonProgress;
        this.roundedButtonText = roundedButtonText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static RoundedButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Rejects a null parent before inflating, since the views must attach to it and bind
        // searches under it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(Layouts.roundedButtonContent, parent);
        return bind(parent);
    }

    public static RoundedButtonBinding bind(View rootView) {
        // id is updated before each lookup so the throw below names the failing child: an absent
        // progress bar leaves roundedButtonProgress, while a found progress bar with absent text
        // leaves roundedButtonText.
        int id = ViewIds.roundedButtonProgress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            id = ViewIds.roundedButtonText;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text != null) {
                return new RoundedButtonBinding(rootView, progress, text);
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
