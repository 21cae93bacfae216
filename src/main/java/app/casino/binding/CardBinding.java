/*
 * Binds a card layout with a primary button, a title, a guideline, an icon and a detail text.
 * inflate attaches the layout's views to the given parent and binds that parent as the root. bind
 * walks the five ids in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id that was not found. Four of the views are exposed as
 * public fields.
 */
package app.casino.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import com.jaldavex.sdk.widget.RoundedButton;

import java.util.Objects;

public final class CardBinding implements androidx.viewbinding.ViewBinding {
    private final View rootView;

    public final RoundedButton primaryButton;

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView detailView;

    private CardBinding(View rootView, RoundedButton primaryButton, TextView titleView, Guideline guideline, ImageView iconView, TextView detailView) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.titleView = titleView;
        this.iconView = iconView;
        this.detailView = detailView;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent is rejected up front with the message "parent", since the parent both
        // receives the inflated views and serves as the root returned by getRoot.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(resources.LayoutIds.card, parent);
        return bind(parent);
    }

    /**
     * The lookup order is button, title, guideline, icon, detail. The guideline must be present
     * for the bind to succeed, even though the constructor does not keep it.
     */
    public static CardBinding bind(View rootView) {
        int id;
        id = resources.ViewIds.cardPrimaryButton;
        RoundedButton primaryButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
        if (primaryButton != null) {
            id = resources.ViewIds.cardTitle;
            TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = resources.ViewIds.cardGuideline;
                Guideline guideline = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                if (guideline != null) {
                    id = resources.ViewIds.cardIcon;
                    ImageView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                    if (iconView != null) {
                        id = resources.ViewIds.cardDetail;
                        TextView detailView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
                        if (detailView != null) {
                            return new CardBinding(rootView, primaryButton, titleView, guideline, iconView, detailView);
                        }
                    }
                }
            }
        }
        // Because id is reassigned just before each lookup, it holds the failing one here. If
        // button and title exist but the guideline does not, for instance, the message reports the
        // guideline's resource name and the icon and detail are never searched.
        String idName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(idName));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
