/*
 * Binds a button-bar layout's child views to typed fields so callers avoid repeated lookups.
 * inflate adds the layout to a required parent and then binds that parent, so getRoot() returns
 * the parent rather than a separately inflated view. bind looks up four views by ID and throws
 * NullPointerException naming the first missing ID; the three RoundedButtons are exposed as
 * fields.
 */
package app.ui.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavex.sdk.widget.RoundedButton;

import java.util.Objects;

import app.res.ids.ResourceIds;
import app.res.ids.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ButtonBarViewBinding implements ViewBinding {
    private final View rootView;

    public final RoundedButton firstButton;
    public final RoundedButton secondButton;
    public final RoundedButton thirdButton;

    /**
     * Parameters arrive in bind's lookup order with the text view second, so button3 and button4
     * become secondButton and thirdButton.
     */
    private ButtonBarViewBinding(View rootView, RoundedButton button1, TextView button2, RoundedButton button3, RoundedButton button4) {
        this.rootView = rootView;
        this.firstButton = button1;
        this.secondButton = button3;
        this.thirdButton = button4;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ButtonBarViewBinding inflate(LayoutInflater inflator, ViewGroup parent) {
        // Fails fast with the message "parent" when null, since the layout is attached to and
        // bound from parent.
        Objects.requireNonNull(parent, "parent");

        inflator.inflate(ResourceIds.BUTTON_BAR_LAYOUT_ID, parent);
        return bind(parent);
    }

    public static ButtonBarViewBinding bind(View root) {
        View view = root;

        RoundedButton firstButton = ViewBindings.findChildViewById(view, ViewIds.FIRST_BUTTON_ID);
        if (firstButton == null) {
             // getResourceName turns the numeric ID into its resource name, so the error names the
             // view instead of a number.
             String viewIdName = view.getResources().getResourceName(ViewIds.FIRST_BUTTON_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }
         
        TextView text = ViewBindings.findChildViewById(view, ViewIds.TEXT_ID);
        if (text == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.TEXT_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }
         
        RoundedButton secondButton = ViewBindings.findChildViewById(view, ViewIds.SECOND_BUTTON_ID);
        if (secondButton == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.SECOND_BUTTON_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }
         
        RoundedButton thirdButton = ViewBindings.findChildViewById(view, ViewIds.THIRD_BUTTON_ID);
        if (thirdButton == null) {
             String viewIdName = view.getResources().getResourceName(ViewIds.THIRD_BUTTON_ID);
             throw new NullPointerException("Missing required view with ID: " + viewIdName);
        }

        return new ButtonBarViewBinding(root, firstButton, text, secondButton, thirdButton);
    }
}
