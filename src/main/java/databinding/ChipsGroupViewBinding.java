/*
 * Binds the chips_group_view layout, whose views are inflated straight into a supplied parent and
 * then looked up beneath that parent: a start space, the chip group and an end space.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import java.util.Objects;

import reg.jaldavex.sport.R;

/**
 * A chip group between two spaces. Inflated into the ChipsGroupView itself, which is the root.
 */
public final class ChipsGroupViewBinding implements ViewBinding {
    private final View rootView;
    public final Space startSpace;
    public final ChipGroup chipsGroupView;
    public final Space endSpace;

    private ChipsGroupViewBinding(View rootView, Space startSpace, ChipGroup chipsGroupView, Space endSpace) {
        this.rootView = rootView;
        this.startSpace = startSpace;
        this.chipsGroupView = chipsGroupView;
        this.endSpace = endSpace;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ChipsGroupViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Parent is required because the layout is added into it and it becomes the binding's
        // root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to the non-null parent, so bind is given parent, which
        // is also what inflate returns when attaching.
        inflater.inflate(R.layout.chips_group_view, parent);
        return bind(parent);
    }

    public static ChipsGroupViewBinding bind(View rootView) {
        int[] ids = {R.id.start_space, R.id.chips_group_view, R.id.end_space};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        // rootView is kept uncast as a plain View, since it is the host view; only the three
        // children are cast, to Space, ChipGroup and Space.
        return new ChipsGroupViewBinding(rootView, (Space) views[0], (ChipGroup) views[1], (Space) views[2]);
    }
}
