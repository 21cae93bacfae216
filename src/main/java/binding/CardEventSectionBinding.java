/*
 * Gives typed access to a section header's title and icon, which sit directly in a host ViewGroup.
 * inflate adds the layout's views to parent and then binds parent, so the binding's root is the
 * host. bind alone serves a host that already holds those views.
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
 * Binding of a card's section header (layout card_event_section, a merge), inflated into the
 * CardEventSectionView that holds it, so the root is that view.
 */
public final class CardEventSectionBinding implements ViewBinding {
    private final View rootView;

    public final TextView cardEventSectionTitle;

    public final ImageView cardEventSectionIcon;

    private CardEventSectionBinding(View rootView, TextView cardEventSectionTitle, ImageView cardEventSectionIcon) {
        this.rootView = rootView;
        this.cardEventSectionTitle = cardEventSectionTitle;
        this.cardEventSectionIcon = cardEventSectionIcon;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static CardEventSectionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent. That is why bind
        // searches parent rather than a separate returned root.
        inflater.inflate(R.layout.card_event_section, parent);
        return bind(parent);
    }

    public static CardEventSectionBinding bind(View rootView) {
        // The title is looked up before the icon, and id is reassigned before each lookup. The
        // error message therefore names the view that was actually missing, not the first one
        // tried.
        int id = R.id.cardEventSectionTitle;
        TextView cardEventSectionTitle = ViewBindings.findChildViewById(rootView, id);
        if (cardEventSectionTitle != null) {
            id = R.id.cardEventSectionIcon;
            ImageView cardEventSectionIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardEventSectionIcon != null) {
                return new CardEventSectionBinding(rootView, cardEventSectionTitle, cardEventSectionIcon);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
