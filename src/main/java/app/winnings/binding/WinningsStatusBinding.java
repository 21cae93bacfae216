/*
 * Binds the winnings status row merge layout, which holds an amount view, an icon, a status
 * selection view and a text view. inflate merges the layout into the parent and binds against that
 * parent, making it the root. bind checks all four views in order and throws with the resource
 * name of the first one missing.
 */
package app.winnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.statusselection.StatusSelectionView;
import com.jaldavex.winnings.WinningsLayoutIds2;
import com.jaldavex.winnings.WinningsViewIds;
import com.jaldavex.winnings.ui.WinningsAmountView;

import java.util.Objects;

public final class WinningsStatusBinding implements ViewBinding {
    public final WinningsAmountView amountView;
    public final ImageView iconImage;
    public final TextView labelText;
    private final View rootView;
    public final StatusSelectionView statusView;

    /**
     * labelText holds the view found under status_winnings_text; each of the other three fields
     * keeps the name of the view it receives.
     */
    private WinningsStatusBinding(View rootView, WinningsAmountView amountView, ImageView iconImage, StatusSelectionView statusView, TextView winningsText) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.iconImage = iconImage;
        this.statusView = statusView;
        this.labelText = winningsText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The layout is a merge layout, so it is inflated straight into the parent.
    public static WinningsStatusBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent fails fast with a message naming parent, since a merge layout cannot be
        // inflated without one.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(WinningsLayoutIds2.v_row_status, parent);
        return bind(parent);
    }

    public static WinningsStatusBinding bind(View rootView) {
        int id = WinningsViewIds.status_amount_view;
        WinningsAmountView amountView = (WinningsAmountView) ViewBindings.findChildViewById(rootView, id);
        if (amountView != null) {
            id = WinningsViewIds.status_icon_image;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage != null) {
                id = WinningsViewIds.status_selection_view;
                StatusSelectionView statusView = (StatusSelectionView) ViewBindings.findChildViewById(rootView, id);
                if (statusView != null) {
                    id = WinningsViewIds.status_winnings_text;
                    TextView winningsText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (winningsText != null) {
                        return new WinningsStatusBinding(rootView, amountView, iconImage, statusView, winningsText);
                    }
                }
            }
        }
        // Example: if the amount view and the icon exist but status_selection_view does not, id
        // holds that ID when the chain falls through, and the message names it.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
