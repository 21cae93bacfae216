/*
 * Binds an inflated privacy-center layout: bind looks up a card view and two included child
 * layouts under the given root, turns each included layout into its own binding, and keeps the
 * root plus those two nested bindings. Instances come only from bind, so every one was built after
 * all required children were found. A missing view stops the lookup and is reported by its
 * resource name in a NullPointerException.
 */
package binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources4.ViewIds;

public final class PrivacyCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrivacyCenterCategoryBinding categoryBinding;

    @NonNull
    public final PrivacyCenterDetailBinding detailBinding;

    private PrivacyCenterBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull CardView cardView,
        @NonNull PrivacyCenterCategoryBinding categoryBinding,
        @NonNull PrivacyCenterDetailBinding detailBinding
    ) {
        this.rootView = rootView;
        this.categoryBinding = categoryBinding;
        this.detailBinding = detailBinding;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrivacyCenterBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required child view is missing; id then names that view.
        int id;
        missingId: {
            id = ViewIds.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = ViewIds.categoryLayout;
            View categoryBinding = ViewBindings.findChildViewById(rootView, id);
            if (categoryBinding == null) {
                break missingId;
            }
            // The nested bind runs at once, so a gap inside the category layout throws from there,
            // with that inner view's ID, before the detail layout is even looked up.
            PrivacyCenterCategoryBinding bindingOfCategory = PrivacyCenterCategoryBinding.bind(categoryBinding);

            id = ViewIds.detailLayout;
            View detailBinding = ViewBindings.findChildViewById(rootView, id);
            if (detailBinding == null) {
                break missingId;
            }
            PrivacyCenterDetailBinding bindingOfDetail = PrivacyCenterDetailBinding.bind(detailBinding);

            // The root is cast only after every lookup succeeds; a root that is not a
            // ConstraintLayout then fails with ClassCastException.
            return new PrivacyCenterBinding((ConstraintLayout) rootView, cardView, bindingOfCategory,
                bindingOfDetail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
