/*
 * Holds typed references to a card and its children, resolved once from an already built view
 * tree. bind casts the root to CardView, then looks up title, subtitle, image, icon, description
 * and timer by id in that order. The first child not found ends the lookup with an exception
 * naming its resource; otherwise the private constructor stores the references kept as fields and
 * getRoot hands back the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.jaldavex.sdk.time.widget.ChronoRemainingView;
import com.jaldavex.sdk.widget.NoClippingTextView;

import app.resources.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardChronoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final NoClippingTextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ChronoRemainingView timer;

    @NonNull
    public final TextView title;

    private CardChronoBinding(@NonNull CardView rootView, @NonNull CardView card,
            @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView image,
            @NonNull ImageView icon, @NonNull NoClippingTextView description,
            @NonNull ChronoRemainingView timer) {
        // rootView and card receive the same CardView object, because bind passes the cast root
        // for both arguments.
        this.rootView = rootView;
        this.card = card;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.description = description;
        this.timer = timer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Same object as the public card field.
        return rootView;
    }

    @NonNull
    public static CardChronoBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with this id is missing.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException even when every child id is present.
            CardView card = (CardView) rootView;

            id = ResourceIds.cardTitle;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = ResourceIds.cardSubtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }
            id = ResourceIds.cardImage;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = ResourceIds.cardIcon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = ResourceIds.cardDescription;
            NoClippingTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            id = ResourceIds.cardTimer;
            ChronoRemainingView timer = ViewBindings.findChildViewById(rootView, id);
            if (timer == null) {
                break missingId;
            }
            return new CardChronoBinding(card, card, title, subtitle, image, icon, description,
                    timer);
        }
        // Reached only through a break, with id still holding the last id tried; if title and
        // subtitle were found but image was not, the message names the image id's resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
