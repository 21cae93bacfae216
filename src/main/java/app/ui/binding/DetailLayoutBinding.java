/*
 * Binds a detail layout by walking nineteen ids under an existing root and passing every found
 * view to the constructor, which keeps a subset of them in public fields. Several fields are
 * second names for the same view, so text or state set through one field shows through its
 * partner. getRoot hands back the root, which bind has already cast to ConstraintLayout. Each bind
 * call returns a new, independent object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

import com.jaldavex.sdk.widget.RoundedButton;
import com.jaldavex.sdk.widget.RoundedConstraintLayout;

/**
 * Binds the detail layout by id. All twenty listed views must be present for bind to succeed,
 * though only twelve are kept as public fields along with the root.
 */
public final class DetailLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The view with id sticky_add_to_cart.
     */
    public final RoundedButton actionButton;

    /**
     * Assigned the product_subtitle view, the same object as subtitleView.
     */
    public final TextView captionView;

    public final TextView badgeView;

    /**
     * The product_content_container view; documentsRibInfosContainer refers to the same object.
     */
    public final RoundedConstraintLayout contentContainer;

    /**
     * The section_description view, shared with documentsRibWarning.
     */
    public final TextView descriptionView;

    public final TextView priceView;

    /**
     * The section_title view, shared with labelView.
     */
    public final TextView sectionTitleView;

    /**
     * Alias of sectionTitleView; both come from section_title.
     */
    public final TextView labelView;

    public final TextView titleView;

    public final TextView subtitleView;

    /**
     * Alias of contentContainer, so both fields name product_content_container.
     */
    public final RoundedConstraintLayout documentsRibInfosContainer;

    /**
     * Alias of descriptionView, set from section_description.
     */
    public final TextView documentsRibWarning;

    /**
     * Parameters arrive in the order bind looks them up. Eight of them are copied into fields, and
     * four of those eight are each stored twice, giving twelve public fields over eight distinct
     * views. The other eleven matter only to bind's presence checks.
     */
    private DetailLayoutBinding(ConstraintLayout rootView, View dividerTop, View dividerBottom,
        View spacerView, TextView favoriteView, TextView shareView, TextView originView,
        Barrier measurementBarrier, RoundedButton actionButton,
        RoundedConstraintLayout stickyActionBar, TextView iconView, TextView badgeView,
        ImageView thumbnailView, TextView titleView, TextView subtitleView,
        RoundedConstraintLayout contentContainer, TextView priceView, ScrollView scrollContent,
        TextView sectionTitleView, TextView descriptionView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.badgeView = badgeView;
        this.captionView = subtitleView;
        this.contentContainer = contentContainer;
        this.priceView = priceView;
        this.sectionTitleView = sectionTitleView;
        this.descriptionView = descriptionView;
        this.labelView = sectionTitleView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.documentsRibInfosContainer = contentContainer;
        this.documentsRibWarning = descriptionView;
    }

    /**
     * Inflates nothing, so rootView must already hold the detail layout. findChildViewById
     * searches beneath the root and is generic. A view found under an id but of another class
     * therefore fails with ClassCastException at its assignment, not with the missing-view
     * message.
     */
    public static DetailLayoutBinding bind(View rootView) {
        int id;
        // Every failed null check ends the block with id still naming the view just looked up, and
        // the code after the block turns that id into the error. For example, if everything
        // through product_thumbnail is found but product_title is not, id equals
        // R.id.product_title when control reaches the message line.
        missingId: {
            // Lookups run top to bottom in this order, so when several views are absent the error
            // names only the first one in this sequence.
            id = R.id.product_divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop != null) {
                id = R.id.product_divider_bottom;
                View dividerBottom = ViewBindings.findChildViewById(rootView, id);
                if (dividerBottom != null) {
                    id = R.id.product_spacer;
                    View spacerView = ViewBindings.findChildViewById(rootView, id);
                    if (spacerView != null) {
                        id = R.id.product_favorite;
                        TextView favoriteView = ViewBindings.findChildViewById(rootView, id);
                        if (favoriteView != null) {
                            id = R.id.product_share;
                            TextView shareView = ViewBindings.findChildViewById(rootView, id);
                            if (shareView != null) {
                                id = R.id.product_origin;
                                TextView originView = ViewBindings.findChildViewById(rootView, id);
                                if (originView != null) {
                                    // Looked up as a Barrier, so this id must resolve to a
                                    // Barrier, not just any view.
                                    id = R.id.detail_measurement_barrier;
                                    Barrier measurementBarrier = ViewBindings.findChildViewById(rootView, id);
                                    if (measurementBarrier != null) {
                                        id = R.id.sticky_add_to_cart;
                                        RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
                                        if (actionButton != null) {
                                            id = R.id.sticky_action_bar;
                                            // Views that end up in no field are still required: a
                                            // null here aborts the whole bind.
                                            RoundedConstraintLayout stickyActionBar = ViewBindings.findChildViewById(rootView, id);
                                            if (stickyActionBar != null) {
                                                id = R.id.product_icon;
                                                TextView iconView = ViewBindings.findChildViewById(rootView, id);
                                                if (iconView != null) {
                                                    id = R.id.product_badge;
                                                    TextView badgeView = ViewBindings.findChildViewById(rootView, id);
                                                    if (badgeView != null) {
                                                        id = R.id.product_thumbnail;
                                                        ImageView thumbnailView = ViewBindings.findChildViewById(rootView, id);
                                                        if (thumbnailView != null) {
                                                            id = R.id.product_title;
                                                            TextView titleView = ViewBindings.findChildViewById(rootView, id);
                                                            if (titleView != null) {
                                                                id = R.id.product_subtitle;
                                                                TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                                                if (subtitleView != null) {
                                                                    id = R.id.product_content_container;
                                                                    RoundedConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
                                                                    if (contentContainer != null) {
                                                                        id = R.id.product_price;
                                                                        TextView priceView = ViewBindings.findChildViewById(rootView, id);
                                                                        if (priceView != null) {
                                                                            // Typed as ScrollView; a view of another type here
                                                                            // fails by cast, as described above bind.
                                                                            id = R.id.detail_content_scroll;
                                                                            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
                                                                            if (scrollContent != null) {
                                                                                id = R.id.section_title;
                                                                                TextView sectionTitleView = ViewBindings.findChildViewById(rootView, id);
                                                                                if (sectionTitleView != null) {
                                                                                    id = R.id.section_description;
                                                                                    TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (descriptionView != null) {
                                                                                        // Arguments go in by position in lookup order. Most
                                                                                        // of them are TextViews, so reordering the
                                                                                        // constructor's parameters without this call would
                                                                                        // swap views without any compile error. The root
                                                                                        // cast throws if the root is not a ConstraintLayout.
                                                                                        return new DetailLayoutBinding((ConstraintLayout) rootView, dividerTop, dividerBottom, spacerView, favoriteView, shareView, originView, measurementBarrier, actionButton, stickyActionBar, iconView, badgeView, thumbnailView, titleView, subtitleView, contentContainer, priceView, scrollContent, sectionTitleView, descriptionView);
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
        // getResourceName converts the numeric id left by the failed check into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // As a result, a missing view never yields a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the root that was passed to bind, already cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
