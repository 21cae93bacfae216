/*
 * Binds a layout of a Guideline and two RoundedButtons that is inflated straight into a parent, so
 * the parent itself becomes the binding's root. inflate adds the layout's children to the given
 * parent and then binds that parent. bind finds the guideline and both buttons by id and throws
 * with the missing view's resource name if any lookup fails.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldavex.sdk.widget.RoundedButton;

import java.util.Objects;

import resources.Layouts;
import resources.ViewIds;

public final class GuidelineButtonsBinding implements ViewBinding {
    public final RoundedButton firstButton;
    public final Guideline guideline;
    /**
     * Typed as a plain View because the root is whatever parent was passed in, not a view from
     * this layout.
     */
    private final View rootView;
    public final RoundedButton secondButton;

    private GuidelineButtonsBinding(View rootView2, Guideline guideline2, RoundedButton firstButton2, RoundedButton secondButton2) {
        this.rootView = rootView2;
        this.guideline = guideline2;
        this.firstButton = firstButton2;
        this.secondButton = secondButton2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static GuidelineButtonsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated content to parent. That is why parent
        // must be non-null above and why bind runs on parent rather than on the returned view.
        inflater.inflate(Layouts.guidelineButtons, parent);
        return bind(parent);
    }

    public static GuidelineButtonsBinding bind(View rootView2) {
        int id = ViewIds.buttonsGuideline;
        Guideline guideline2 = ViewBindings.findChildViewById(rootView2, id);
        if (guideline2 != null) {
            id = ViewIds.firstButton;
            RoundedButton firstButton2 = ViewBindings.findChildViewById(rootView2, id);
            if (firstButton2 != null) {
                id = ViewIds.secondButton;
                RoundedButton secondButton2 = ViewBindings.findChildViewById(rootView2, id);
                if (secondButton2 != null) {
                    return new GuidelineButtonsBinding(rootView2, guideline2, firstButton2, secondButton2);
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
