/*
 * Binds the winnings row merge layout to typed views. inflate merges the layout into the parent
 * and binds against that parent, which getRoot then returns. bind looks up ten views in a fixed
 * order: two guidelines, then the title, icon, subtitle, divider, amount and date views. It builds
 * the binding only when all ten exist; otherwise it throws with the resource name of the first one
 * missing.
 */
package app.winnings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.winnings.WinningsLayoutIds2;
import com.jaldavex.winnings.WinningsViewIds;

import java.util.Objects;

public final class WinningsRowBinding implements ViewBinding {
    public final TextView amountText;
    public final TextView dateText;
    public final View divider;
    public final ImageView iconImage;
    private final View rootView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * titleText and subtitleText hold the views found under row_title2_text and
     * row_subtitle2_text, not row_title1_text and row_subtitle_text. bind still requires the two
     * guidelines and those two first text views, and they stay reachable only through the root.
     */
    private WinningsRowBinding(View rootView, Guideline groupStart, Guideline groupEnd, TextView title1Text, TextView title2Text, ImageView iconImage, TextView subtitleText, TextView subtitle2Text, View divider, TextView amountText, TextView dateText) {
        this.rootView = rootView;
        this.titleText = title2Text;
        this.iconImage = iconImage;
        this.subtitleText = subtitle2Text;
        this.divider = divider;
        this.amountText = amountText;
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    // The layout is a merge layout, so it is inflated straight into the parent.
    public static WinningsRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // A null parent stops here with a message naming parent, before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(WinningsLayoutIds2.v_row, parent);
        return bind(parent);
    }

    /**
     * Each ID is assigned to id before its lookup, so whenever a check fails, id names exactly the
     * view that was not found. The divider is fetched as a plain View and accepts any view type,
     * while every other lookup is cast to its declared class.
     */
    public static WinningsRowBinding bind(View rootView) {
        int id = WinningsViewIds.row_group_start;
        Guideline groupStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (groupStart != null) {
            id = WinningsViewIds.row_group_end;
            Guideline groupEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (groupEnd != null) {
                id = WinningsViewIds.row_title1_text;
                TextView title1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (title1Text != null) {
                    id = WinningsViewIds.row_title2_text;
                    TextView title2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title2Text != null) {
                        id = WinningsViewIds.row_icon_image;
                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (iconImage != null) {
                            id = WinningsViewIds.row_subtitle_text;
                            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (subtitleText != null) {
                                id = WinningsViewIds.row_subtitle2_text;
                                TextView subtitle2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitle2Text != null) {
                                    id = WinningsViewIds.row_divider;
                                    View divider = ViewBindings.findChildViewById(rootView, id);
                                    if (divider != null) {
                                        id = WinningsViewIds.row_amount_text;
                                        TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (amountText != null) {
                                            id = WinningsViewIds.row_date_text;
                                            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (dateText != null) {
                                                // Arguments follow the lookup order, and the
                                                // constructor chooses which of them to keep as
                                                // fields.
                                                return new WinningsRowBinding(rootView, groupStart, groupEnd, title1Text, title2Text, iconImage, subtitleText, subtitle2Text, divider, amountText, dateText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with both guidelines and row_title1_text present but row_title2_text missing,
        // the chain stops at the fourth check and the exception reports the resource name of
        // row_title2_text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
