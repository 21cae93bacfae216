/*
 * Places the streaming layout into a given parent and binds its seven views, with the parent as
 * root. The views are a TextureView for the video, a loader, the refresh text and button, and the
 * close, full-screen and picture-in-picture icons. inflate attaches the children straight into
 * parent and then calls bind on it, so getRoot returns the caller's view. bind finds each id below
 * that root, stops with a NullPointerException naming the first one absent, and casts the views by
 * position.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * The stream player: the video surface, a loader, the refresh prompt and the close, full-screen and picture-in-picture controls. Inflated into the StreamingView itself, which is the root.
 */
public final class StreamingViewBinding implements ViewBinding {
    private final View rootView;
    /**
     * Despite its name this is a TextureView, and bind casts index 0 to that type.
     */
    public final TextureView streamingSurfaceView;
    public final ProgressBar streamingProgressbar;
    public final TextView streamingRefreshDescription;
    public final Button streamingRefreshButton;
    public final ImageView streamingClose;
    public final ImageView streamingFullscreen;
    public final ImageView streamingPictureinpicture;

    private StreamingViewBinding(View rootView, TextureView streamingSurfaceView, ProgressBar streamingProgressbar, TextView streamingRefreshDescription, Button streamingRefreshButton, ImageView streamingClose, ImageView streamingFullscreen, ImageView streamingPictureinpicture) {
        this.rootView = rootView;
        this.streamingSurfaceView = streamingSurfaceView;
        this.streamingProgressbar = streamingProgressbar;
        this.streamingRefreshDescription = streamingRefreshDescription;
        this.streamingRefreshButton = streamingRefreshButton;
        this.streamingClose = streamingClose;
        this.streamingFullscreen = streamingFullscreen;
        this.streamingPictureinpicture = streamingPictureinpicture;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static StreamingViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Parent must be non-null because it becomes the binding's root and receives the inflated
        // children.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.streaming_view, parent);
        return bind(parent);
    }

    public static StreamingViewBinding bind(View rootView) {
        // The seven ids are in constructor order. Index 3 is the Button and 4 to 6 are the
        // ImageViews, so moving the refresh button id breaks the cast at its new index.
        int[] ids = {R.id.streamingSurfaceView, R.id.streamingProgressbar, R.id.streamingRefreshDescription, R.id.streamingRefreshButton, R.id.streamingClose, R.id.streamingFullscreen, R.id.streamingPictureinpicture};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new StreamingViewBinding(rootView, (TextureView) views[0], (ProgressBar) views[1], (TextView) views[2], (Button) views[3], (ImageView) views[4], (ImageView) views[5], (ImageView) views[6]);
    }
}
