/*
 * Binds the privacy-center detail panel: bind looks up thirteen child views under the root in a
 * fixed order, from the header through the note, and returns a binding only if every one is found.
 * The root, the action button and seven text views are kept as fields, the button and text views
 * public. Lookup stops at the first absent view, whose resource name goes into a
 * NullPointerException, so views later in the sequence are not checked in that call. Each returned
 * binding therefore holds non-null references to all its fields.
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
import com.jaldavex.sdk.widget.RoundedButton;

public final class PrivacyCenterDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RoundedButton actionButton;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final TextView noteText;

    private PrivacyCenterDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView headerText,
            @NonNull ImageView imageView,
            @NonNull RoundedButton actionButton,
            @NonNull TextView descriptionText,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull TextView footerText,
            @NonNull TextView hintText,
            @NonNull TextView captionText,
            @NonNull TextView titleText,
            @NonNull TextView detailText,
            @NonNull TextView infoText,
            @NonNull TextView noteText
    ) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.actionButton = actionButton;
        this.descriptionText = descriptionText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.titleText = titleText;
        this.detailText = detailText;
        this.noteText = noteText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The image, label, value, footer and info views are required here just like the stored ones:
     * if any is absent from the layout, bind throws.
     */
    @NonNull
    public static PrivacyCenterDetailBinding bind(@NonNull View rootView) {
        // Leaves the block as soon as a required child view is missing; id then names that view.
        int id;
        missingId: {
            id = ViewIds.detailHeader;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = ViewIds.detailImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds.detailButton;
            // The lookup is typed through the generic findChildViewById, so a view with this ID
            // that is not a RoundedButton fails with ClassCastException at this assignment instead
            // of being reported as missing.
            RoundedButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ViewIds.detailDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.detailLabel;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ViewIds.detailValue;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = ViewIds.detailFooter;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ViewIds.detailHint;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ViewIds.detailCaption;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = ViewIds.detailTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.detailText;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = ViewIds.detailInfo;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = ViewIds.detailNote;
            TextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            // The root is cast only after all thirteen views are found; a root that is not a
            // ConstraintLayout then fails with ClassCastException.
            return new PrivacyCenterDetailBinding((ConstraintLayout) rootView, headerText, imageView,
                actionButton, descriptionText, labelText, valueText, footerText, hintText,
                captionText, titleText, detailText, infoText, noteText);
        }
        // getResourceName turns the numeric ID back into its readable package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
