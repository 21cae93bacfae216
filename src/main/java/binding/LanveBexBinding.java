/*
 * Gives typed access to a bet footer's mission-eligibility icon, reference text and two share
 * views, all found among the children of one host view. inflate attaches the layout's views to
 * parent and binds parent, so getRoot returns the host itself. bind alone serves a host that
 * already holds them.
 */
package binding;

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
 * Binding of the bet footer (layout lanve_bex), inflated into the LanveBexView that holds it, so the
 * root is that view.
 */
public final class LanveBexBinding implements ViewBinding {
    private final View rootView;

    public final ImageView footerMissionEligibility;

    /**
     * footerShare and footerShareClickArea are typed as plain View, so a view of any class at
     * those ids binds without a cast failure.
     */
    public final View footerShare;

    public final TextView footerReference;

    public final View footerShareClickArea;

    private LanveBexBinding(View rootView, ImageView footerMissionEligibility, View footerShare,
                            TextView footerReference, View footerShareClickArea) {
        this.rootView = rootView;
        this.footerMissionEligibility = footerMissionEligibility;
        this.footerShare = footerShare;
        this.footerReference = footerReference;
        this.footerShareClickArea = footerShareClickArea;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LanveBexBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails with a NullPointerException naming parent before anything is inflated, because the
        // views are attached to parent and bound from it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.lanve_bex, parent);
        return bind(parent);
    }

    public static LanveBexBinding bind(View rootView) {
        // Checks run in the order footerMissionEligibility, footerShare, footerReference,
        // footerShareClickArea, with id updated before each. A layout missing both footerShare and
        // footerReference reports footerShare.
        int id = R.id.footerMissionEligibility;
        ImageView footerMissionEligibility = ViewBindings.findChildViewById(rootView, id);
        if (footerMissionEligibility != null) {
            id = R.id.footerShare;
            View footerShare = ViewBindings.findChildViewById(rootView, id);
            if (footerShare != null) {
                id = R.id.footerReference;
                TextView footerReference = ViewBindings.findChildViewById(rootView, id);
                if (footerReference != null) {
                    id = R.id.footerShareClickArea;
                    View footerShareClickArea = ViewBindings.findChildViewById(rootView, id);
                    if (footerShareClickArea != null) {
                        return new LanveBexBinding(rootView, footerMissionEligibility, footerShare, footerReference, footerShareClickArea);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
