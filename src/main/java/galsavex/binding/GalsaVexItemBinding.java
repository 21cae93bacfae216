/*
 * Holds typed references to the four child views of the betting slip item layout: a RoundedButton,
 * an icon and two text views. inflate adds the layout to a parent and binds that parent, while
 * bind works on any view that already contains the children. bind either returns a complete
 * binding or throws; it never returns a partial one.
 */
package galsavex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavex.galsavex.BettingSlipLayouts;
import com.jaldavex.galsavex.BettingSlipResIds;
import com.jaldavex.sdk.widget.RoundedButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class GalsaVexItemBinding implements ViewBinding {
    private final View rootView;
    public final RoundedButton button;
    public final ImageView icon;
    public final TextView primaryText;
    public final TextView secondaryText;

    private GalsaVexItemBinding(View view, RoundedButton roundedButton, ImageView imageView, TextView primaryTextView, TextView secondaryTextView) {
        rootView = view;
        button = roundedButton;
        icon = imageView;
        primaryText = primaryTextView;
        secondaryText = secondaryTextView;
    }

    public static GalsaVexItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent is rejected here with the message "parent", because it must serve as both
        // the inflation target and the bound root.
        Objects.requireNonNull(viewGroup, "parent");
        // The layout is inflated straight into the parent, which is then bound as the root.
        layoutInflater.inflate(BettingSlipLayouts.bettingSlipItem, viewGroup);
        return bind(viewGroup);
    }

    public static GalsaVexItemBinding bind(View view) {
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view. For example, if the button and icon are found but the primary
        // text is missing, the message names the itemPrimaryText resource.
        int id = BettingSlipResIds.itemButton;
        RoundedButton roundedButton = (RoundedButton) ViewBindings.findChildViewById(view, id);
        if (roundedButton != null) {
            id = BettingSlipResIds.itemIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = BettingSlipResIds.itemPrimaryText;
                TextView primaryTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (primaryTextView != null) {
                    id = BettingSlipResIds.itemSecondaryText;
                    TextView secondaryTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondaryTextView != null) {
                        return new GalsaVexItemBinding(view, roundedButton, imageView, primaryTextView, secondaryTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
