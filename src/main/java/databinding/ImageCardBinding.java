/*
 * Binds a card layout whose root is a RoundedConstraintLayout to typed fields. bind looks up the
 * image view and the container view by id, then builds the binding from them. If a lookup finds
 * nothing, bind throws a NullPointerException naming the id. The root fills both the private root
 * field and the public contentLayout field.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.content_center.ui.items.ContentCenterContainerView;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

import contentcenter.ViewIds;

public final class ImageCardBinding implements ViewBinding {

    public final ContentCenterContainerView containerView;

    public final RoundedConstraintLayout contentLayout;

    public final ImageView imageView;

    private final RoundedConstraintLayout rootLayout;

    private ImageCardBinding(RoundedConstraintLayout root, ImageView imageView, RoundedConstraintLayout contentLayout, ContentCenterContainerView containerView) {
        this.rootLayout = root;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.containerView = containerView;
    }

    /**
     * Lookups stop at the first missing view, and id always holds the id last tried, so the
     * exception names that view. The root is cast only after the image is found, so a missing
     * image is reported even if the root has another type.
     */
    public static ImageCardBinding bind(View rootView) {
        int id = ViewIds.imageCardImage;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            RoundedConstraintLayout layout = (RoundedConstraintLayout) rootView;
            id = ViewIds.imageCardContainer;
            ContentCenterContainerView containerView = (ContentCenterContainerView) ViewBindings.findChildViewById(rootView, id);
            if (containerView != null) {
                // The same root object fills both the root and contentLayout slots; no separate
                // child is looked up for contentLayout.
                return new ImageCardBinding(layout, imageView, layout, containerView);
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
