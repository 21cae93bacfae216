/*
 * Puts the eligibility layout's icon and text into a given parent and binds them, so the parent
 * serves as the binding's root. inflate attaches the children to the parent, then bind looks up
 * both views below it. getRoot therefore hands back the caller's own view.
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

import reg.jaldavex.sport.R;

/**
 * The eligibility badge: its icon and text. Inflated into the ValnofenEligibilityView itself, which is the root.
 */
public final class LayoutValnoFenItemEligibilityBinding implements ViewBinding {
    private final View rootView;
    public final ImageView valnofenEligibilityIcon;
    public final TextView text;

    private LayoutValnoFenItemEligibilityBinding(View rootView, ImageView valnofenEligibilityIcon, TextView text) {
        this.rootView = rootView;
        this.valnofenEligibilityIcon = valnofenEligibilityIcon;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static LayoutValnoFenItemEligibilityBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is attached straight into parent, so parent is required. A null parent stops
        // here with a NullPointerException whose message is parent.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.layout_valno_fen_item_eligibility, parent);
        return bind(parent);
    }

    public static LayoutValnoFenItemEligibilityBinding bind(View rootView) {
        // The icon must come first and the text second, because the return below casts index 0 to
        // ImageView and index 1 to TextView.
        int[] ids = {R.id.valnofenEligibilityIcon, R.id.text};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                String missingId = rootView.getResources().getResourceName(ids[i]);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
        }
        return new LayoutValnoFenItemEligibilityBinding(rootView, (ImageView) views[0], (TextView) views[1]);
    }
}
