/*
 * Binds a row layout whose content is merged straight into a parent, so the parent itself becomes
 * the binding's root. bind requires seven views. The constructor maps five of them into nine
 * public fields, with several fields sharing one view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

import java.util.Objects;

public final class ItemRowBinding implements ViewBinding {
    private final View rootView;

    /**
     * Holds the detail_value view; titleView is the same object.
     */
    public final TextView badgeView;

    /**
     * Holds the item_row_info view, also exposed as footerView.
     */
    public final TextView iconView;

    /**
     * Holds the item_row_value view, also exposed as subtitleView.
     */
    public final TextView infoView;

    public final TextView labelView;

    /**
     * Holds the item_row_label view.
     */
    public final TextView valueView;

    /**
     * Same object as labelView, the detail_label view.
     */
    public final TextView captionView;

    public final TextView subtitleView;

    public final TextView footerView;

    public final TextView titleView;

    /**
     * Parameters receive bind's arguments by position, not by name. The iconView parameter gets
     * the item_row_badge ImageView, badgeView gets item_row_info, infoView gets item_row_value,
     * thumbnailView gets item_row_icon and valueView1 gets item_row_label. Neither ImageView is
     * stored in a field.
     */
    private ItemRowBinding(View rootView, TextView labelView, TextView valueView, ImageView iconView,
        TextView badgeView, TextView infoView, ImageView thumbnailView, TextView valueView1) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.badgeView = valueView;
        this.iconView = badgeView;
        this.infoView = infoView;
        this.valueView = valueView1;
        this.captionView = labelView;
        this.subtitleView = infoView;
        this.footerView = badgeView;
        this.titleView = valueView;
    }

    /**
     * The two-argument inflate attaches the layout to parent and returns parent. bind therefore
     * searches parent's children, and the binding's root is parent.
     */
    public static ItemRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent stops here with a NullPointerException whose message is "parent", before
        // inflation starts.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.item_row, parent);
        return bind(parent);
    }

    public static ItemRowBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.detail_label;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView != null) {
                id = R.id.detail_value;
                TextView valueView = ViewBindings.findChildViewById(rootView, id);
                if (valueView != null) {
                    id = R.id.item_row_badge;
                    ImageView badgeView = ViewBindings.findChildViewById(rootView, id);
                    if (badgeView != null) {
                        id = R.id.item_row_info;
                        TextView infoView = ViewBindings.findChildViewById(rootView, id);
                        if (infoView != null) {
                            id = R.id.item_row_value;
                            TextView valueView1 = ViewBindings.findChildViewById(rootView, id);
                            if (valueView1 != null) {
                                id = R.id.item_row_icon;
                                ImageView iconView = ViewBindings.findChildViewById(rootView, id);
                                if (iconView != null) {
                                    id = R.id.item_row_label;
                                    TextView captionView = ViewBindings.findChildViewById(rootView, id);
                                    if (captionView != null) {
                                        // The root is kept as a plain View, so unlike the other
                                        // bindings no cast can fail here.
                                        return new ItemRowBinding(rootView, labelView, valueView, badgeView, infoView, valueView1, iconView, captionView);
                                    }
                                }
                            }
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
