/*
 * Binds a video card layout by id: the root RoundedConstraintLayout, a container view and a
 * YouTubePlayerView. As in the image card, the root also serves as contentLayout. A missing child
 * ends binding with a NullPointerException naming its id.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.content_center.ui.items.ContentCenterContainerView;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import contentcenter.ViewIds;

public final class VideoCardBinding implements ViewBinding {

    public final ContentCenterContainerView containerView;

    public final RoundedConstraintLayout contentLayout;

    public final YouTubePlayerView playerView;

    private final RoundedConstraintLayout rootLayout;

    private VideoCardBinding(RoundedConstraintLayout root, RoundedConstraintLayout contentLayout, ContentCenterContainerView containerView, YouTubePlayerView playerView) {
        this.rootLayout = root;
        this.contentLayout = contentLayout;
        this.containerView = containerView;
        this.playerView = playerView;
    }

    /**
     * The root is cast before any lookup, unlike the image card. A root of another type therefore
     * fails with ClassCastException before any child id is checked.
     */
    public static VideoCardBinding bind(View rootView) {
        RoundedConstraintLayout layout = (RoundedConstraintLayout) rootView;
        int id = ViewIds.videoCardContainer;
        ContentCenterContainerView containerView = (ContentCenterContainerView) ViewBindings.findChildViewById(rootView, id);
        if (containerView != null) {
            // Reassigning id before the player lookup makes a missing player report its own id
            // rather than the container's.
            id = ViewIds.videoCardPlayer;
            YouTubePlayerView playerView = (YouTubePlayerView) ViewBindings.findChildViewById(rootView, id);
            if (playerView != null) {
                return new VideoCardBinding(layout, layout, containerView, playerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RoundedConstraintLayout getRoot() {
        return rootLayout;
    }
}
