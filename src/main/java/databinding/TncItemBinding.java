/*
 * Gives typed access to the terms and conditions item: its ConstraintLayout root, two text views,
 * the checkbox, and the Group that sets the visibility of the views it references. inflate builds
 * the tnc_item layout detached and adds it to parent only when attachToParent is true, then hands
 * it to bind. bind looks up the four ids in order and throws NullPointerException naming the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import reg.jaldavex.sport.R;

/**
 * The digest's terms and conditions item.
 */
public final class TncItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tncDetails;
    public final CheckBox tncCheckbox;
    public final TextView termsAndConditionsContent;
    public final Group viewTncGroup;

    private TncItemBinding(ConstraintLayout rootView, TextView tncDetails, CheckBox tncCheckbox, TextView termsAndConditionsContent, Group viewTncGroup) {
        this.rootView = rootView;
        this.tncDetails = tncDetails;
        this.tncCheckbox = tncCheckbox;
        this.termsAndConditionsContent = termsAndConditionsContent;
        this.viewTncGroup = viewTncGroup;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TncItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the root take parent's layout params; parent may
        // be null only when attachToParent is false, because addView is called on it otherwise.
        View root = inflater.inflate(R.layout.tnc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TncItemBinding bind(View rootView) {
        int[] ids = {R.id.tncDetails, R.id.tncCheckbox, R.id.termsAndConditionsContent, R.id.viewTncGroup};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // The casts follow the order of ids, so adding an id means adding its cast at the matching
        // index; rootView must be a ConstraintLayout or the cast fails.
        return new TncItemBinding((ConstraintLayout) rootView, (TextView) views[0], (CheckBox) views[1], (TextView) views[2], (Group) views[3]);
    }
}
