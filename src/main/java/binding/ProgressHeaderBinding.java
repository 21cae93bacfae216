/*
 * Gives typed access to the progress header's seek bar, left and right buttons, and back and close
 * icons under a ConstraintLayout root. inflate builds the layout, adds it to parent only when
 * asked and hands the new root to bind; bind also wraps a root inflated elsewhere. The five
 * lookups run in a fixed order and stop at the first missing view, whose resource name goes into a
 * NullPointerException.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * Binding of the progress header's own views (layout progress_header_content), inflated into
 * ProgressHeaderView.
 */
public final class ProgressHeaderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final SeekBar progressBar;

    public final Button progressHeaderLeftButton;

    public final ImageView progressHeaderBackButton;

    public final ImageView progressHeaderCloseButton;

    public final Button progressHeaderRightButton;

    private ProgressHeaderBinding(ConstraintLayout rootView, SeekBar progressBar, Button progressHeaderLeftButton,
                                  ImageView progressHeaderBackButton, ImageView progressHeaderCloseButton,
                                  Button progressHeaderRightButton) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.progressHeaderLeftButton = progressHeaderLeftButton;
        this.progressHeaderBackButton = progressHeaderBackButton;
        this.progressHeaderCloseButton = progressHeaderCloseButton;
        this.progressHeaderRightButton = progressHeaderRightButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProgressHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false gives the root parent's layout params.
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.progress_header_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProgressHeaderBinding bind(View rootView) {
        // The order is progressBar, left button, back, close, right button. A layout lacking both
        // the close and right buttons reports progressHeaderCloseButton.
        int id = R.id.progressBar;
        SeekBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar != null) {
            id = R.id.progressHeaderLeftButton;
            // The left and right views are Buttons, while back and close are ImageViews. A view of
            // another class at any of these ids throws ClassCastException at its assignment.
            Button leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton != null) {
                id = R.id.progressHeaderBackButton;
                ImageView backButton = ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    id = R.id.progressHeaderCloseButton;
                    ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
                    if (closeButton != null) {
                        id = R.id.progressHeaderRightButton;
                        Button rightButton = ViewBindings.findChildViewById(rootView, id);
                        if (rightButton != null) {
                            // The root cast comes after all lookups. A root that is not a
                            // ConstraintLayout passes every lookup and then throws
                            // ClassCastException here.
                            return new ProgressHeaderBinding((ConstraintLayout) rootView, progressBar, leftButton,
                                    backButton, closeButton, rightButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
