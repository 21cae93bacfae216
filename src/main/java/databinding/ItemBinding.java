/*
 * Binds a five-view item layout: title, subtitle, time and badge text views plus an icon image.
 * inflateInto inflates the layout directly into a parent and then binds that parent, so the
 * binding's root is the parent rather than a new view. bind can also be called on a view inflated
 * elsewhere. The first missing child ends binding with a NullPointerException naming its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import app.contentcenter.QuadResourceIds;
import contentcenter.ViewIds;

public final class ItemBinding implements ViewBinding {

    public final TextView badgeText;

    public final TextView titleText;

    public final TextView timeText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    private final View rootView;

    private ItemBinding(View root, TextView titleText, TextView subtitleText, ImageView iconImage, TextView timeText, TextView badgeText) {
        this.rootView = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.timeText = timeText;
        this.badgeText = badgeText;
    }

    /**
     * A null parent fails at requireNonNull with the message "parent" before anything is inflated.
     * The two-argument inflate attaches the new views to parent, and bind(parent) then searches
     * parent's descendants for the ids.
     */
    public static ItemBinding inflateInto(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(QuadResourceIds.secondResourceId, parent);
        return bind(parent);
    }

    public static ItemBinding bind(View rootView) {
        // Lookups run in a fixed order: title, subtitle, icon, time, then badge. Each step assigns
        // id before searching. If title and subtitle exist but the icon does not, id is
        // itemIconImage when the loop exits, and the message names that view.
        int id = ViewIds.itemTitleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id = ViewIds.itemSubtitleText);
            if (subtitleText != null) {
                ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id = ViewIds.itemIconImage);
                if (iconImage != null) {
                    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id = ViewIds.itemTimeText);
                    if (timeText != null) {
                        TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id = ViewIds.itemBadgeText);
                        if (badgeText != null) {
                            return new ItemBinding(rootView, titleText, subtitleText, iconImage, timeText, badgeText);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
