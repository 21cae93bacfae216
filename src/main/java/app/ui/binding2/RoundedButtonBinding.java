/*
 * Binds the rounded-button layout, which is inflated directly into a parent, and exposes only the
 * RoundedButton. bind also requires a title, an icon and a subtitle child, in that order, and
 * throws naming the first id it cannot find. Those three are passed to the constructor but not
 * kept.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavex.sdk.widget.RoundedButton;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import match.prompt.ViewIds;
import match.prompt.Layouts;

public final class RoundedButtonBinding implements ViewBinding {
    @NonNull
    public final RoundedButton button;
    @NonNull
    private final View rootView;

    /**
     * Only the root and the RoundedButton are stored. titleView, imageView and subtitleView serve
     * only to confirm the layout is complete.
     */
    private RoundedButtonBinding(View view, RoundedButton roundedButton, TextView titleView, ImageView imageView, TextView subtitleView) {
        this.rootView = view;
        this.button = roundedButton;
    }

    @NonNull
    public static RoundedButtonBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // A null parent fails here with the message "parent" before inflation.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(Layouts.roundedButton, viewGroup);
        // Binding the parent itself means getRoot returns the view the caller passed in, not a new
        // layout root.
        return bind(viewGroup);
    }

    @NonNull
    public static RoundedButtonBinding bind(@NonNull View view) {
        // i follows each lookup in turn. For example, if the button and title exist but the icon
        // does not, the message names roundedButtonIcon.
        int i = ViewIds.roundedButton;
        RoundedButton roundedButton = (RoundedButton) ViewBindings.findChildViewById(view, i);
        if (roundedButton != null) {
            i = ViewIds.roundedButtonTitle;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, i);
            if (titleView != null) {
                i = ViewIds.roundedButtonIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = ViewIds.roundedButtonSubtitle;
                    TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (subtitleView != null) {
                        // Reached only when all four children were found.
                        return new RoundedButtonBinding(view, roundedButton, titleView, imageView, subtitleView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
