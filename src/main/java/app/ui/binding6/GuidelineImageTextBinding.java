/*
 * Binds a Guideline, an ImageView and a TextView that are inflated directly into a parent the
 * caller supplies, and that parent serves as the root. inflate requires a non-null parent,
 * inflates Layouts.guidelineImageText into it, and binds the parent. bind demands all three
 * children and throws naming the first one absent.
 */
package app.ui.binding6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import resources.Layouts;
import resources.ViewIds;

public final class GuidelineImageTextBinding implements ViewBinding {
    public final ImageView imageView;
    private final View rootView;
    public final TextView textView;

    private GuidelineImageTextBinding(View rootView2, Guideline guideline, ImageView imageView2, TextView textView2) {
        this.rootView = rootView2;
        this.imageView = imageView2;
        this.textView = textView2;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static GuidelineImageTextBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, this inflate call attaches the inflated views to parent, so bind
        // below finds them under parent.
        inflater.inflate(Layouts.guidelineImageText, parent);
        return bind(parent);
    }

    public static GuidelineImageTextBinding bind(View rootView2) {
        // id is updated before each lookup, so a missing TextView produces a message built from
        // ViewIds.guidelineText.
        int id = ViewIds.imageTextGuideline;
        Guideline guideline = ViewBindings.findChildViewById(rootView2, id);
        if (guideline != null) {
            id = ViewIds.guidelineImage;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView2, id);
            if (imageView2 != null) {
                id = ViewIds.guidelineText;
                TextView textView2 = ViewBindings.findChildViewById(rootView2, id);
                if (textView2 != null) {
                    return new GuidelineImageTextBinding(rootView2, guideline, imageView2, textView2);
                }
            }
        }
        String resourceName = rootView2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
