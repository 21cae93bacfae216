/*
 * Binds the activity_pip_streaming layout: inflate creates the tree and bind finds the video
 * TextureView and the progress bar beneath a FrameLayout root, failing before construction if
 * either is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The picture-in-picture stream: its video surface and a loader.
 */
public final class ActivityPipStreamingBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextureView pipStreamingSurfaceView;
    public final ProgressBar pipStreamingProgressbar;

    private ActivityPipStreamingBinding(FrameLayout rootView, TextureView pipStreamingSurfaceView, ProgressBar pipStreamingProgressbar) {
        this.rootView = rootView;
        this.pipStreamingSurfaceView = pipStreamingSurfaceView;
        this.pipStreamingProgressbar = pipStreamingProgressbar;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPipStreamingBinding inflate(LayoutInflater inflater) {
        // Builds a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityPipStreamingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false here; the separate addView step lets the method return the
        // inflated root, and requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_pip_streaming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPipStreamingBinding bind(View rootView) {
        int[] ids = {R.id.pipStreamingSurfaceView, R.id.pipStreamingProgressbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // For example, if pipStreamingProgressbar is absent, views[0] is already filled but
            // the loop throws on index 1, naming that id.
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // Casts assume a FrameLayout root, a TextureView at index 0 and a ProgressBar at index 1;
        // any other type throws ClassCastException.
        return new ActivityPipStreamingBinding((FrameLayout) rootView, (TextureView) views[0], (ProgressBar) views[1]);
    }
}
