/*
 * Binds one privacy-center category panel: bind checks a fixed sequence of child views under the
 * root, in the order title, first category, rounded layout, second category, description, label,
 * image, and builds the binding only when all are found. The rounded layout is itself bound
 * through RoundedLayoutBinding, which checks its own three children. The title, both category
 * views, the description and the image are exposed as public fields, and the root is returned by
 * getRoot.
 */
package binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ViewIds;
import com.jaldavex.rgpd.ui.PrivacyCenterCategoryView;

public final class PrivacyCenterCategoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final PrivacyCenterCategoryView firstCategoryView;

    @NonNull
    public final PrivacyCenterCategoryView secondCategoryView;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView imageView;

    private PrivacyCenterCategoryBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull TextView titleText,
        @NonNull PrivacyCenterCategoryView firstCategoryView,
        @NonNull RoundedLayoutBinding roundedLayout,
        @NonNull PrivacyCenterCategoryView secondCategoryView,
        @NonNull TextView descriptionText,
        @NonNull TextView labelText,
        @NonNull ImageView imageView
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstCategoryView = firstCategoryView;
        this.secondCategoryView = secondCategoryView;
        this.descriptionText = descriptionText;
        this.imageView = imageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyCenterCategoryBinding bind(@NonNull View rootView) {
        // Unlike the sibling bindings, the cast runs before any lookup, so a root of the wrong
        // type fails with ClassCastException even when every child exists.
        ConstraintLayout constraintLayout =
            (ConstraintLayout) rootView;
        // Leaves the block as soon as a required child view is missing; id then names that view.
        int id;
        missingId: {
            id = ViewIds.categoryTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.firstCategory;
            PrivacyCenterCategoryView firstCategoryView = ViewBindings.findChildViewById(rootView, id);
            if (firstCategoryView == null) {
                break missingId;
            }

            id = ViewIds.roundedLayout;
            View roundedLayout = ViewBindings.findChildViewById(rootView, id);
            if (roundedLayout == null) {
                break missingId;
            }
            // A rounded layout that exists but lacks one of its own children throws from
            // RoundedLayoutBinding.bind with that child's ID, before the second category and the
            // later views are checked.
            RoundedLayoutBinding bindingOfRoundedLayout = RoundedLayoutBinding.bind(roundedLayout);

            id = ViewIds.secondCategory;
            PrivacyCenterCategoryView secondCategoryView = ViewBindings.findChildViewById(rootView, id);
            if (secondCategoryView == null) {
                break missingId;
            }

            id = ViewIds.categoryDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.categoryLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.categoryImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The same layout object is passed twice, once as the root and once as the layout
            // argument.
            return new PrivacyCenterCategoryBinding(constraintLayout, constraintLayout, titleText,
                firstCategoryView, bindingOfRoundedLayout, secondCategoryView, descriptionText, labelText,
                imageView);
        }
        // Only the first missing view in the lookup order is reported; for example, if both the
        // label and the image are absent, the message names the label's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
